/*
 * Shows a paged list of red packets fetched from one of two list endpoints, chosen by the type
 * argument. newInstance stores the type in the fragment arguments and onCreate reads it back
 * before any request is made. sendRequestData builds the paging parameters from the base list
 * class's mCurrentPage and getPageSize, then hands the URL and the response type to that base
 * class. Each reply is parsed as a list of SendGIft and shown through RedPacketListAdapter.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.adapter.RedPacketListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.SendGIft;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 功能作用:红包列表(type 为 1 时为领取的红包,否则为发出的红包)
 */
public class RedPacketListFragment extends BaseListFragment<SendGIft> {

    int type;
    private String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Type stays 0 when there are no arguments or no "type" key, and 0 selects the
        // sent-packets endpoint below.
        if (null != bundle && bundle.containsKey("type")) {
            type = bundle.getInt("type");
        }
    }

    /**
     * Creating the fragment through this factory puts the type in the arguments bundle, so it
     * survives when Android recreates the fragment.
     */
    public static RedPacketListFragment newInstance(int type) {
        RedPacketListFragment fragment = new RedPacketListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RedPacketListAdapter getListAdapter() {
        return new RedPacketListAdapter(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListener();
    }

    @Override
    public void setListener() {
        // Sets a 32-pixel gap between rows of the list inside the pull-to-refresh view.
        mListView.getRefreshableView().setDividerHeight(32);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void sendRequestData() {
        String httpUrl = type == 1 ? UrlPath.HTTP_GETPROFITLIST : UrlPath.HTTP_SENTPROFITLIST;
        paramMap = new RequestParams();
        paramMap.put("StartIndex", mCurrentPage);
        paramMap.put("PageCount", getPageSize());
        // Passes request code 1 and a Gson TypeToken so the base class can parse the body into
        // ResponseResult<List<SendGIft>>.
        requestGet(httpUrl, 1, new TypeToken<ResponseResult<List<SendGIft>>>() {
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
}
