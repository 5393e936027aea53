/*
 * Holds one person's attendance for a month: a flat list of day summaries, a nested list of
 * summaries grouped per entry of the outer list, and four integer lists for scheduled and actual
 * sign-on and sign-off times. Nothing ties the lists' lengths or order together.
 */
package com.renromex.attend.bean;

import java.util.List;

public class PersonAttendMonthDetail extends Entity{
	private List<AttendDaySummary> summary;
	
	
	public List<AttendDaySummary> getSummary() {
		return summary;
	}
	public void setSummary(List<AttendDaySummary> summary) {
		this.summary = summary;
	}
	/**
	 * Outer list of inner lists; either level may be null or empty.
	 */
	private List<List<AttendDaySummary>> signSummarys;
	public List<List<AttendDaySummary>> getSignSummarys() {
		return signSummarys;
	}
	public void setSignSummarys(List<List<AttendDaySummary>> signSummarys) {
		this.signSummarys = signSummarys;
	}
	
	
	/**
	 * Lists of Integer, so an element may be null, and unboxing a null element to int throws
	 * NullPointerException.
	 */
	private List<Integer> actualSignoffTime;
	private List<Integer> signonTime;
	private List<Integer> actualSignonTime;
	private List<Integer> signoffTime;
	
	
	
	public List<Integer> getActualSignoffTime() {
		return actualSignoffTime;
	}
	public void setActualSignoffTime(List<Integer> actualSignoffTime) {
		this.actualSignoffTime = actualSignoffTime;
	}
	public List<Integer> getSignonTime() {
		return signonTime;
	}
	public void setSignonTime(List<Integer> signonTime) {
		this.signonTime = signonTime;
	}
	public List<Integer> getActualSignonTime() {
		return actualSignonTime;
	}
	public void setActualSignonTime(List<Integer> actualSignonTime) {
		this.actualSignonTime = actualSignonTime;
	}
	public List<Integer> getSignoffTime() {
		return signoffTime;
	}
	public void setSignoffTime(List<Integer> signoffTime) {
		this.signoffTime = signoffTime;
	}
}
