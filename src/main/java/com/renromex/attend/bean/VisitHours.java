/*
 * Holds one rule's settings as plain values: photo and brief flags, sign-on and sign-off times, an
 * absence setting and flag, a rule id and name, a same-place flag and the list of users it applies
 * to. Accessors store and return fields unchanged with no checks.
 */
package com.renromex.attend.bean;

import java.util.List;

public class VisitHours extends Entity {
    /**
     * Each boolean defaults to false until set, and the flags are independent: nothing here makes
     * enforcePhoto imply enablePhoto.
     */
    private boolean enforcePhoto;
    private boolean enablePhoto;
    private boolean enforceBrief;
    /**
     * Times are text with no format check; comparing sign-on with sign-off is left to callers.
     */
    private String signOnTime;
    private String signOffTime;
    private String absentSet;
    /**
     * The list is stored and returned by reference, so edits through getUserList change this
     * object; it is null until setUserList runs.
     */
    private List<UserHours> userList;

    private boolean isAbsent;
    private String ruleId;
    private String name;
    private boolean isSignSamePlace;

    public boolean isSignSamePlace() {
        return isSignSamePlace;
    }

    public boolean isAbsent() {
        return isAbsent;
    }

    public List<UserHours> getUserList() {
        return userList;
    }

    public void setUserList(List<UserHours> userList) {
        this.userList = userList;
    }

    public void setIsSignSamePlace(boolean isSignSamePlace) {
        this.isSignSamePlace = isSignSamePlace;
    }
    public String getSignOffTime() {
        return signOffTime;
    }

    public void setSignOffTime(String signOffTime) {
        this.signOffTime = signOffTime;
    }

    public String getAbsentSet() {
        return absentSet;
    }

    public void setAbsentSet(String absentSet) {
        this.absentSet = absentSet;
    }

    public boolean isEnforcePhoto() {
        return enforcePhoto;
    }

    public void setEnforcePhoto(boolean enforcePhoto) {
        this.enforcePhoto = enforcePhoto;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getSignOnTime() {
        return signOnTime;
    }

    public void setSignOnTime(String signOnTime) {
        this.signOnTime = signOnTime;
    }

    public void setIsAbsent(boolean isAbsent) {
        this.isAbsent = isAbsent;
    }

    public boolean isEnablePhoto() {
        return enablePhoto;
    }

    public void setEnablePhoto(boolean enablePhoto) {
        this.enablePhoto = enablePhoto;
    }

    public boolean isEnforceBrief() {
        return enforceBrief;
    }

    public void setEnforceBrief(boolean enforceBrief) {
        this.enforceBrief = enforceBrief;
    }
}
