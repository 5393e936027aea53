/*
 * Read-only key and value pair for one summary row.
 */
package com.renromex.attend.bean;

/**
 * 考勤统计项
 */
public class AttendDaySummary extends Entity {
	private String keyName;
	private String value;

	public String getKeyName() {
		return keyName;
	}

	public String getValue() {
		return value;
	}
}
