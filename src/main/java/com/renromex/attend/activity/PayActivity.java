/*
 * Shows a payment screen with a title and three tappable option layouts. ButterKnife fills the
 * view fields in onCreate, and setListener sends their clicks to onClick, which tells them apart
 * by view id.
 */
package com.renromex.attend.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.view.TitleView;

/**
 * 支付
 */
public class PayActivity extends BaseActivity {

	/**
	 * Package-private so PayActivity$$ViewInjector can assign it directly.
	 */
	@InjectView(R.id.titleView)
	TitleView titleView;
	@InjectView(R.id.change_pay_layout)
	LinearLayout changePayLayout;
	@InjectView(R.id.alipay_layout)
	LinearLayout alipayLayout;
	@InjectView(R.id.wx_pay_layout)
	LinearLayout wxPayLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }



    @Override
    public void initView(){

    }

    @Override
    public void initData(){

    }

    @Override
    public void setListener(){
        changePayLayout.setOnClickListener(this);
        wxPayLayout.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.change_pay_layout:
                break;
            case R.id.wx_pay_layout:
                break;
            case R.id.alipay_layout:
                break;

        }
    }

    //---------------支付start-----------------------------



    private void payForAliPay() {

    }
    //---------------支付end-----------------------------

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {


        }
        return false;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setListener dereferences the injected layouts, so it would throw if it ran before this
        // injection.
        ButterKnife.inject(this);
    }
}
