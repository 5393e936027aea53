/*
 * Holds one enterprise's details: code, name, picture, registration contacts, an admin flag, the
 * switches for joining by wifi, address or invitation code, the invitation code itself, and
 * admin-user and rule lists. All of these sit behind plain accessors.
 */
package com.renromex.attend.bean;

import java.util.List;

/**
 * 企业详情
 */
public class EnterpriseDetail extends Entity {

    /**
     * entcode uses a lower-case c, so its accessors are getEntcode and setEntcode, unlike
     * entName's.
     */
    private String entcode;
	private String entName;
	/**
	 * pic is returned exactly as set; no path or prefix is added.
	 */
	private String pic;//图片
	private String registerEmail;
	private String registerPhone;
	private String registerPerson;
	/**
	 * isAdmin is read by isAdmin and written by setIsAdmin; like the other booleans, it is false
	 * when never set.
	 */
	private boolean isAdmin;//是否是管理员
	/**
	 * canWifiIn, canAddressIn and canInvitationIn are independent; invitationCode is kept whatever
	 * canInvitationIn holds.
	 */
	private boolean canWifiIn;
	private boolean canAddressIn;
	private boolean canInvitationIn;//是否允许邀请码加入
	private String invitationCode;

	/**
	 * adminUsers and rules are stored by reference as given and stay null until set.
	 */
	private List<AdminUsers> adminUsers;

	private List<Rules> rules;

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public List<Rules> getRules() {
		return rules;
	}

	public void setRules(List<Rules> rules) {
		this.rules = rules;
	}
	public boolean isCanWifiIn() {
		return canWifiIn;
	}

	public void setCanWifiIn(boolean canWifiIn) {
		this.canWifiIn = canWifiIn;
	}

	public boolean isCanAddressIn() {
		return canAddressIn;
	}

	public void setCanAddressIn(boolean canAddressIn) {
		this.canAddressIn = canAddressIn;
	}
	public List<AdminUsers> getAdminUsers() {
		return adminUsers;
	}

	public void setAdminUsers(List<AdminUsers> adminUsers) {
		this.adminUsers = adminUsers;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getRegisterPerson() {
		return registerPerson;
	}

	public void setRegisterPerson(String registerPerson) {
		this.registerPerson = registerPerson;
	}

	public boolean isAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getRegisterEmail() {
		return registerEmail;
	}

	public void setRegisterEmail(String registerEmail) {
		this.registerEmail = registerEmail;
	}

	public String getRegisterPhone() {
		return registerPhone;
	}

	public void setRegisterPhone(String registerPhone) {
		this.registerPhone = registerPhone;
	}

	public void setEntcode(String entcode) {
		this.entcode = entcode;
	}

	public void setCanInvitationIn(boolean canInvitationIn) {
		this.canInvitationIn = canInvitationIn;
	}

	public String getEntcode() {
		return entcode;
	}

	public boolean isCanInvitationIn() {
		return canInvitationIn;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

}
