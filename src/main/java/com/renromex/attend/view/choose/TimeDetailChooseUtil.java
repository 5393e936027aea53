/*
 * Adds hour and minute wheels to the date wheels that the superclass manages. The result is the
 * date string plus " HH:mm". init configures both wheels before delegating the date part to the
 * superclass. When an earlier result is given, init restores the hour and minute from it.
 * Otherwise it takes them from the start Calendar.
 */
package com.renromex.attend.view.choose;

import android.content.Context;

import com.renromex.attend.utils.TimeFormatUitl;

import java.util.Calendar;

/**
 * 年月日时分选择: 在TimeChooseUtil的年月日之外加上时、分两个滚轮, 结果为"yyyy-MM-dd HH:mm"
 */
public class TimeDetailChooseUtil extends TimeChooseUtil {

	private WheelView hours;
	private WheelView minutes;
	/**
	 * Kept only to supply the default hour and minute when init gets an empty string.
	 */
	private Calendar startCal;

	public TimeDetailChooseUtil(Context ctx, WheelView years, WheelView months, WheelView days,
			WheelView hours, WheelView minutes, Calendar startTime, Calendar endTime) {
		super(ctx, years, months, days, startTime, endTime);
		this.hours = hours;
		this.minutes = minutes;
		this.startCal = startTime;
	}

	@Override
	public String getTimeStr() {
		// Both adapters use "%02d", so hour 9 and minute 5 give "09:05" after the date part and a
		// space.
		return super.getTimeStr() + " "
				+ hours.getTextItem(hours.getCurrentItem()) + ":"
				+ minutes.getTextItem(minutes.getCurrentItem());
	}

	/**
	 * bornTime为""或之前getTimeStr()的结果, 如"2016-05-03 09:30"
	 */
	@Override
	protected void init(String bornTime) {
		// The adapters start at 0, so an item index equals the hour or minute value. The
		// setCurrentItem calls below rely on this.
		hours.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
		hours.setLabel("时");
		hours.setCyclic(true);
		minutes.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
		minutes.setLabel("分");
		minutes.setCyclic(true);
		if (!bornTime.equals("")) {
			// 转成 年-月-日-时-分
			String[] expectDate = TimeFormatUitl.formatToengish2(bornTime).split("-");
			// Only the first three parts are rejoined with "-" and handed to the superclass, which
			// restores the date wheels.
			super.init(expectDate[0] + "-" + expectDate[1] + "-" + expectDate[2]);
			hours.setCurrentItem(Integer.valueOf(expectDate[3]));
			minutes.setCurrentItem(Integer.valueOf(expectDate[4]));
		} else {
			super.init(bornTime);
			hours.setCurrentItem(startCal.get(Calendar.HOUR_OF_DAY));
			minutes.setCurrentItem(startCal.get(Calendar.MINUTE));
		}
	}
}
