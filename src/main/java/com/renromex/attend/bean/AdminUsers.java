/*
 * Admin entry that exposes only a user name.
 */
package com.renromex.attend.bean;

/**
 * 管理员
 */
public class AdminUsers extends Entity {
	private String userName;

	public String getUserName() {
		return userName;
	}
}
