/*
 * One dictionary entry, a code with its display name, read only.
 */
package com.renromex.attend.bean;

/**
 * 字典项
 */
public class TypeModel extends Entity {
	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
