/*
 * Holds one department's name together with the list of colleagues in it, both set and read
 * through plain accessors.
 */
package com.renromex.attend.bean;

import java.util.List;

/**
 * 部门同事
 */
public class ColleagueDepet extends Entity {
	private String deptName;
	private List<Colleague> userList;

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public List<Colleague> getUserList() {
		return userList;
	}

	public void setUserList(List<Colleague> userList) {
		this.userList = userList;
	}
}
