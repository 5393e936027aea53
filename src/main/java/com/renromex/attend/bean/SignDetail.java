/*
 * Read-only record of one sign-in entry: the actual and standard times, a state code with its
 * display name, the place, an explanation and a remark, the audit time, opinion and brief, and
 * linked profit IDs and a picture. The class offers only getters, so each field is read exactly as
 * it was filled.
 */
package com.renromex.attend.bean;

/**
 * 签到明细
 */
public class SignDetail extends Entity {
	private String signDetId;// 签到记录ID
	private String signTime;// 签到时间
	private String standardTime;// 标准时间
	private String name;
	private String state;// 状态 01正常
	private String stateName;
	private String address;
	private String memo;// 说明
	private String explainRemark;// 备注
	private String auditTime;
	private String auditOpinion;// 01同意 02不同意
	private String auditBrief;
	private String profitIds;// 红包
	private String pic;// 图片

	public String getSignDetId() {
		return signDetId;
	}

	public String getSignTime() {
		return signTime;
	}

	public String getStandardTime() {
		return standardTime;
	}

	public String getName() {
		return name;
	}

	public String getState() {
		return state;
	}

	public String getStateName() {
		return stateName;
	}

	public String getAddress() {
		return address;
	}

	public String getMemo() {
		return memo;
	}

	public String getExplainRemark() {
		return explainRemark;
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

	public String getProfitIds() {
		return profitIds;
	}

	public String getPic() {
		return pic;
	}
}
