/*
 * Horizontal RecyclerView of dates whose CalendarAdapter is built by one of the initCalendar
 * overloads. The XML attributes for the checked background and the two state labels, plus any
 * check listener, are copied into the adapter before it is attached. The list then scrolls to its
 * last item. The listener can be set before or after initCalendar.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.renromex.attend.R;
import com.renromex.attend.adapter.CalendarAdapter;
import com.renromex.attend.interfaces.onCalendarItemCheckListener;
import com.renromex.attend.interfaces.onChangeMonthListener;

/**
 * 横向日历条: 旧日期在左, 最新日期在右, 初始显示在最右端; 数据和点击由CalendarAdapter处理
 */
public class CalendarView extends RecyclerView {

    /**
     * Raw strings from the XML attributes, null when unset, passed unchanged to each new adapter.
     */
    private String itemCheckBackground;
    private String stateOne;
    private String stateTwo;
    private CalendarAdapter calendarAdapter;
    private onCalendarItemCheckListener checkListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes come only from the XML set with no default style, so defStyle reaches the
        // superclass but is not used here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        itemCheckBackground = a.getString(R.styleable.CalendarView_item_check_background);
        stateOne = a.getString(R.styleable.CalendarView_state_one);
        stateTwo = a.getString(R.styleable.CalendarView_state_tow);
        a.recycle();
        // 适配器构造时就会scrollToPosition, 所以先设置LayoutManager
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 显示本月到今天及之前两个月, 月份标题通过changeListener回调("2016年5月")
     */
    public CalendarAdapter initCalendar(onChangeMonthListener changeListener) {
        calendarAdapter = new CalendarAdapter(this, changeListener);
        setCalendarAdapter();
        return calendarAdapter;
    }

    /**
     * 显示startDate到endDate(yyyy-MM-dd)之间的日期
     */
    public CalendarAdapter initCalendar(String startDate, String endDate, onChangeMonthListener changeListener) {
        calendarAdapter = new CalendarAdapter(this, startDate, endDate, changeListener);
        setCalendarAdapter();
        return calendarAdapter;
    }

    /**
     * Shared by both initCalendar overloads; calling initCalendar again replaces the adapter and
     * reapplies these settings.
     */
    private void setCalendarAdapter() {
        calendarAdapter.setItemBackground(itemCheckBackground);
        calendarAdapter.setStateOne(stateOne);
        calendarAdapter.setStateTwo(stateTwo);
        calendarAdapter.setOnCalendarItemCheckListener(checkListener);
        setAdapter(calendarAdapter);
        // The last item is the newest date, so the strip opens at its right end.
        scrollToPosition(calendarAdapter.getItemCount() - 1);
    }

    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    /**
     * 日期点击回调, 年月日为两位数字符串
     */
    public void setOnCalendarItemCheckListener(onCalendarItemCheckListener listener) {
        // Stored so that a listener set before initCalendar is handed to the adapter created
        // later.
        this.checkListener = listener;
        if (calendarAdapter != null) {
            calendarAdapter.setOnCalendarItemCheckListener(listener);
        }
    }
}
