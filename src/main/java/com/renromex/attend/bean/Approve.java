/*
 * Plain holder for one approval entry: id, approver name, opinion, remark and time, all Strings
 * set and read through direct accessors with no checks.
 */
package com.renromex.attend.bean;

public class Approve extends Entity {

	private String approveId;

	private String approveName;

	private String approveOpinion;

	private String approveRemark;

	/**
	 * approveTime is stored as the given text; no format is parsed or checked here.
	 */
	private String approveTime;

	public void setApproveRemark(String approveRemark) {
		this.approveRemark = approveRemark;
	}

	public void setApproveOpinion(String approveOpinion) {
		this.approveOpinion = approveOpinion;
	}

	public void setApproveId(String approveId) {
		this.approveId = approveId;
	}

	public void setApproveTime(String approveTime) {
		this.approveTime = approveTime;
	}

	public void setApproveName(String approveName) {
		this.approveName = approveName;
	}

	public String getApproveRemark() {
		return approveRemark;
	}

	public String getApproveOpinion() {
		return approveOpinion;
	}

	public String getApproveId() {
		return approveId;
	}

	public String getApproveTime() {
		return approveTime;
	}

	public String getApproveName() {
		return approveName;
	}
}
