/*
 * Hosts the screen for binding a clock-in position as two pages, a WifiFragment and a MapFragment,
 * in a ViewPager switched by two radio buttons. Arguments read in onCreate decide whether the save
 * button shows, and they supply the Rules and PosHours objects passed to the pages. onCreateView
 * binds the views, builds the pages and the adapter, and then attaches listeners. Activity results
 * are forwarded to whichever page is showing.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.RadioSelectAdapter;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.PosHours;
import com.renromex.attend.bean.Rules;

import java.util.ArrayList;

/**
 * 绑定打卡的fragment
 */
public class AddAttendPosFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @InjectView(R.id.save_btn)
    Button save_btn;
    @InjectView(R.id.backBut)
    ImageButton backBut;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.radio_one)
    RadioButton radioOne;
    @InjectView(R.id.radio_two)
    RadioButton radioTwo;
    @InjectView(R.id.title)
    RelativeLayout title;

    /**
     * Holds the page fragments in pager order, the Wi-Fi page at index 0 and the map page at index
     * 1. onCheckedChanged and onActivityResult both rely on this mapping.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Defaults to true, so the save button shows when there are no arguments or no "showSaveBtn"
     * key.
     */
    private boolean isShowSaveBtn = true;
    private RadioSelectAdapter radioSelectAdapter;
    private Rules rules;
    private PosHours posHours;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowSaveBtn = bundle.getBoolean("showSaveBtn", true);
            // Both stay null when missing and are passed unchanged to the page factories.
            rules = (Rules) bundle.getSerializable("bean");
            posHours = (PosHours) bundle.getSerializable("posHours");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_add_pos, container, false);

        context = getActivity();
        // Injection must come before initView and setListener because both use the bound fields.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {

        title.setFocusable(true);
        title.setFocusableInTouchMode(true);
        // Gives initial focus to the title bar instead of another focusable view in the layout.
        title.requestFocus();

        if (!isShowSaveBtn)
            save_btn.setVisibility(View.GONE);

        WifiFragment wifiFragment = WifiFragment.newInstance(rules, posHours);
        MapFragment mapFragment = MapFragment.newInstance(posHours);
        // Clearing first keeps exactly two pages when the view is created again for the same
        // fragment instance.
        fragments.clear();
        fragments.add(wifiFragment);
        fragments.add(mapFragment);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        radioSelectAdapter = new RadioSelectAdapter(getChildFragmentManager(), pager, fragments, radioOne, radioTwo);

    }

    @Override
    public void setListener() {
        backBut.setOnClickListener(this);
        radioOne.setOnCheckedChangeListener(this);
        radioTwo.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button becoming checked moves the pager. The button being unchecked at the same
        // moment is ignored, so one tap causes one page change.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radio_one:
                    pager.setCurrentItem(0);
                    break;
                case R.id.radio_two:
                    pager.setCurrentItem(1);
                    break;
                case R.id.radio_three:
                    pager.setCurrentItem(2);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBut:
                // The back button closes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Forwards the result to the page on screen before normal handling. For example, while the
        // map page shows, the position is 1, so MapFragment receives the result.
        int position = pager.getCurrentItem();
        Fragment f = fragments.get(position);
        f.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }



}
