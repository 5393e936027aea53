/*
 * Colleague record in which every field except isCheck is read-only.
 */
package com.renromex.attend.bean;

/**
 * 同事
 */
public class Colleague extends Entity {
	private String userId;
	private String employeeId;
	private String name;
	private String duty;
	private String phone;
	private String dept;
	/**
	 * The only mutable field; it tracks selection through setIsCheck.
	 */
	private boolean isCheck;// 是否选中

	public String getUserId() {
		return userId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public String getName() {
		return name;
	}

	public String getDuty() {
		return duty;
	}

	public String getPhone() {
		return phone;
	}

	public String getDept() {
		return dept;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
}
