/*
 * Holds one row of monthly attendance ranking: department name and code, rank order, memo, day
 * count, sign details (time, category, state code, date, work length) and the user's name and job
 * number. Only plain accessors exist; the ints read 0 and the strings null until set.
 */
package com.renromex.attend.bean;

public class MonthRankBean extends Entity{
	private String deptName;
	/**
	 * An int, so an unset rank reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int orderNo;
	private String memo;
    private int days;
    
    private String signTime;
    private String signCategory;
    /**
     * Raw code string; no allowed values are checked here.
     */
    private String stateCode;
    private String userName;
    private String deptCode;
    private String jobNo;
    private String date;
    /**
     * Kept as a string, so any arithmetic on work length needs parsing by the caller.
     */
    private String workLength;
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setDays(int days) {
		this.days = days;
	}
	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}
	public void setSignCategory(String signCategory) {
		this.signCategory = signCategory;
	}
	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	public void setJobNo(String jobNo) {
		this.jobNo = jobNo;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setWorkLength(String workLength) {
		this.workLength = workLength;
	}
	public String getDeptName() {
		return deptName;
	}
	public int getOrderNo() {
		return orderNo;
	}
	public String getMemo() {
		return memo;
	}
	public int getDays() {
		return days;
	}
	public String getSignTime() {
		return signTime;
	}
	public String getSignCategory() {
		return signCategory;
	}
	public String getStateCode() {
		return stateCode;
	}
	public String getUserName() {
		return userName;
	}
	public String getDeptCode() {
		return deptCode;
	}
	public String getJobNo() {
		return jobNo;
	}
	public String getDate() {
		return date;
	}
	public String getWorkLength() {
		return workLength;
	}
}
