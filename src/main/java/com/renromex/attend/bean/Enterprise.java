/*
 * Carries the result of creating an enterprise: its codes and name, the user's name and duty, a
 * token and an invitation code, all read only because the class has getters and no setters.
 */
package com.renromex.attend.bean;

/**
 * 创建企业返回
 */
public class Enterprise extends Entity {
	private String userName;
	private String entCode;
	private String entId;
	private String duty;
	private String entName;
	private String token;
	private String invitationCode;// 邀请码

	public String getUserName() {
		return userName;
	}

	public String getEntCode() {
		return entCode;
	}

	public String getEntId() {
		return entId;
	}

	public String getDuty() {
		return duty;
	}

	public String getEntName() {
		return entName;
	}

	public String getToken() {
		return token;
	}

	public String getInvitationCode() {
		return invitationCode;
	}
}
