/*
 * Holds a month's attendance: a summary list, the nested signSummarys, one integer series for each
 * attendance category, and maxY. Setters store each list reference as given and getters return it
 * unchanged, so no length or value checks apply.
 */
package com.renromex.attend.bean;

import java.util.List;

public class AttendMonthDetail extends Entity {

    private List<AttendDaySummary> summary;// 签到结果

    /**
     * signSummarys is a list of lists, so each inner list is its own group of AttendDaySummary
     * entries.
     */
    private List<List<AttendDaySummary>> signSummarys;

    /**
     * The integer series are independent lists; nothing here makes them the same length or aligns
     * their positions.
     */
    private List<Integer> actualArrival;// 实到

    private List<Integer> normal; // 正常
 
    private List<Integer> outWork; // 外勤
	
    private List<Integer> learEarly; // 早退
    
    private List<Integer> leavePost; // 离岗
    
    /**
     * maxY is an int stored as given, not computed from the series; if it is never set it is 0.
     */
    private int maxY;// 最大Y
    
    private List<Integer> absent;// 缺勤

    private List<Integer> businessTrip;// 出差
    
    /**
     * Entries are Integer objects, so a series may hold nulls, which fail when unboxed to int.
     */
    private List<Integer> overDue;// 逾期
  
    /**
     * required sits beside actualArrival; no difference between them is worked out here.
     */
    private List<Integer> required;// 应出
    
    private List<Integer> askOff;// 请假
    
    private List<Integer> overTime;// 加班
    

	public List<AttendDaySummary> getSummary() {
		return summary;
	}

	public void setSummary(List<AttendDaySummary> summary) {
		this.summary = summary;
	}
 

	public List<List<AttendDaySummary>> getSignSummarys() {
		return signSummarys;
	}

	public void setSignSummarys(List<List<AttendDaySummary>> signSummarys) {
		this.signSummarys = signSummarys;
	}

	public List<Integer> getActualArrival() {
		return actualArrival;
	}

	public void setActualArrival(List<Integer> actualArrival) {
		this.actualArrival = actualArrival;
	}
 

	public List<Integer> getNormal() {
		return normal;
	}

	public void setNormal(List<Integer> normal) {
		this.normal = normal;
	}

	public List<Integer> getOutWork() {
		return outWork;
	}

	public void setOutWork(List<Integer> outWork) {
		this.outWork = outWork;
	}

	public List<Integer> getLearEarly() {
		return learEarly;
	}

	public void setLearEarly(List<Integer> learEarly) {
		this.learEarly = learEarly;
	}

	public List<Integer> getLeavePost() {
		return leavePost;
	}

	public void setLeavePost(List<Integer> leavePost) {
		this.leavePost = leavePost;
	}

	public int getMaxY() {
		return maxY;
	}

	public void setMaxY(int maxY) {
		this.maxY = maxY;
	}

	public List<Integer> getAbsent() {
		return absent;
	}

	public void setAbsent(List<Integer> absent) {
		this.absent = absent;
	}

	public List<Integer> getBusinessTrip() {
		return businessTrip;
	}

	public void setBusinessTrip(List<Integer> businessTrip) {
		this.businessTrip = businessTrip;
	}

	public List<Integer> getOverDue() {
		return overDue;
	}

	public void setOverDue(List<Integer> overDue) {
		this.overDue = overDue;
	}
 

	public List<Integer> getRequired() {
		return required;
	}

	public void setRequired(List<Integer> required) {
		this.required = required;
	}

	public List<Integer> getAskOff() {
		return askOff;
	}

	public void setAskOff(List<Integer> askOff) {
		this.askOff = askOff;
	}
 

	public List<Integer> getOverTime() {
		return overTime;
	}

	public void setOverTime(List<Integer> overTime) {
		this.overTime = overTime;
	}
     
}
