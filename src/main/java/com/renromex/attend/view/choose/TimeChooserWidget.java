/*
 * Shows a popup at the bottom of the screen with hour and minute wheels and returns the choice as
 * two-digit hour and minute text joined by a colon. The constructor fills hours 00–23 and minutes
 * 00–59, both cyclic, and preselects an optional preset string. It then sets the title and builds
 * the PopupWindow. Pressing ok passes getTimeStr to the registered listener, if any, and then
 * closes the popup; cancel only closes it.
 */
package com.renromex.attend.view.choose;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

public class TimeChooserWidget implements View.OnClickListener {
	private PopupWindow mPopupWindow;
	private LayoutInflater mInflater;
	private TimeChooseUtil mTimeChooseUtil;
	private View mAnchorView;
	WheelView hourView;
	WheelView minuteView;
	private OnDateSetFinishListener mOnDateSetFinishListener;

	public TimeChooserWidget(Context ctx, View anchorView, String textTitle,
			String hour) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		View layout = mInflater.inflate(R.layout.iphone_time_hour_ui, null);
		layout.findViewById(R.id.cancel).setOnClickListener(this);
		layout.findViewById(R.id.ok).setOnClickListener(this);

		hourView = (WheelView) layout.findViewById(R.id.hour);
		minuteView = (WheelView) layout.findViewById(R.id.minute);

		hourView.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
		minuteView.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		hourView.setCyclic(true);
		minuteView.setCyclic(true);

		hourView.setLabel("时");
		minuteView.setLabel("分");

		// The preset must contain a colon, because both split parts are read. Each part is matched
		// by exact text against the %02d items, so 08:30 selects 08 and 30, while 8:30 leaves the
		// hour wheel on its first item.
		if (!StringUtil.isNull(hour)) {
			String[] expectDate = hour.split(":");
			int count = 24;
			// The loop bounds, 24 and 60, match the item counts of the two adapters set above.
			for (int i = 0; i < count; i++) {
				if (hourView.getTextItem(i).equals(expectDate[0])) {
					hourView.setCurrentItem(i);
					break;
				}
			}
			for (int i = 0; i < 60; i++) {
				if (minuteView.getTextItem(i).equals(expectDate[1])) {
					minuteView.setCurrentItem(i);
					break;
				}
			}
		}

		if (!TextUtils.isEmpty(textTitle)) {

			TextView title = (TextView) layout.findViewById(R.id.title);
			title.setText(textTitle);
		}

		mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(false);
		mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
	}

	public void show() {
		if (mPopupWindow != null) {
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
		}
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	public void setOnDateSetFinishListener(OnDateSetFinishListener l) {
		mOnDateSetFinishListener = l;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			dismiss();
			break;
		case R.id.ok:
			// The listener runs before dismiss, so it receives the wheel values while they still
			// show the choice.
			clickFinish(v);
			dismiss();
			break;
		default:
			break;
		}
	}

	private void clickFinish(View v) {
		if (mOnDateSetFinishListener != null) {
			mOnDateSetFinishListener.onDateSetFinish(getTimeStr());
		}
	}

	/**
	 * For example, hour item 7 and minute item 5 give 07:05, since both adapters pad to two
	 * digits.
	 */
	public String getTimeStr() {
		return hourView.getTextItem(hourView.getCurrentItem()) + ":"
				+ minuteView.getTextItem(minuteView.getCurrentItem());
	}

	public interface OnDateSetFinishListener {
		public void onDateSetFinish(String data);
	}

}
