package com.renromex.attend.interfaces;

/**
 * 日历月份切换监听, yearMonth 如 "2016年5月"
 */
public interface onChangeMonthListener {

	/**
	 * Receives display text, so parse it before comparing months.
	 */
	void change(String yearMonth);
}
