/*
 * Profile of the signed-in user: user ID and token, personal details such as name, sex, duty and
 * job number, enterprise and department membership, the manager's ID and name, an avatar and a
 * features string. Only user name, duty, enterprise ID, enterprise code, enterprise name and
 * avatar have setters, so those are the fields callers can change after the object is built; every
 * other field is read only.
 */
package com.renromex.attend.bean;

/**
 * 用户信息
 */
public class UserInfo extends Entity {
	private String userId;
	private String token;
	private String name;// 姓名
	private String userName;
	private String sex;// 1男 2女
	private String duty;// 职务
	private String jobNo;// 工号
	private String entId;
	private String entCode;// 企业编号
	private String entName;
	private String deptId;
	private String deptName;
	/**
	 * The manager is held as two separate values, an ID and a display name, each with its own
	 * getter.
	 */
	private String managerId;// 上级
	private String managerName;
	private String avatarPic;// 头像
	private String features;// 权限

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}

	public String getName() {
		return name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSex() {
		return sex;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getJobNo() {
		return jobNo;
	}

	public String getEntId() {
		return entId;
	}

	public void setEntId(String entId) {
		this.entId = entId;
	}

	public String getEntCode() {
		return entCode;
	}

	public void setEntCode(String entCode) {
		this.entCode = entCode;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getManagerId() {
		return managerId;
	}

	public String getManagerName() {
		return managerName;
	}

	public String getAvatarPic() {
		return avatarPic;
	}

	public void setAvatarPic(String avatarPic) {
		this.avatarPic = avatarPic;
	}

	public String getFeatures() {
		return features;
	}
}
