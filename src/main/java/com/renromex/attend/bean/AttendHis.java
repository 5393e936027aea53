/*
 * Data holder for one sign-in history record: location, user and department, punch time and duty,
 * an explanation with time, remark and type, and audit details with status. Every field is a
 * String with a plain getter and setter, so all values are stored and returned as given.
 */
package com.renromex.attend.bean;

public class AttendHis extends Entity {

	private String signDetId;

	/**
	 * latitude and longitude are Strings; callers must parse them before any numeric use.
	 */
	private String latitude;

	private String longitude;

	private String userName;
	
	private String punchTime;
	
	private String duty;

	/**
	 * memo is separate from explainRemark; nothing here links the two or copies between them.
	 */
	private String memo;
	
	/**
	 * explainTime is text, not a parsed time.
	 */
	private String explainTime;//说明时间
	private String explainRemark ; //说明备注
	
	private String explainType;
	
	/**
	 * auditUserName, auditTime, auditBrief and auditOpinion are set independently, so an audit may
	 * be only partly filled.
	 */
	private String auditUserName;
	
	private String deptName;
	
	private String auditTime;
	/**
	 * status and statusName are set separately and are not kept in step here.
	 */
	private String status;//状态
	private String statusName;//状态名称
	private String auditBrief;
	private String auditOpinion;//稽核说明
	/**
	 * position is a separate String from latitude and longitude; no accessor derives one from the
	 * other.
	 */
	private String position;
	
	public void setPosition(String position) {
		this.position = position;
	}

	public void setExplainType(String explainType) {
		this.explainType = explainType;
	}

	public void setAuditUserName(String auditUserName) {
		this.auditUserName = auditUserName;
	}

	public void setExplainTime(String explainTime) {
		this.explainTime = explainTime;
	}

	public void setExplainRemark(String explainRemark) {
		this.explainRemark = explainRemark;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setAuditBrief(String auditBrief) {
		this.auditBrief = auditBrief;
	}

	public void setPunchTime(String punchTime) {
		this.punchTime = punchTime;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public void setAuditTime(String auditTime) {
		this.auditTime = auditTime;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setSignDetId(String signDetId) {
		this.signDetId = signDetId;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setAuditOpinion(String auditOpinion) {
		this.auditOpinion = auditOpinion;
	}

	public String getPosition() {
		return position;
	}

	public String getExplainType() {
		return explainType;
	}

	public String getAuditUserName() {
		return auditUserName;
	}

	public String getExplainTime() {
		return explainTime;
	}

	public String getExplainRemark() {
		return explainRemark;
	}

	public String getMemo() {
		return memo;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getAuditBrief() {
		return auditBrief;
	}
 
	public String getPunchTime() {
		return punchTime;
	}

	public String getDuty() {
		return duty;
	}
 
	public String getAuditTime() {
		return auditTime;
	}

	public String getUserName() {
		return userName;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getSignDetId() {
		return signDetId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAuditOpinion() {
		return auditOpinion;
	}

}
