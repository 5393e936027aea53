/*
 * Hosts a three-tab month ranking screen in which a RadioGroup of three buttons drives a
 * ViewPager. Its pages are AttendSingleMonthRankFragment instances that share the month and type
 * arguments and differ only in an index of 1, 2 or 3. newInstance packs month and type into
 * arguments and onCreate unpacks them. onCreateView injects the views before initView builds the
 * pages and before setListener attaches the group listener. The highlighted button is tracked in
 * radio so its text color can be reset when another button is chosen.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.RadioSelectAdapter;
import com.renromex.attend.base.BaseFragment;

import java.util.ArrayList;

public class AttendMonthRadioFragment extends BaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.radio1)
    RadioButton radio1;

    @InjectView(R.id.radio2)
    RadioButton radio2;

    @InjectView(R.id.radio3)
    RadioButton radio3;


    @InjectView(R.id.viewpage_content_layout)
    RadioGroup viewpageContentLayout;

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.work_time_tv)
    TextView work_time_tv;

    String month;

    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, month stays null and type stays 0, and both are passed unchanged
            // to every page in initView.
            month = bundle.getString("month");
            type = bundle.getInt("type");
        }
    }


    public static Fragment newInstance(String month, int type) {
        AttendMonthRadioFragment newFragment = new AttendMonthRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("month", month);
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atted_month_rank, container, false);
        context = getActivity();
        // Injection must come before initView and setListener, which dereference radio1, pager and
        // viewpageContentLayout.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    AttendSingleMonthRankFragment attendMonthRankFragment1;
    AttendSingleMonthRankFragment attendMonthRankFragment2;
    AttendSingleMonthRankFragment attendMonthRankFragment3;

    RadioSelectAdapter radioSelectAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Button currently drawn as selected; onCheckedChanged whitens its text before moving the
     * highlight to the new button.
     */
    private RadioButton radio = null;

    @Override
    public void initView(View view) {
        attendMonthRankFragment1 = AttendSingleMonthRankFragment.newInstance(month, 1, type);
        attendMonthRankFragment2 = AttendSingleMonthRankFragment.newInstance(month, 2, type);
        attendMonthRankFragment3 = AttendSingleMonthRankFragment.newInstance(month, 3, type);
        // fragments is a field that outlives the view, so clearing it keeps exactly three pages if
        // initView runs again when the view is recreated.
        fragments.clear();
        fragments.add(attendMonthRankFragment1);
        fragments.add(attendMonthRankFragment2);
        fragments.add(attendMonthRankFragment3);
        // Pages are handed over with the child fragment manager and the three buttons; their order
        // matches the 0, 1 and 2 indices used in onCheckedChanged.
        radioSelectAdapter = new RadioSelectAdapter(getChildFragmentManager(), pager, fragments, radio1, radio2, radio3);
        // Starts with the first tab highlighted and recorded in radio, matching page 0.
        radio1.setTextColor(getResources().getColor(R.color.black_66));
        radio = radio1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        viewpageContentLayout.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                handCheckPhone(msg);
                break;
        }
        return false;
    }

    private void handCheckPhone(Message msg) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case moves the pager to the matching page, retitles the header, darkens the new
        // button and whitens the previous one. For example, checking radio3 while radio holds
        // radio1 shows page 2, whitens radio1 and stores radio3.
        switch (checkedId) {
            case R.id.radio1:
                pager.setCurrentItem(0);
                work_time_tv.setText("全勤天数");
                radio1.setTextColor(getResources().getColor(R.color.black_66));
                if (radio != null) {
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio = radio1;
                break;
            case R.id.radio2:
                pager.setCurrentItem(1);
                work_time_tv.setText("异动天数");
                radio2.setTextColor(getResources().getColor(R.color.black_66));
                if (radio != null) {
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio = radio2;
                break;
            case R.id.radio3:
                pager.setCurrentItem(2);
                work_time_tv.setText("工作时长");
                radio3.setTextColor(getResources().getColor(R.color.black_66));
                if (radio != null) {
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio = radio3;
                break;
        }

    }
}
