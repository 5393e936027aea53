/*
 * Holds one free-hours attendance rule: its id and name, sign-on and sign-off times as strings,
 * the positions and users it covers, and flags for same-place signing and for photo and brief
 * requirements. It is a plain data holder with no validation, so times are kept exactly as set and
 * the lists may be null.
 */
package com.renromex.attend.bean;

import java.util.List;

public class FreeHours extends Entity{
	private String ruleId;
	private String name;
	private List<PosHours> positionList;
	private String signOnTime;
	private String signOffTime;
	/**
	 * Read by both isIsSignSamePlace and isSignSamePlace, so the two getters always return the
	 * same value.
	 */
	private boolean isSignSamePlace;
	private boolean enforcePhoto;
	private boolean enforceBrief;
	private boolean enablePhoto;
	/**
	 * Stored by reference, not copied; changes made through the returned list show up in this
	 * object.
	 */
	private List<UserHours> userList;
	
	public void setIsSignSamePlace(boolean isSignSamePlace) {
		this.isSignSamePlace = isSignSamePlace;
	}
	public void setSignOffTime(String signOffTime) {
		this.signOffTime = signOffTime;
	}
	public void setEnforcePhoto(boolean enforcePhoto) {
		this.enforcePhoto = enforcePhoto;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public void setSignOnTime(String signOnTime) {
		this.signOnTime = signOnTime;
	}
	public void setEnablePhoto(boolean enablePhoto) {
		this.enablePhoto = enablePhoto;
	}
	public void setEnforceBrief(boolean enforceBrief) {
		this.enforceBrief = enforceBrief;
	}
	public boolean isIsSignSamePlace() {
		return isSignSamePlace;
	}
	public String getSignOffTime() {
		return signOffTime;
	}
	public boolean isEnforcePhoto() {
		return enforcePhoto;
	}
	public String getName() {
		return name;
	}
	public String getRuleId() {
		return ruleId;
	}
	
	public String getSignOnTime() {
		return signOnTime;
	}
	public boolean isEnablePhoto() {
		return enablePhoto;
	}
	public boolean isEnforceBrief() {
		return enforceBrief;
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
	/**
	 * Reads the same field as isIsSignSamePlace; setIsSignSamePlace is the only writer for both.
	 */
	public boolean isSignSamePlace() {
		return isSignSamePlace;
	}
	
}
