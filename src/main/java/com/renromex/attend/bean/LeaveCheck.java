/*
 * Holds one leave application as seen for checking: who applied and when, its status, begin and
 * end times, brief, category, type name and the list of approvals. All values are strings kept as
 * given; nothing parses the times or checks that begin comes before end.
 */
package com.renromex.attend.bean;

import java.util.List;

public class LeaveCheck extends Entity {
	private String applyId;

	private String applyUserId;
	private String applyUserName;
	private String applyTime;
	/**
	 * Raw string; no set of allowed status values is enforced here.
	 */
	private String status;
	private String beginTime;
	private String endTime;
	private String brief;
	private String category;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * approveList is declared further down; Java fields are visible throughout the class whatever
	 * their position.
	 */
	public List<Approve> getApproveList() {
		return approveList;
	}

	public void setApproveList(List<Approve> approveList) {
		this.approveList = approveList;
	}

	public String getApplyUserId() {
		return applyUserId;
	}

	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}

	public String getApplyUserName() {
		return applyUserName;
	}

	public void setApplyUserName(String applyUserName) {
		this.applyUserName = applyUserName;
	}

	/**
	 * Stored by reference and null until setApproveList is called, so callers must check before
	 * iterating.
	 */
	private List<Approve> approveList;
	private String applyTypeName;

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getApplyId() {
		return applyId;
	}

	public String getStatus() {
		return status;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getBrief() {
		return brief;
	}

	public String getApplyTypeName() {
		return applyTypeName;
	}

	public void setApplyTypeName(String applyTypeName) {
		this.applyTypeName = applyTypeName;
	}
}
