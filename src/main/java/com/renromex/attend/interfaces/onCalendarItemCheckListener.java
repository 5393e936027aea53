/*
 * Callback for a calendar date tap, passing year, month and day as strings.
 */
package com.renromex.attend.interfaces;

/**
 * 日历日期点击监听
 */
public interface onCalendarItemCheckListener {

	void onClick(String year, String month, String date);
}
