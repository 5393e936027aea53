/*
 * Shows red packets in two pages switched by a radio group. initView makes two
 * RedPacketListFragment instances with codes 1 and 2. It hands them, the pager and both radio
 * buttons to RadioSelectAdapter. Checking a radio button moves the pager to the matching index.
 * The back button finishes the host activity, and the right button opens the gift-sending page.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.RadioSelectAdapter;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.UIHelper;

import java.util.ArrayList;

/**
 * 我的红包
 */
public class MyRedDetailPacketFragment extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener {
    @InjectView(R.id.receive_rb)
    RadioButton receiveRb;
    @InjectView(R.id.send_rb)
    RadioButton sendRb;
    @InjectView(R.id.tab_menu_rg)
    RadioGroup tabMenuRg;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;
    RedPacketListFragment redPacketListFragment1;
    RedPacketListFragment redPacketListFragment2;
    RadioSelectAdapter radioSelectAdapter;
    /**
     * This list is kept across view re-creation, so initView clears it before adding the two
     * pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @InjectView(R.id.rightBut)
    Button rightBut;
    @InjectView(R.id.backBut)
    ImageButton backBut;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_packet_detail, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // Codes 1 and 2 sit at indexes 0 and 1, which must match the pages chosen for receive_rb
        // and send_rb in onCheckedChanged.
        redPacketListFragment1 = RedPacketListFragment.newInstance(1);
        redPacketListFragment2 = RedPacketListFragment.newInstance(2);
        // Clearing first stops a second onCreateView from appending duplicates of the earlier
        // pages.
        fragments.clear();
        fragments.add(redPacketListFragment1);
        fragments.add(redPacketListFragment2);
        // Built before the base initView runs, with the child fragment manager so the page
        // fragments belong to this fragment.
        radioSelectAdapter = new RadioSelectAdapter(getChildFragmentManager(), pager, fragments, receiveRb, sendRb);
        super.initView(view);
    }

    @Override
    public void setListener() {
        tabMenuRg.setOnCheckedChangeListener(this);
        rightBut.setOnClickListener(this);
        backBut.setOnClickListener(this);
    }

    /**
     * Maps the checked radio id to a page index, receive to 0 and send to 1; any other id leaves
     * the pager where it is.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.receive_rb:
                pager.setCurrentItem(0);
                break;
            case R.id.send_rb:
                pager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                // A code-1 result goes through handleResult and nothing more happens with it.
                if (!handleResult(result)) {
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBut:
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.rightBut:
                // 礼物赠送
                UIHelper.showSimpleBack(context, SimpleBackPage.SEND_GIFT);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

}
