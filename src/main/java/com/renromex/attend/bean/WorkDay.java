/*
 * Pairs a date string with a boolean workday flag; the flag is false until set, and the date
 * format is not checked.
 */
package com.renromex.attend.bean;

public class WorkDay extends Entity{
   private boolean isworkday;
   private String date;

    public void setIsworkday(boolean isworkday) {
        this.isworkday = isworkday;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isIsworkday() {
        return isworkday;
    }

    public String getDate() {
        return date;
    }
}
