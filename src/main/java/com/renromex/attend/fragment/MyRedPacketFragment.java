/*
 * Shows a red-packet row and a balance row, and opens a simple-back page for whichever row is
 * tapped. onCreateView inflates the layout, binds the views and then registers the fragment as
 * click listener on both rows. onClick switches on the view id to pick the page.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.EmptyLayout;

/**
 * 我的红包
 *
 */
public class MyRedPacketFragment extends BaseFragment {

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.myred_civ)
    CommonItemView myredCiv;
    @InjectView(R.id.mybalance_civ)
    CommonItemView mybalanceCiv;
    @InjectView(R.id.content_ScrollView)
    ScrollView contentScrollView;

    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_packet, container, false);
        context = getActivity();
        // Binding has to run before setListener, which dereferences myredCiv and mybalanceCiv.
        ButterKnife.inject(this, view);
        setListener();
        return view;
    }

    @Override
    public void setListener() {
        myredCiv.setOnClickListener(this);
        mybalanceCiv.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage( Message msg) {
        ResponseResult result;
        switch (msg.what) {
            case 1:
                result = (ResponseResult) msg.obj;
                if(!handleResult(result))
            break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myred_civ:
                // The detail page receives a bundle with BUNDLE_SHOW_TITLE and BUNDLE_GUSTER both
                // set to false, while the balance page gets no bundle.
                Bundle bundle=new Bundle();
                bundle.putSerializable("BUNDLE_SHOW_TITLE",false);
                bundle.putSerializable("BUNDLE_GUSTER",false);
                UIHelper.showSimpleBack(context, SimpleBackPage.MY_RED_DETAILPACKET,bundle);
                break;
            case R.id.mybalance_civ:
                UIHelper.showSimpleBack(context, SimpleBackPage.MY_BALANCE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields after super.onDestroyView, so the fragment stops referencing
        // the destroyed view tree until the next onCreateView binds them again.
        ButterKnife.reset(this);
    }
}
