/*
 * Pairs a statistic type's display name with an int resource ID, both settable and readable.
 */
package com.renromex.attend.bean;

/**
 * 统计类型
 */
public class StaticType extends Entity {
	private String name;
	private int resId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
