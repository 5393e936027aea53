/*
 * Shows a popup at the bottom of the screen with five wheels (year, month, day, hour and minute)
 * for picking a date and a time. The constructor inflates the layout and passes the wheels and the
 * allowed start and end calendars to TimeDetailChooseUtil. That helper then preselects
 * defaultTime, and the constructor builds the PopupWindow; show and dismiss act only on that
 * window. Pressing ok passes the helper's formatted string to the registered listener, if one is
 * set, and closes the popup; cancel only closes it.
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

import java.util.Calendar;

public class DateChooserDetailWidget implements View.OnClickListener {
	private PopupWindow mPopupWindow;
	private LayoutInflater mInflater;
	private TimeDetailChooseUtil mTimeChooseUtil;
	private View mAnchorView;
	private OnDateSetFinishListener mOnDateSetFinishListener;

	public DateChooserDetailWidget(Context ctx, View anchorView,
			String textTitle, String defaultTime, Calendar startTime, Calendar endTime) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		View layout = mInflater.inflate(R.layout.iphone_time_detail_ui, null);
		layout.findViewById(R.id.cancel).setOnClickListener(this);
		layout.findViewById(R.id.ok).setOnClickListener(this);

		WheelView years = (WheelView) layout.findViewById(R.id.year);
		WheelView months = (WheelView) layout.findViewById(R.id.month);
		WheelView days = (WheelView) layout.findViewById(R.id.day);
		WheelView hours = (WheelView) layout.findViewById(R.id.hour);
		WheelView minutes = (WheelView) layout.findViewById(R.id.minute);

		// From here on the helper drives all five wheels, and the string delivered on ok comes
		// from the helper, not from this class.
		mTimeChooseUtil = new TimeDetailChooseUtil(ctx,years,months,days,hours,minutes,startTime, endTime);
		mTimeChooseUtil.makeExpectBornTimeUI(defaultTime);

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
			// The popup spans the full width at the bottom of the anchor's window; the anchor
			// supplies only that window, not a position.
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
		}
	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}
	
	public void setOnDateSetFinishListener(OnDateSetFinishListener l){
		mOnDateSetFinishListener = l;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel:
			dismiss();
			break;
		case R.id.ok:
			// The listener runs before dismiss, so it reads the wheels while the popup is still
			// showing; with no listener set, ok just closes.
			clickFinish(v);
			dismiss();
			break;
		default:
			break;
		}
	}

	private void clickFinish(View v) {
		if(mOnDateSetFinishListener!=null){
			mOnDateSetFinishListener.onDateSetFinish(mTimeChooseUtil.getTimeStr());
		}
	}
	
	/**
	 * Receives the chosen value as a single string, in whatever format
	 * TimeDetailChooseUtil.getTimeStr produces.
	 */
	public interface OnDateSetFinishListener{
		public void onDateSetFinish(String data);
	}

}
