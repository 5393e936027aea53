/*
 * Wide data holder for user, enterprise and sign-in details, server strings, profit items, and
 * department and dictionary lists, with one plain getter and setter per field. No accessor
 * validates or converts anything; every value is stored and returned as given, and fields left
 * unset stay null.
 */
package com.renromex.attend.bean;

import java.util.List;

public class AttenAction extends Entity {
	private String userId;

	/**
	 * percent is a String, not a number; any numeric use needs parsing by the caller.
	 */
	private String percent;

	private String duty;

	private String phone;

	private String token;

	private String invitationCode;

	private String entId;

	private String entCode;

	private String entName;

	private String userName;

	/**
	 * nearlyEntCode and nearlyEntName are separate from entCode and entName; nothing here relates
	 * the two pairs.
	 */
	private String nearlyEntCode;

	private String nearlyEntName;

	/**
	 * signDetStatus, punchTime and punchWeek are kept as text; callers must parse them if they
	 * need times or numbers.
	 */
	private String signDetStatus;

	private String punchTime;

	private String punchWeek;

	/**
	 * fileServer and apiServer are plain Strings; this class joins nothing onto them.
	 */
	private String fileServer;

	private String apiServer;

	/**
	 * avatarPic and profitUrl are returned exactly as set, with no fileServer prefix added.
	 */
	private String avatarPic;// 头象

	private String profitUrl;// 福利地址

	private String orderNo;

	/**
	 * The profit fields are set one at a time, so a partly filled group is possible.
	 */
	private String profitCategory;

	private String profitTitle;

	private String profitId;

	/**
	 * ruleId's accessors sit apart from the rest but follow the same plain pattern.
	 */
	private String ruleId;

	private String profitMemo;

	/**
	 * nextSignTime is text like punchTime and is not compared with it here.
	 */
	private String nextSignTime;

	private String signDetId;// 签到ID

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	/**
	 * setDeptList stores the caller's list reference, so later changes to that list show through
	 * getDeptList; the same holds for dictionaryList.
	 */
	private List<DepInfo> deptList;// 记录部门

	private List<TypeModel> dictionaryList;

	public List<DepInfo> getDeptList() {
		return deptList;
	}

	public void setDeptList(List<DepInfo> deptList) {
		this.deptList = deptList;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public List<TypeModel> getDictionaryList() {
		return dictionaryList;
	}

	public void setDictionaryList(List<TypeModel> dictionaryList) {
		this.dictionaryList = dictionaryList;
	}

	public String getProfitMemo() {
		return profitMemo;
	}

	public void setProfitMemo(String profitMemo) {
		this.profitMemo = profitMemo;
	}

	public String getProfitId() {
		return profitId;
	}

	public void setProfitId(String profitId) {
		this.profitId = profitId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * deptName is declared below its accessors; Java field order does not matter, so it behaves
	 * like any other field.
	 */
	private String deptName;

	public String getNearlyEntName() {
		return nearlyEntName;
	}

	public void setNearlyEntName(String nearlyEntName) {
		this.nearlyEntName = nearlyEntName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public String getEntId() {
		return entId;
	}

	public void setEntId(String entId) {
		this.entId = entId;
	}

	public String getAvatarPic() {
		return avatarPic;
	}

	public void setAvatarPic(String avatarPic) {
		this.avatarPic = avatarPic;
	}

	public String getFileServer() {
		return fileServer;
	}

	public void setFileServer(String fileServer) {
		this.fileServer = fileServer;
	}

	public String getPunchTime() {
		return punchTime;
	}

	public void setPunchTime(String punchTime) {
		this.punchTime = punchTime;
	}

	public String getNearlyEntCode() {
		return nearlyEntCode;
	}

	public void setNearlyEntCode(String nearlyEntCode) {
		this.nearlyEntCode = nearlyEntCode;
	}

	public String getPunchWeek() {
		return punchWeek;
	}

	public void setPunchWeek(String punchWeek) {
		this.punchWeek = punchWeek;
	}

	public String getEntCode() {
		return entCode;
	}

	public void setEntCode(String entCode) {
		this.entCode = entCode;
	}

	public String getApiServer() {
		return apiServer;
	}

	public void setApiServer(String apiServer) {
		this.apiServer = apiServer;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getNextSignTime() {
		return nextSignTime;
	}

	public void setNextSignTime(String nextSignTime) {
		this.nextSignTime = nextSignTime;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getProfitUrl() {
		return profitUrl;
	}

	public void setProfitUrl(String profitUrl) {
		this.profitUrl = profitUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getProfitCategory() {
		return profitCategory;
	}

	public void setProfitCategory(String profitCategory) {
		this.profitCategory = profitCategory;
	}

	public String getSignDetId() {
		return signDetId;
	}

	public void setSignDetId(String signDetId) {
		this.signDetId = signDetId;
	}

	public String getSignDetStatus() {
		return signDetStatus;
	}

	public void setSignDetStatus(String signDetStatus) {
		this.signDetStatus = signDetStatus;
	}

	public String getProfitTitle() {
		return profitTitle;
	}

	public void setProfitTitle(String profitTitle) {
		this.profitTitle = profitTitle;
	}

}
