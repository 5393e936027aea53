/*
 * Keeps three wheels (year, month, day) within a start and an end Calendar and reads the chosen
 * date back as text. makeExpectBornTimeUI must be called once before use. It fills the year wheel
 * from the start year to the end year, selects either a given date or the start date, and then
 * attaches scroll listeners. When the year wheel stops, setMonthByYear narrows the months to the
 * allowed range and rebuilds the days. When the month wheel stops, initDaysByMonth rebuilds the
 * days for that year and month, clipped at the start and end days. Every helper reads the wheels
 * and the two calendars as shared state.
 */
package com.renromex.attend.view.choose;

import android.content.Context;

import com.renromex.attend.utils.TimeFormatUitl;

import java.util.Calendar;

public class TimeChooseUtil {

	/**
	 * Runs only when year scrolling ends, rebuilding both months and days for the year then shown.
	 */
	OnWheelScrollListener year_scroll_lis = new OnWheelScrollListener() {

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			setMonthByYear();
		}
	};
	OnWheelScrollListener month_scroll_lis = new OnWheelScrollListener() {

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			initDaysByMonth();
		}
	};
	private WheelView years;
	private WheelView months;
	private WheelView days;
	private Calendar startCal;
	private Calendar endCal;
	Context ctx;

	public TimeChooseUtil(Context ctx, WheelView years, WheelView months,
			WheelView days, Calendar startTime, Calendar endTime) {
		this.years = years;
		this.months = months;
		this.days = days;
		startCal = startTime;
		endCal = endTime;
		this.ctx = ctx;
	}

	/**
	 * Months and days come from adapters using the %02d pattern, so a result looks like
	 * 2021-03-05; the year adapter uses no pattern.
	 */
	public String getTimeStr() {
		return years.getTextItem(years.getCurrentItem()) + "-"
				+ months.getTextItem(months.getCurrentItem()) + "-"
				+ days.getTextItem(days.getCurrentItem());
	}

	public String getTimeStrCN() {
		return years.getTextItem(years.getCurrentItem()) + "年"
				+ months.getTextItem(months.getCurrentItem()) + "月"
				+ days.getTextItem(days.getCurrentItem()) + "日";
	}
	
	public String getTimeStrNumber(){
		return years.getTextItem(years.getCurrentItem()) + "-"
				+ months.getTextItem(months.getCurrentItem()) + "-"
				+ days.getTextItem(days.getCurrentItem());
	}

	public void makeExpectBornTimeUI(String bornTime) {

		init(bornTime);
		years.addScrollingListener(year_scroll_lis);
		months.addScrollingListener(month_scroll_lis);
	}

	/**
	 * bornTime must be non-null, because equals is called on it. An empty string selects the start
	 * date; any other value is converted and split on hyphens into year, month and day.
	 */
	protected void init(String bornTime) {
		if (!bornTime.equals("")) {
			bornTime = TimeFormatUitl.formatToengish2(bornTime);
			years.setAdapter(new NumericWheelAdapter(startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR)));
			years.setLabel("年");
			String[] expectDate = bornTime.split("-");
			// Number of years on the wheel; for example, 2015 to 2020 gives 6.
			int count = endCal.get(Calendar.YEAR)-startCal.get(Calendar.YEAR)+1;
			for (int i = 0; i < count; i++) {
				// Years are matched by exact text; if none matches, the wheel keeps its current
				// item.
				if (years.getTextItem(i).equals(expectDate[0])) {
					years.setCurrentItem(i);
					break;
				}
			}
			setMonthByYear();
			count = months.getAdapter().getItemsCount();
			// Months and days are compared as integers, so a part such as 3 matches the item 03.
			int expectmonth = Integer.valueOf(expectDate[1]);
			for (int i = 0; i < count; i++) {
				int m = Integer.valueOf(months.getTextItem(i));
				if (expectmonth == m) {
					months.setCurrentItem(i);
					break;
				}
			}
			months.setLabel("月");
			months.setCyclic(true);
			// Days are rebuilt only after the month is chosen, because the day range depends on
			// both year and month.
			initDaysByMonth();
			count = days.getAdapter().getItemsCount();
			int expectday = Integer.valueOf(expectDate[2]);
			for (int i = 0; i < count; i++) {
				int d = Integer.valueOf(days.getTextItem(i));
				if (expectday == d) {
					days.setCurrentItem(i);
					break;
				}
			}
			days.setLabel("日");
			days.setCyclic(true);
		} else {
			years.setAdapter(new NumericWheelAdapter(startCal.get(Calendar.YEAR), endCal.get(Calendar.YEAR)));
			years.setLabel("年");
			years.setCurrentItem(0);
			setMonthByYear();
			// The start year's month list begins at the start month, so it is the first item.
			months.setCurrentItem(0);
			months.setLabel("月");
			months.setCyclic(true);
			initDaysByMonth();
			// In the start month the day list begins at the start day, so it is the first item.
			days.setCurrentItem(0);
			days.setLabel("日");
			days.setCyclic(true);

		}
	}

	/**
	 * 判断当前的年份是否为开始年份
	 */
	private boolean isStartYear() {
		// ret starts true, so only a parsed year equal to the start year keeps it true; an
		// unparsable item counts as not the start year.
		boolean ret = true;
		try {
			int cur_index = years.getCurrentItem();
			int cur_year = Integer.parseInt(years.getTextItem(cur_index));
			if (cur_year != startCal.get(Calendar.YEAR)) {
				ret = false;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	private boolean isEndYear() {
		boolean ret = true;
		try {
			int cur_index = years.getCurrentItem();
			int cur_year = Integer.parseInt(years.getTextItem(cur_index));
			if (cur_year != endCal.get(Calendar.YEAR)) {
				ret = false;
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			ret = false;
		}
		return ret;
	}

	protected void setMonthByYear() {
		int minMonth = 1;
		int maxMonth = 12;
		if (isStartYear()) {
			// Calendar months count from 0, hence the +1; a start in March gives minMonth 3. When
			// start and end fall in the same year, both bounds apply, so March to August gives
			// 03..08.
			minMonth = startCal.get(Calendar.MONTH) + 1;
		}
		if (isEndYear()) {
			maxMonth = endCal.get(Calendar.MONTH) + 1;
		}
		months.setAdapter(new NumericWheelAdapter(minMonth, maxMonth, "%02d"));
		initDaysByMonth();
		// If the kept index has no text under the new, possibly shorter adapter, the wheel falls
		// back to the first month and the days are rebuilt for it.
		int index = months.getCurrentItem();
		if (months.getTextItem(index) == null
				|| months.getTextItem(index).equals("")) {
			months.setCurrentItem(0);
			initDaysByMonth();
		}
	}

	protected void initDaysByMonth() {
		int maxDays = 31;
		int minDays = 1;
		int curyear;
		int curmonth;
		try {
			curyear = Integer.parseInt(years.getTextItem(years.getCurrentItem()));
			curmonth = Integer.parseInt(months.getTextItem(months.getCurrentItem()));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// If either wheel's text is not a number, the day wheel is left unchanged.
			return;
		}
		maxDays = computeDaysByMonth(curyear, curmonth);
		// Example with start 2020-03-15 and end 2021-02-10: for 2020-03 the days run from 15 to
		// 31; for 2021-02 the month length of 28 is replaced by the end day, giving 1 to 10.
		if (isStartMonth()) {
			minDays = startCal.get(Calendar.DAY_OF_MONTH);
		}
		if (isEndMonth()) {
			maxDays = endCal.get(Calendar.DAY_OF_MONTH);
		}
		// The previous day index carries over to the new adapter, so the position is preserved,
		// not the day number.
		int cur = 0;
		try {
			cur = days.getCurrentItem();
		
		} catch (Exception e) {
			e.printStackTrace();
			cur = 0;
		}
		days.setAdapter(new NumericWheelAdapter(minDays, maxDays, "%02d"));
		days.setCurrentItem(cur);
	}

	private boolean isStartMonth() {
		boolean ret = false;
		if (isStartYear()) {
			try {
				int index = months.getCurrentItem();
				int curmonth = Integer.parseInt(months.getTextItem(index));
				if (curmonth == startCal.get(Calendar.MONTH) + 1) {
					ret = true;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	private boolean isEndMonth() {
		boolean ret = false;
		if (isEndYear()) {
			try {
				int index = months.getCurrentItem();
				int curmonth = Integer.parseInt(months.getTextItem(index));
				if (curmonth == endCal.get(Calendar.MONTH) + 1) {
					ret = true;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	private int computeDaysByMonth(int year, int month) {
		int maxDays;
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			maxDays = 31;
			break;
			
		case 2:
			// Gregorian leap rule: 2024 and 2000 give 29 days, while 1900 gives 28.
			if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
				maxDays = 29;
			} else {
				maxDays = 28;
			}
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			maxDays = 30;
			break;
		// Any month outside 1..12 falls back to 30 days.
		default:
			maxDays = 30;
			break;
		}
		return maxDays;
	}

}
