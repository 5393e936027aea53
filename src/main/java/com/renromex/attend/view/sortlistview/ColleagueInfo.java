/*
 * Holds one colleague's details for the grouped colleague list. These are a user id, name, status,
 * duty, phone, job number, rule id and the sort letter used for grouping. The class implements
 * Serializable, so instances can go through Java serialization. Only name and sortLetters have
 * setters here.
 */
package com.renromex.attend.view.sortlistview;

import java.io.Serializable;

/**
 * 同事信息(appuser/members), sortLetters为本地按拼音算出的首字母
 */
public class ColleagueInfo implements Serializable {
    private String userId;
    private String name;
    /**
     * ColleagueInfoAdapter shows the admin action only when this is not 0.
     */
    private int status;
    private String duty;
    private String phone;
    private String jobNo;
    private String ruleId;
    private String sortLetters;  //显示数据拼音的首字母

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getDuty() {
        return duty;
    }

    public String getPhone() {
        return phone;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
