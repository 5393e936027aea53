/*
 * Holds one attendance rule. It has a name and id, work and sign-on/off times, overtime and
 * absence switches with int settings, check, same-place and photo flags, an auto-post flag, and
 * user and position lists. Times are Strings, and every accessor stores or returns its field as
 * given.
 */
package com.renromex.attend.bean;

import java.util.List;

public class ElaHours extends Entity {

	private String ruleId;

	private String name;

	/**
	 * workBeginTime, workEndTime, signOnTime and signOffTime are text; no order among them is
	 * checked.
	 */
	private String workBeginTime;

	private String workEndTime;

	private String signOnTime;

	private String signOffTime;

	/**
	 * isOverTime, isSignSamePlace, isInspect and isAbsent each have two getters, such as
	 * isIsOverTime and isOverTime, that return the same field; their setters use the setIs prefix.
	 */
	private boolean isOverTime; // 是否加班开关

	/**
	 * overTimeSet and absentSet are plain ints beside their switches; they keep their values
	 * whatever the switch holds, and default to 0.
	 */
	private int overTimeSet;// 加班设置

	private boolean isAbsent;// 是否缺勤 (开关)

	private int absentSet;// 缺勤设置

	private boolean isInspect;// 是否检查签到

	private boolean isSignSamePlace;

	private boolean enablePhoto;// 打卡允许拍照

	/**
	 * enablePhoto and enforcePhoto are separate fields; nothing here makes enforcePhoto imply
	 * enablePhoto.
	 */
	private boolean enforcePhoto;// 打卡必须拍照

	/**
	 * isAutoPost has only the isAutoPost getter and the setIsAutoPost setter, not the doubled
	 * getter pair.
	 */
	private boolean isAutoPost;

	/**
	 * userList and positionList are stored by reference; a list that is never set stays null.
	 */
	private List<UserHours> userList;// 人员设置

	private List<PosHours> positionList;// 地址信息

	public boolean isAutoPost() {
		return isAutoPost;
	}

	public void setIsAutoPost(boolean isAutoPost) {
		this.isAutoPost = isAutoPost;
	}

	public void setSignOffTime(String signOffTime) {
		this.signOffTime = signOffTime;
	}

	public void setAbsentSet(int absentSet) {
		this.absentSet = absentSet;
	}

	public void setEnforcePhoto(boolean enforcePhoto) {
		this.enforcePhoto = enforcePhoto;
	}

	public void setSignOnTime(String signOnTime) {
		this.signOnTime = signOnTime;
	}

	public void setIsOverTime(boolean isOverTime) {
		this.isOverTime = isOverTime;
	}

	public void setOverTimeSet(int overTimeSet) {
		this.overTimeSet = overTimeSet;
	}

	public void setWorkBeginTime(String workBeginTime) {
		this.workBeginTime = workBeginTime;
	}

	public void setIsSignSamePlace(boolean isSignSamePlace) {
		this.isSignSamePlace = isSignSamePlace;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIsInspect(boolean isInspect) {
		this.isInspect = isInspect;
	}

	public void setIsAbsent(boolean isAbsent) {
		this.isAbsent = isAbsent;
	}

	public void setEnablePhoto(boolean enablePhoto) {
		this.enablePhoto = enablePhoto;
	}

	public void setWorkEndTime(String workEndTime) {
		this.workEndTime = workEndTime;
	}

	public String getSignOffTime() {
		return signOffTime;
	}

	public int getAbsentSet() {
		return absentSet;
	}

	public boolean isEnforcePhoto() {
		return enforcePhoto;
	}

	public String getSignOnTime() {
		return signOnTime;
	}

	public boolean isIsOverTime() {
		return isOverTime;
	}

	public int getOverTimeSet() {
		return overTimeSet;
	}

	public String getWorkBeginTime() {
		return workBeginTime;
	}

	public boolean isIsSignSamePlace() {
		return isSignSamePlace;
	}

	public String getRuleId() {
		return ruleId;
	}

	public String getName() {
		return name;
	}

	public boolean isIsInspect() {
		return isInspect;
	}

	public boolean isIsAbsent() {
		return isAbsent;
	}

	public boolean isEnablePhoto() {
		return enablePhoto;
	}

	public String getWorkEndTime() {
		return workEndTime;
	}

	public List<UserHours> getUserList() {
		return userList;
	}

	public void setUserList(List<UserHours> userList) {
		this.userList = userList;
	}

	public List<PosHours> getPositionList() {
		return positionList;
	}

	public void setPositionList(List<PosHours> positionList) {
		this.positionList = positionList;
	}

	public boolean isOverTime() {
		return isOverTime;
	}

	public boolean isSignSamePlace() {
		return isSignSamePlace;
	}

	public boolean isInspect() {
		return isInspect;
	}

	public boolean isAbsent() {
		return isAbsent;
	}

}
