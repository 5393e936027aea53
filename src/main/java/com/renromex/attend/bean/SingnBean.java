/*
 * Carries one sign record as plain Strings: who signed and where, when the punch happened, an
 * optional explanation and its audit result, plus a status code with its display name. Each setter
 * stores its argument unchanged and each getter returns it, so there is no parsing, defaulting or
 * cross-field check, and every field is null until set.
 */
package com.renromex.attend.bean;

public class SingnBean extends Entity {

    private String signDetId;
    private String userName;
    private String deptname;
    private String duty;
    /**
     * punchtime is a String with no format enforced here; any date parsing or comparison must be
     * done by callers.
     */
    private String punchtime;
    private String position;
    /**
     * Coordinates are kept as text, so a caller that needs numbers must parse them and handle null
     * or empty values; nothing here checks range or format.
     */
    private String longitude;
    private String latitude;
    private String memo;
    /**
     * The explain fields are independent of the audit fields below; a record can carry any mix of
     * them, since nothing here requires one before the other.
     */
    private String explainTime;
    private String explainType;
    private String explainRemark;
    private String auditUserName;
    private String auditTime;
    private String auditOpinion;
    private String auditBrief;
    /**
     * status and statusName are set separately, so nothing keeps the display name matching the
     * status value.
     */
    private String status;
    private String statusName;

    public void setSignDetId(String signDetId) {
        this.signDetId = signDetId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setPunchtime(String punchtime) {
        this.punchtime = punchtime;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setExplainTime(String explainTime) {
        this.explainTime = explainTime;
    }

    public void setExplainType(String explainType) {
        this.explainType = explainType;
    }

    public void setExplainRemark(String explainRemark) {
        this.explainRemark = explainRemark;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setAuditBrief(String auditBrief) {
        this.auditBrief = auditBrief;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getSignDetId() {
        return signDetId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getDuty() {
        return duty;
    }

    public String getPunchtime() {
        return punchtime;
    }

    public String getPosition() {
        return position;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getMemo() {
        return memo;
    }

    public String getExplainTime() {
        return explainTime;
    }

    public String getExplainType() {
        return explainType;
    }

    public String getExplainRemark() {
        return explainRemark;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getAuditBrief() {
        return auditBrief;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }
}
