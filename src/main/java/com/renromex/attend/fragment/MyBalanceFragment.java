/*
 * Shows the account balance and opens the apply-balance screen. onCreateView binds the views,
 * initView attaches a GiftListAdapter to the gift list, and setListener wires the submit button.
 * requestData posts a paged request to the profit endpoint with start index 1 and page size 20.
 * handleMessage receives the reply under code 1 and, when handleResult accepts it, writes the
 * response message into countTv.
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
import com.renromex.attend.adapter.GiftListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.MultiListView;
import com.loopj.android.http.RequestParams;

/**
 * 账户余额
 */
public class MyBalanceFragment extends BaseViewFragment {
    @InjectView(R.id.count_tv)
    TextView countTv;
    @InjectView(R.id.submit_btn)
    Button submitBtn;
    @InjectView(R.id.gift_listview)
    MultiListView giftListview;
    GiftListAdapter giftListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_balance, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter is created without data; nothing in this class fills it.
        giftListAdapter = new GiftListAdapter();
        giftListview.setAdapter(giftListAdapter);
    }

    @Override
    protected void requestData() {
        paramMap = new RequestParams();
        paramMap.put("StartIndex", 1);
        paramMap.put("PageCount", 20);
        // The 1 is the code matched by case 1 in handleMessage. The TypeToken gives Gson the
        // generic type ResponseResult<Entity> for the reply.
        requestPost(UrlPath.HTTP_MYPROFIT, 1, new TypeToken<ResponseResult<Entity>>() {
        }.getType());
    }

    @Override
    public void setListener() {
        submitBtn.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult<Entity>) msg.obj;
                // The error layout is hidden on both outcomes; only an accepted result replaces
                // the balance text with the response message.
                if(!handleResult(result)){
                    errorLayout.setVisibility(View.GONE);
                }else{
                    errorLayout.setVisibility(View.GONE);
                    countTv.setText(result.getMessage());
                }
                break;
        }
        return false;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                Bundle args1 = new Bundle();
                // Opens the APPLY_BALANCE simple-back page and hands it the BUNDLE_SHOW_TITLE flag
                // as false.
                args1.putSerializable("BUNDLE_SHOW_TITLE", false);
                UIHelper.showSimpleBack(context, SimpleBackPage.APPLY_BALANCE,args1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings after the base teardown so no destroyed views are kept.
        ButterKnife.reset(this);
    }
}
