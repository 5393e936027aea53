/*
 * Shows an attendance rank page inflated from a layout and, when the base class calls requestData,
 * posts an empty parameter set to the enterprise-admin endpoint under message id 1. handleMessage
 * casts the message-1 reply to a ResponseResult of EnterpriseDetail and passes it to
 * handleErrorResult.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.loopj.android.http.RequestParams;

public class AttendRankFragment extends BaseViewFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atted_day_radio_rank, container, false);
        this.context = getActivity();
        // Injection runs before initView and setListener, so any bound views are set by the time
        // those methods run.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    protected void requestData() {
        // A fresh RequestParams is made on each call, so no values from an earlier request are
        // carried into this one.
        paramMap = new RequestParams();
        this.requestPost(UrlPath.HTTP_ENTADMIN, 1, new TypeToken<ResponseResult<EnterpriseDetail>>() {
        }.getType());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings so the destroyed view hierarchy is not kept reachable
        // through this fragment.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean result = false;
        switch (msg.what) {
            case 1:
                ResponseResult<EnterpriseDetail> enterpriseDetailResponseResult = (ResponseResult<EnterpriseDetail>) msg.obj;
                if (!handleErrorResult(enterpriseDetailResponseResult)) {
                }
                break;
        }
        // Stays false on every path, because the message-1 branch does not change it and no other
        // id is handled.
        return result;
    }
}
