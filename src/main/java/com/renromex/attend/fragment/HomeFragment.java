/*
 * Home screen with a four-button tab bar over a ViewPager. onCreateView inflates the layout, binds
 * the views, then registers the radio group, and checking a button moves the pager to that
 * button's page. The click and message handlers do no work here, and the views are unbound in
 * onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.RadioSelectAdapter;
import com.renromex.attend.base.BaseFragment;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.party_rb)
    RadioButton partyRb;
    @InjectView(R.id.resonance_rb)
    RadioButton resonanceRb;
    @InjectView(R.id.travel_rb)
    RadioButton travelRb;
    @InjectView(R.id.full_rb)
    RadioButton fullRb;
    @InjectView(R.id.tab_menu_rg)
    RadioGroup tabMenuRg;

    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.viewpage_content_layout)
    LinearLayout viewpageContentLayout;
    private View rootView;
    RadioSelectAdapter radioSelectAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Returns a new HomeFragment built with no arguments.
     */
    public static Fragment newInstance() {
      HomeFragment newFragment = new HomeFragment();
        return newFragment;
    }

    /**
     * The fragments list starts empty on every construction.
     */
    public HomeFragment() {
        this.fragments= new ArrayList<Fragment>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        rootView = view;
        context = getActivity();
        // Binding must come before initView and setListener, since setListener uses tabMenuRg.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();

        return view;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void setListener() {
        // Only the radio group gets a listener; the fragment's onClick is not attached to any view
        // here.
        tabMenuRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case 1:
                handCheckPhone(msg);
                break;
            default:
                break;
        }
        // False is returned for every message, including code 1.
        return false;
    }

    private void handCheckPhone(Message msg) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons map to pager indexes in tab order: party 0, resonance 1, travel 2, full 3.
        // Checking travel_rb, for example, shows page 2, and any other id leaves the page
        // unchanged.
        switch (checkedId){
            case R.id.party_rb:
                pager.setCurrentItem(0);
                break;

            case R.id.resonance_rb:
                pager.setCurrentItem(1);
                break;
            case R.id.travel_rb:
                pager.setCurrentItem(2);
                break;
            case R.id.full_rb:
                pager.setCurrentItem(3);
                break;
        }
    }
}
