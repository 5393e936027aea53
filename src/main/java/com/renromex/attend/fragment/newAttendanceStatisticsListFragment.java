/*
 * Shows attendance statistics for one status through AttendanceStatisticsAdapter inside the shared
 * list-fragment base. newInstance stores the status, admin flag and user in the arguments, and
 * onCreate reads them before the base asks for the adapter. No network request is made: sending a
 * request only sets the error layout to type 4, and a refresh just ends the loading state.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.view.View;

import com.renromex.attend.adapter.AttendanceStatisticsAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.UserInfo;

public class newAttendanceStatisticsListFragment extends BaseListFragment {

    /**
     * Stays -1 when the fragment is created without arguments; newInstance always supplies a
     * value.
     */
    private int status = -1;
    private boolean isAdmin = false;
    private UserInfo userInfo = null;


    public static newAttendanceStatisticsListFragment newInstance(int status, boolean isAdmin, UserInfo userInfo) {
        newAttendanceStatisticsListFragment newAttendanceStatisticsListFragment = new newAttendanceStatisticsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("isAdmin", isAdmin);
        bundle.putSerializable("UserInfo", userInfo);
        newAttendanceStatisticsListFragment.setArguments(bundle);
        return newAttendanceStatisticsListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            status = args.getInt("status");
            isAdmin = args.getBoolean("isAdmin");
            userInfo = (UserInfo) args.getSerializable("UserInfo");
        }
    }

    @Override
    protected ListBaseAdapter getListAdapter() {
        // Clears the base class's isNormalList flag before the statistics adapter is built.
        isNormalList = false;
        // The adapter receives the status, admin flag and user read in onCreate, so those must be
        // set before the base requests the adapter.
        AttendanceStatisticsAdapter attendanceStatisticsAdapter = new AttendanceStatisticsAdapter(getActivity(), status);
        attendanceStatisticsAdapter.setAdmin(isAdmin);
        attendanceStatisticsAdapter.setUserInfo(userInfo);
        return attendanceStatisticsAdapter;
    }

    @Override
    protected void sendRequestData() {
        // Instead of fetching data, the error layout is switched to type 4.
        mErrorLayout.setErrorType(4);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh loads nothing and only tells the base that loading has finished.
        executeOnLoadFinish();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }
}
