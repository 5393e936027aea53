/*
 * Plain holder for one application record: identifiers, applicant name, total, status code with
 * its display name, and time, each kept as a String and read and written through plain accessors.
 */
package com.renromex.attend.bean;

public class ApplyCash extends Entity {

	private String applyId;

	private String applyUserId;

	/**
	 * applyTotal is a String, so any arithmetic on it needs parsing by the caller; status and
	 * statusName are set separately, and nothing here keeps them in step.
	 */
	private String applyTotal;

	private String status;
	
	private String statusName;

	private String applyUserName;

	private String applyTime;

	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}

	public void setApplyTotal(String applyTotal) {
		this.applyTotal = applyTotal;
	}

	public void setApplyUserId(String applyUserId) {
		this.applyUserId = applyUserId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setApplyUserName(String applyUserName) {
		this.applyUserName = applyUserName;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public String getApplyId() {
		return applyId;
	}

	public String getApplyTotal() {
		return applyTotal;
	}

	public String getApplyUserId() {
		return applyUserId;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getApplyUserName() {
		return applyUserName;
	}

	public String getApplyTime() {
		return applyTime;
	}

}
