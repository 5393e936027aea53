/*
 * Holds one fixed-hours attendance rule: work begin and end times, sign-on and sign-off windows, a
 * lunch break, the positions and users it covers, and settings for absence, leave absence, overdue
 * absence, overtime, inspection, photos and automatic posting. Times are strings stored as given,
 * so no order such as sign-on begin before sign-on end is checked. Several flags pair with an int
 * setting, for example isOverTime with overTimeSet, and the class does not tie them together:
 * changing one leaves the other as it was.
 */
package com.renromex.attend.bean;

import java.util.List;

public class OfficeHours extends Entity {
	private String ruleId;
	private String name;
	private List<PosHours> positionList;
	/**
	 * Work, sign-on and sign-off bounds are each a begin/end pair of strings; any parsing or
	 * comparison happens outside this class.
	 */
	private String workBeginTime;
	private String workEndTime;
	private String signOnBeginTime;
	private String signOnEndTime;
	private String signOffBeginTime;
	private String signOffEndTime;
	private boolean isSignSamePlace;
	/**
	 * absentSet is a String while leaveAbsentSet, overdueAbsentSet and overTimeSet are ints, so
	 * they are read and compared in different ways.
	 */
	private String absentSet;
	/**
	 * The int settings read 0 until their setters are called.
	 */
	private int leaveAbsentSet;
	private boolean isOverdueAbsent;
	private int overdueAbsentSet;
	private boolean isAbsent;
	private boolean isLeaveAbsent;
	private boolean isInspect;
	private boolean isOverTime;
	private int overTimeSet;
	private List<UserHours> userList;
	/**
	 * Lunch begin and end are free strings; nothing checks that they fall inside the work times.
	 */
	private String lunchBeginTime;
	private String lunchEndTime;
	private boolean enforcePhoto;
	private boolean enablePhoto;
	/**
	 * Under JavaBeans naming, isAutoPost gives a property autoPost while setIsAutoPost gives
	 * isAutoPost, and the same split holds for each setIsX here, so keep the exact method names
	 * when changing them.
	 */
	private boolean isAutoPost;

	public boolean isAutoPost() {
		return isAutoPost;
	}

	public void setIsAutoPost(boolean isAutoPost) {
		this.isAutoPost = isAutoPost;
	}

	public boolean isEnablePhoto() {
		return enablePhoto;
	}

	public void setEnablePhoto(boolean enablePhoto) {
		this.enablePhoto = enablePhoto;
	}

	public boolean isEnforcePhoto() {
		return enforcePhoto;
	}

	public void setEnforcePhoto(boolean enforcePhoto) {
		this.enforcePhoto = enforcePhoto;
	}

	public String getLunchEndTime() {
		return lunchEndTime;
	}

	public void setLunchEndTime(String lunchEndTime) {
		this.lunchEndTime = lunchEndTime;
	}

	public String getLunchBeginTime() {
		return lunchBeginTime;
	}

	public void setLunchBeginTime(String lunchBeginTime) {
		this.lunchBeginTime = lunchBeginTime;
	}

	public String getAbsentSet() {
		return absentSet;
	}

	public void setAbsentSet(String absentSet) {
		this.absentSet = absentSet;
	}

	public boolean isOverTime() {
		return isOverTime;
	}

	public void setIsOverTime(boolean isOverTime) {
		this.isOverTime = isOverTime;
	}

	public int getOverTimeSet() {
		return overTimeSet;
	}

	public void setOverTimeSet(int overTimeSet) {
		this.overTimeSet = overTimeSet;
	}

	public int getOverdueAbsentSet() {
		return overdueAbsentSet;
	}

	public void setOverdueAbsentSet(int overdueAbsentSet) {
		this.overdueAbsentSet = overdueAbsentSet;
	}

	/**
	 * Returned by reference and null until setUserList is called.
	 */
	public List<UserHours> getUserList() {
		return userList;
	}

	public void setUserList(List<UserHours> userList) {
		this.userList = userList;
	}

	public String getWorkBeginTime() {
		return workBeginTime;
	}

	public void setWorkBeginTime(String workBeginTime) {
		this.workBeginTime = workBeginTime;
	}

	public boolean isSignSamePlace() {
		return isSignSamePlace;
	}

	public void setIsSignSamePlace(boolean isSignSamePlace) {
		this.isSignSamePlace = isSignSamePlace;
	}

	public List<PosHours> getPositionList() {
		return positionList;
	}

	public void setPositionList(List<PosHours> positionList) {
		this.positionList = positionList;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLeaveAbsentSet() {
		return leaveAbsentSet;
	}

	public void setLeaveAbsentSet(int leaveAbsentSet) {
		this.leaveAbsentSet = leaveAbsentSet;
	}

	public String getSignOnEndTime() {
		return signOnEndTime;
	}

	public void setSignOnEndTime(String signOnEndTime) {
		this.signOnEndTime = signOnEndTime;
	}

	public String getSignOffBeginTime() {
		return signOffBeginTime;
	}

	public void setSignOffBeginTime(String signOffBeginTime) {
		this.signOffBeginTime = signOffBeginTime;
	}

	public String getSignOffEndTime() {
		return signOffEndTime;
	}

	public void setSignOffEndTime(String signOffEndTime) {
		this.signOffEndTime = signOffEndTime;
	}

	public boolean isOverdueAbsent() {
		return isOverdueAbsent;
	}

	public void setIsOverdueAbsent(boolean isOverdueAbsent) {
		this.isOverdueAbsent = isOverdueAbsent;
	}

	public boolean isInspect() {
		return isInspect;
	}

	public void setIsInspect(boolean isInspect) {
		this.isInspect = isInspect;
	}

	public boolean isLeaveAbsent() {
		return isLeaveAbsent;
	}

	public void setIsLeaveAbsent(boolean isLeaveAbsent) {
		this.isLeaveAbsent = isLeaveAbsent;
	}

	public String getSignOnBeginTime() {
		return signOnBeginTime;
	}

	public void setSignOnBeginTime(String signOnBeginTime) {
		this.signOnBeginTime = signOnBeginTime;
	}

	public boolean isAbsent() {
		return isAbsent;
	}

	public void setIsAbsent(boolean isAbsent) {
		this.isAbsent = isAbsent;
	}

	public String getWorkEndTime() {
		return workEndTime;
	}

	public void setWorkEndTime(String workEndTime) {
		this.workEndTime = workEndTime;
	}

}
