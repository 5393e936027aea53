/*
 * Holds a department's id, name and parent department id; only the name can be set, the rest is
 * read through getters.
 */
package com.renromex.attend.bean;

/**
 * 部门
 */
public class DepInfo extends Entity {
	private String deptId;
	private String deptName;
	private String parentId;

	public String getDeptId() {
		return deptId;
	}

	public String getParentId() {
		return parentId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
