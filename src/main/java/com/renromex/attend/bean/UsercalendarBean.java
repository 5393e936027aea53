/*
 * Pairs one approverTip string with a list of Usercalendar entries; both are stored and returned
 * by reference and are null until set.
 */
package com.renromex.attend.bean;

import java.util.List;

public class UsercalendarBean extends Entity {
	
	private String approverTip;
	private List<Usercalendar> signList;
	public String getApproverTip() {
		return approverTip;
	}
	public void setApproverTip(String approverTip) {
		this.approverTip = approverTip;
	}
	public List<Usercalendar> getSignList() {
		return signList;
	}
	public void setSignList(List<Usercalendar> signList) {
		this.signList = signList;
	}
}
