/*
 * Holds a day's results as a flat summary list and as a nested signDets list of lists of the same
 * AttendDaySummary type, both stored by reference as given.
 */
package com.renromex.attend.bean;

import java.util.List;

public class AttendDayDetail extends Entity {

	private List<AttendDaySummary> summary;// 签到结果

	private List<List<AttendDaySummary>> signDets;

	public List<AttendDaySummary> getSummary() {
		return summary;
	}

	public void setSummary(List<AttendDaySummary> summary) {
		this.summary = summary;
	}

	public List<List<AttendDaySummary>> getSignDets() {
		return signDets;
	}

	public void setSignDets(List<List<AttendDaySummary>> signDets) {
		this.signDets = signDets;
	}
}
