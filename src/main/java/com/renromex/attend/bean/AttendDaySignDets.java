/*
 * Read-only record of one sign detail in a daily attendance report.
 */
package com.renromex.attend.bean;

/**
 * 日考勤签到明细
 */
public class AttendDaySignDets extends Entity {
	private String date;
	private String deptName;
	private String memo;
	private int stateCode;// 0正常 1异常

	public String getDate() {
		return date;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getMemo() {
		return memo;
	}

	public int getStateCode() {
		return stateCode;
	}
}
