/*
 * Screen for requesting a cash withdrawal. The user enters an amount, and confirm posts it as
 * "Total" to HTTP_APPLYCASH with what 1; handleMessage then shows the server's message. Cancel
 * finishes the activity, and the title bar's right button opens the APPLYBALANCE_LIST page.
 * ButterKnife binds the views in onCreateView and clears them in onDestroyView.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestParams;

/**
 * 申请提现fragment
 */
public class ApplyBalanceFragment extends BaseFragment {
    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.item_name)
    TextView itemName;
    @InjectView(R.id.money_civ)
    CommonInputView moneyCiv;
    @InjectView(R.id.cancel_btn)
    Button cancelBtn;
    @InjectView(R.id.sure_btn)
    Button sureBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_balance, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // Prefills the amount with "10", so the empty check on confirm passes unless the user
        // clears the field.
        moneyCiv.setInputValue("10");
        super.initView(view);
    }

    @Override
    public void setListener() {
        // The title view reports its clicks to this fragment, so the rightBut case in onClick
        // handles them.
        titleView.setListener(this);
        cancelBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ResponseResult result = (ResponseResult) msg.obj;
                // Only results that handleResult accepts show their message; the screen stays open
                // either way.
                if (handleResult(result)) {
                    ToastUtil.show(context,result.getMessage());
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                getActivity().finish();
                break;
            case R.id.sure_btn: {
                // A blank amount is stopped here with a toast, and no request is sent.
                if (StringUtil.isNull(moneyCiv.getInputValue())) {
                    ToastUtil.show(context, "请输入金额");
                    return;
                }
                paramMap = new RequestParams();
                paramMap.put("Total",moneyCiv.getInputValue());
                requestPost(UrlPath.HTTP_APPLYCASH, 1, new TypeToken<ResponseResult<Entity>>() {
                }.getType());
                break;
            }
            case R.id.rightBut: {
                UIHelper.showSimpleBack(context, SimpleBackPage.APPLYBALANCE_LIST);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views after the base teardown, so the fragment holds none of them once
        // its view is destroyed.
        ButterKnife.reset(this);
    }
}
