/*
 * Shows a paged list of leave applications for the current approver and sends each row to the
 * approval page. Each request carries the page index, the page size and, when set, a review-status
 * filter. Tapping a row stores its position in postionOper and opens the submit page with request
 * code 1. onActivityResult then either drops that row or reloads the list, depending on the
 * status.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.adapter.LeaveCheckListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class LeaveCheckListFragment extends BaseListFragment<LeaveCheck> {


    /**
     * Review status this list filters on, read from the "status" argument in onCreate. -1 means no
     * argument was given, and sendRequestData then leaves IsAudit out.
     */
    int status = -1;

    public LeaveCheckListFragment() {
    }

    /**
     * Passes the status through the arguments bundle, which onCreate reads back under the same
     * "status" key.
     */
    public static LeaveCheckListFragment newInstance(int status) {
        LeaveCheckListFragment fragment = new LeaveCheckListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("status")) {
                status = args.getInt("status");
            }
        }
    }


    @Override
    protected LeaveCheckListAdapter getListAdapter() {
        isNormalList = false;
        LeaveCheckListAdapter adapter = new LeaveCheckListAdapter(status);
        // Both callbacks store the tapped row in postionOper and open the submit page with request
        // code 1. They pass the row's LeaveCheck under "bean", the key LeaveCheckSubmitFragment
        // reads.
        adapter.setCheckBtnClick(new LeaveCheckListAdapter.CheckBtnClick() {
            @Override
            public void checkBtn(int postion) {
                postionOper = postion;
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mAdapter.getItem(postion));
                UIHelper.showSimpleBackForResult(LeaveCheckListFragment.this.getActivity(), 1, SimpleBackPage.LEAVE_CHECK_SUBMIT, bundle);
            }

            @Override
            public void checkBox(boolean isAgreen, int postion, int checkPostion) {
                postionOper = postion;
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mAdapter.getItem(postion));
                UIHelper.showSimpleBackForResult(LeaveCheckListFragment.this.getActivity(), 1, SimpleBackPage.LEAVE_CHECK_SUBMIT, bundle);
            }
        });

        return adapter;
    }

    public void setListener() {
        // Puts a 10-pixel gap between rows of the inner list view.
        mListView.getRefreshableView().setDividerHeight(10);
    }

    private void delCustom() {
        String[] dialogList = new String[]{"删除"};
        Dialog tipDialog = new AlertDialog.Builder(getActivity()).setItems(dialogList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://删除
                        delDialog();
                        break;

                }
            }
        }).create();

        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
    }

    private void delDialog() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void sendRequestData() {
        // Parameters are rebuilt on each call, so a reload from onActivityResult asks again for
        // the page held in mCurrentPage. IsAudit 0 or 1 is added only for a real status.
        paramMap = new RequestParams();
        paramMap.put("StartIndex", mCurrentPage);
        paramMap.put("PageCount", getPageSize());
        if (status != -1) {
            paramMap.put("IsAudit", status);
        }

        // The reply arrives as message 1, typed as a list of LeaveCheck, and handleMessage passes
        // it on to the base handler.
        requestGet(UrlPath.HTTP_MYAPPROVERLIST, 1, new TypeToken<ResponseResult<List<LeaveCheck>>>() {
        }.getType());
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result = null;
        switch (msg.what) {
            // On an accepted message 2 this toasts and removes the row at postionOper. A rejected
            // result returns false and never reaches the base handler.
            case 2:// 删除
                result = (ResponseResult) msg.obj;
                if (!this.handleResult(result)) {
                    return false;
                }
                ToastUtil.show(context, "删除成功");
                mAdapter.removeItem(mAdapter.getItem(postionOper));
                break;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    int postionOper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the code used when opening the submit page. On the pending tab (status
        // 0), a reply carrying success true removes the row in place; for example, approving row 3
        // drops index 3 with no network call. On the reviewed tab (status 1) the list is requested
        // again. A null intent, or status -1, changes nothing.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {//提交审核
                        if (status == 0) {
                            boolean success = data.getBooleanExtra("success", false);
                            if (success && status == 0) {
                                mAdapter.removeIndex(postionOper);
                            }
                        } else if (status == 1) {
                            sendRequestData();
                        }
                    }
                }
                break;
        }


        super.onActivityResult(requestCode, resultCode, data);
    }
}
