/*
 * Hosts two tabs of the leave approval list, pending (status 0) and reviewed (status 1), with
 * titles taken from the leave_check_status string array. Before building them, it warns when no
 * user info is stored or when the stored enterprise code is below 2. Both tabs are still built
 * after the warning.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewPagerFragment;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;

public class LeaveCheckListPageFragment extends BaseViewPagerFragment implements View.OnClickListener {
    private Fragment fragment1;
    private Fragment fragment2;


    public static Fragment newInstance() {
        Fragment newFragment = new LeaveCheckListPageFragment();
        return newFragment;
    }


    @Override
    protected void buildData() {
        final UserInfo userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
        if (userInfo != null) {
            String entCode = userInfo.getEntCode();
            if (!StringUtil.isNull(entCode)) {
                // The code is parsed as a number. For example, "1" gives 1 and shows the warning,
                // while "2" passes silently. A code that StringUtil.isNull flags skips the check.
                int enCodeInt = Integer.parseInt(entCode);
                if (enCodeInt < 2) {
                    ToastUtil.show(getActivity(), "你当前是非企业用户，请加入企业后再使用!");
                }
            }
        } else {
            ToastUtil.show(getActivity(), "你当前是非企业用户，请加入企业后再使用!");
        }

        titleList = this.getResources().getStringArray(R.array.leave_check_status);

        fragment1 = LeaveCheckListFragment.newInstance(0);//待审核
        fragment2 = LeaveCheckListFragment.newInstance(1);//已审核

        fragments.add(fragment1);
        fragments.add(fragment2);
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

    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to both tabs, and each reacts to request code 1 according to
        // its own status. The pending tab drops the processed row, while the reviewed tab reloads.
        fragment1.onActivityResult(requestCode, resultCode, data);
        fragment2.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
