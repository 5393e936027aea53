/*
 * Builds the pages of a pager of attendance detail screens, one page per recent month. onCreate
 * reads an optional "type" argument, which stays 0 when it is absent. buildData asks
 * TimeFormatUitl for the last COUNT month strings and stores them as the inherited titleList. It
 * then makes one AttendMonthDetailDataFragment per month with that type and appends each to the
 * inherited fragments list in the same order, so page i shows titleList[i]. Clicks and messages
 * are not acted on here.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renromex.attend.base.BaseViewPagerFragment;
import com.renromex.attend.utils.TimeFormatUitl;

import java.util.List;

/**
 * 每个月的所有考勤数据
 */
public class MonthAttendAllDataFragment extends BaseViewPagerFragment implements
        View.OnClickListener {
    /**
     * Number of months requested. buildData reads indexes 0 to 5 directly, so getLastCountMonth
     * must return at least six entries or an ArrayIndexOutOfBoundsException follows.
     */
    private static final int COUNT = 6;
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    private Fragment fragment6;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.containsKey("type")) {
            type = args.getInt("type");
        }
    }

    @Override
    protected void buildData() {
        List<String> monthList = TimeFormatUitl.getLastCountMonth(COUNT);
        titleList = monthList.toArray(new String[monthList.size()]);
        fragment1 = AttendMonthDetailDataFragment.newInstance(titleList[0],type);
        fragment2 = AttendMonthDetailDataFragment.newInstance(titleList[1], type);
        fragment3 = AttendMonthDetailDataFragment.newInstance(titleList[2], type);
        fragment4 = AttendMonthDetailDataFragment.newInstance(titleList[3],type);
        fragment5 = AttendMonthDetailDataFragment.newInstance(titleList[4],type);
        fragment6 = AttendMonthDetailDataFragment.newInstance(titleList[5],type);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        fragments.add(fragment6);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // No message code is handled; every message returns false.
        switch (msg.what) {
        }
        return false;
    }

}
