/*
 * One calendar day's sign-in view: a date string, a message and the sign-in entries recorded for
 * that day, all read only.
 */
package com.renromex.attend.bean;

import java.util.List;

/**
 * 日历签到
 */
public class Usercalendar extends Entity {
	private String date;
	private String message;
	private List<SignDetail> signDetailList;

	public String getDate() {
		return date;
	}

	public String getMessage() {
		return message;
	}

	public List<SignDetail> getSignDetailList() {
		return signDetailList;
	}
}
