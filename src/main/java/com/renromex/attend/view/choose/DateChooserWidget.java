/*
 * Shows a popup at the bottom of the screen with year, month and day wheels for picking a date
 * between two calendars. The constructor inflates the layout, lets TimeChooseUtil fill and
 * preselect the wheels, sets an optional title and builds the PopupWindow. Pressing ok sends the
 * helper's year-month-day string to the registered listener, if any, and then closes the popup;
 * cancel only closes it.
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

public class DateChooserWidget implements View.OnClickListener {
	private PopupWindow mPopupWindow;
	private LayoutInflater mInflater;
	private TimeChooseUtil mTimeChooseUtil;
	private View mAnchorView;
	private OnDateSetFinishListener mOnDateSetFinishListener;

	public DateChooserWidget(Context ctx, View anchorView,
			String textTitle, String defaultTime, Calendar startTime, Calendar endTime) {
		mInflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		View layout = mInflater.inflate(R.layout.iphone_timeui, null);
		layout.findViewById(R.id.cancel).setOnClickListener(this);
		layout.findViewById(R.id.ok).setOnClickListener(this);

		WheelView years = (WheelView) layout.findViewById(R.id.year);
		WheelView months = (WheelView) layout.findViewById(R.id.month);
		WheelView days = (WheelView) layout.findViewById(R.id.day);

		// TimeChooseUtil keeps months and days inside startTime..endTime as the year or month
		// changes. defaultTime must be non-null; an empty string selects the start date.
		mTimeChooseUtil = new TimeChooseUtil(ctx,years,months,days,startTime, endTime);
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
			// Opens at the bottom of the anchor's window at full width; calling it again on the
			// same instance reuses the same window.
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
			// The listener runs before dismiss, so it reads the wheels while they still hold the
			// chosen date.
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
	 * Receives the date as year, month and day joined by hyphens.
	 */
	public interface OnDateSetFinishListener{
		public void onDateSetFinish(String data);
	}

}
