/*
 * Wraps only a month's summary list of AttendDaySummary, stored by reference through its setter.
 */
package com.renromex.attend.bean;

import java.util.List;

public class AttendMonthSummarys extends Entity {

	private List<AttendDaySummary> summary;// 签到结果

	public List<AttendDaySummary> getSummary() {
		return summary;
	}

	public void setSummary(List<AttendDaySummary> summary) {
		this.summary = summary;
	}
}
