/*
 * Hosts three child fragments in a ViewPager and lets three radio buttons pick the page.
 * onCreateView inflates the layout and binds the views, then builds the child list and the
 * RadioSelectAdapter before it attaches the listeners. Checking a radio button moves the pager to
 * index 0, 1 or 2, and the back button finishes the host activity. Activity results go to
 * whichever child fragment is at the pager's current position.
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
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.RadioSelectAdapter;
import com.renromex.attend.base.BaseFragment;

import java.util.ArrayList;

public class AppendApplyFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.backBut)
    ImageButton backBtn;
    @InjectView(R.id.radio_one)
    RadioButton radioOne;
    @InjectView(R.id.radio_two)
    RadioButton radioTwo;
    @InjectView(R.id.radio_three)
    RadioButton radioThree;


    private RadioSelectAdapter radioSelectAdapter;
    /**
     * Page order is list order: LeaveFragment at 0, OutsideWrokFragment at 1, EvectionFragment at
     * 2. onCheckedChanged and onActivityResult both depend on these indexes, so the list and the
     * radio buttons must stay in step.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_append_apply_fragment, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        LeaveFragment leaveFragment = new LeaveFragment();
        EvectionFragment evectionFragment = new EvectionFragment();
        OutsideWrokFragment outsideWrokFragment = new OutsideWrokFragment();
        // Cleared first, so rebuilding the view on the same instance still gives exactly three
        // entries rather than six.
        fragments.clear();
        fragments.add(leaveFragment);
        fragments.add(outsideWrokFragment);
        fragments.add(evectionFragment);
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        radioSelectAdapter = new RadioSelectAdapter(getChildFragmentManager(), pager, fragments, radioOne, radioTwo, radioThree);
        super.initView(view);
    }

    @Override
    public void setListener() {
        backBtn.setOnClickListener(this);
        radioOne.setOnCheckedChangeListener(this);
        radioTwo.setOnCheckedChangeListener(this);
        radioThree.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Nothing is handled here; returning false leaves every message unconsumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBut: {
                getActivity().finish();
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Events for a button becoming unchecked are ignored, so only the newly checked button
        // moves the pager.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.radio_one: {
                    pager.setCurrentItem(0);
                    break;
                }
                case R.id.radio_two: {
                    pager.setCurrentItem(1);
                    break;
                }
                case R.id.radio_three: {
                    pager.setCurrentItem(2);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // The result is routed by pager position. For example, after radio_two is checked the
        // position is 1, so OutsideWrokFragment receives it.
        int currentItem = pager.getCurrentItem();
        Fragment fragment = fragments.get(currentItem);
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
