/*
 * Paged list of withdrawal requests on top of BaseListFragment. It supplies an
 * ApplyBalanceListAdapter and a GET request to HTTP_APPLYCASH_LIST with what 1. Paging state comes
 * from the base class, and handleMessage defers entirely to the base implementation.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.adapter.ApplyBalanceListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.ApplyCash;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 申请提现列表
 */
public class ApplyBalanceListFragment extends BaseListFragment<ApplyCash> {


    /**
     * Set from the "type" argument; stays 0 when that key is absent.
     */
    int type;
    private String userId;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("type")) {
                type = args.getInt("type");
            }
        }
    }

    /**
     * Factory that stores type in the arguments, so onCreate can read it back after the fragment
     * is recreated.
     */
    public static ApplyBalanceListFragment newInstance(int type) {
        ApplyBalanceListFragment newFragment = new ApplyBalanceListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setListener runs only after the base onViewCreated, because it reaches mListView.
        setListener();
    }

    @Override
    protected ApplyBalanceListAdapter getListAdapter() {
        ApplyBalanceListAdapter adapter = new ApplyBalanceListAdapter(true);
        return adapter;
    }

    @Override
    public void setListener() {
        // setDividerHeight takes pixels, so rows are separated by a 32-pixel gap.
        mListView.getRefreshableView().setDividerHeight(32);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void sendRequestData() {
        paramMap = new RequestParams();
        // StartIndex is the base class's mCurrentPage and PageCount is getPageSize(), so each call
        // asks for the page the base class currently points at.
        paramMap.put("StartIndex", mCurrentPage);
        paramMap.put("PageCount", getPageSize());
        requestGet(UrlPath.HTTP_APPLYCASH_LIST, 1, new TypeToken<ResponseResult<List<ApplyCash>>>() {
        }.getType());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }
}
