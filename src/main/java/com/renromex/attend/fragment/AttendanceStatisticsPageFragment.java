/*
 * Shows attendance statistics as a paged view with three tabs. onCreate reads an admin flag and a
 * user record from the arguments. buildData then uses them to fill the inherited titleList and
 * fragments, with one list fragment per status index 0, 1 and 2, all sharing the same flag and
 * user.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewPagerFragment;
import com.renromex.attend.bean.UserInfo;

/**
 * Description: 考勤统计
 */
public class AttendanceStatisticsPageFragment extends BaseViewPagerFragment {

    private boolean isAdmin = false;
    private UserInfo userInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Missing keys leave isAdmin false and userInfo null, and those values are passed on
            // unchanged to every tab.
            isAdmin = bundle.getBoolean("isAdmin", false);
            userInfo = (UserInfo) bundle.getSerializable("UserInfo");
        }
    }

    public static Fragment newInstance() {
        AttendanceStatisticsPageFragment newFragment = new AttendanceStatisticsPageFragment();
        return newFragment;
    }

    @Override
    protected void buildData() {
        // Titles and fragments are paired by position, so this array's order must stay in step
        // with the order of the adds below.
        titleList = getResources().getStringArray(R.array.attendance_statistics_status);

        // The first argument is the status index the list fragment receives; here 0, 1 and 2
        // follow the tab order.
        Fragment finishFragment = newAttendanceStatisticsListFragment.newInstance(0, isAdmin, userInfo);
        Fragment unfinishFragment = newAttendanceStatisticsListFragment.newInstance(1, isAdmin, userInfo);
        Fragment expiredFragment = newAttendanceStatisticsListFragment.newInstance(2, isAdmin, userInfo);

        fragments.add(finishFragment);
        fragments.add(unfinishFragment);
        fragments.add(expiredFragment);
    }

    @Override
    public void setListener() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }
}
