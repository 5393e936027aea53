/*
 * Plain holder for one calendar cell; every field stays 0 until set, and there is no logic beyond
 * getters and setters.
 */
package com.renromex.attend.adapter;

/**
 * 日历面板一天的数据: 年 月(1-12) 日 星期(Calendar.DAY_OF_WEEK, 1为周日)
 */
public class CalendarInfoData
{
	private int day=0;
	private int week=0;
	private int month=0;
	private int year=0;

	public int getDay()
	{
		return day;
	}

	public void setDay(int day)
	{
		this.day=day;
	}

	public int getWeek()
	{
		return week;
	}

	public void setWeek(int week)
	{
		this.week=week;
	}

	public int getMonth()
	{
		return month;
	}

	public void setMonth(int month)
	{
		this.month=month;
	}

	public int getYear()
	{
		return year;
	}

	public void setYear(int year)
	{
		this.year=year;
	}
}
