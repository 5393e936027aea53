/*
 * Shows a paged list of the current user's leave applications through LeaveApplyListAdapter. On
 * creation the stored user decides whether the host activity's title bar gets an append button.
 * Tapping that button opens the AppendApply page with request code 1, and a success result reloads
 * the list. Each page is fetched with a GET on the my-apply-list URL, using the base list's
 * current page and page size.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.SimpleBackActivity;
import com.renromex.attend.adapter.LeaveApplyListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class LeaveApplyListFragment extends BaseListFragment<LeaveCheck> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing user, or an enterprise code of 1, only shows a toast and adds no button; an
        // empty code does neither.
        UserInfo user = UserInfoDao.instance(context).getUserInfoFromStr();
        if (user != null) {
            String code = user.getEntCode();
            if (!StringUtil.isNull(code)) {
                // enterprise code 1 marks a user without an enterprise
                if (Integer.parseInt(code) == 1) {
                    ToastUtil.show(getActivity(), "你当前是非企业用户，请加入企业后再使用!");
                } else {
                    // The host must be a SimpleBackActivity, since the cast and its title view
                    // supply the right button.
                    SimpleBackActivity activity = (SimpleBackActivity) getActivity();
                    activity.getTitleView().setRightButTx(getResources().getString(R.string.append));
                    activity.setRightButListener(this);
                }
            }
        }else{
            ToastUtil.show(getActivity(), "你当前是非企业用户，请加入企业后再使用!");
        }
    }

    @Override
    protected LeaveApplyListAdapter getListAdapter() {
        LeaveApplyListAdapter adapter = new LeaveApplyListAdapter();
        return adapter;
    }

    @Override
    public void setListener() {

        // Separates list rows by 32 pixels.
        mListView.getRefreshableView().setDividerHeight(32);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightBut:
                Bundle args = new Bundle();
                // The append page is opened with BUNDLE_SHOW_TITLE set to false.
                args.putSerializable("BUNDLE_SHOW_TITLE", false);
                UIHelper.showSimpleBackForResult(this, 1, SimpleBackPage.AppendApply, args);
                break;
        }
    }

    @Override
    protected void sendRequestData() {
        paramMap = new RequestParams();
        // StartIndex carries the base list's current page, and PageCount its page size.
        paramMap.put("StartIndex", mCurrentPage);
        paramMap.put("PageCount", getPageSize());
        requestGet(UrlPath.HTTP_MYAPPLYLIST, 1, new TypeToken<ResponseResult<List<LeaveCheck>>>() {
        }.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 1:
                // Only the success extra is checked, not resultCode, so any returned intent with
                // success true triggers a reload of the current page.
                if (data != null) {
                    boolean result = data.getBooleanExtra("success", false);
                    if (result) {
                        sendRequestData();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
