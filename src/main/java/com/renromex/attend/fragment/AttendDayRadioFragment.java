/*
 * Hosts three rank pages for one month behind a radio-button header. newInstance packs the month
 * and type into the arguments, and onCreate unpacks them. initView builds three
 * AttendSingleDayRankFragment pages that differ only in the values 1 to 3, and hands them to
 * RadioSelectAdapter together with the pager and the three buttons. onCheckedChanged then keeps
 * the pager page, the caption and the highlighted button in step with the checked radio, using the
 * radio field to remember which button to un-highlight next.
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

public class AttendDayRadioFragment extends BaseFragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener {

@InjectView(R.id.radio1)
    RadioButton radio1;
    @InjectView(R.id.radio2)
    RadioButton radio2;
    @InjectView(R.id.radio3)
    RadioButton radio3;
    RadioSelectAdapter radioSelectAdapter;
    @InjectView(R.id.viewpage_content_layout)
    RadioGroup viewpageContentLayout;
    @InjectView(R.id.pager)
    ViewPager pager;

    AttendSingleDayRankFragment attendSingleDayRankFragment1, attendSingleDayRankFragment2, attendSingleDayRankFragment3;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The button currently drawn highlighted; onCheckedChanged turns it white before replacing it
     * with the newly checked one.
     */
    private RadioButton radio=null;
    String month;
    @InjectView(R.id.work_time_tv)
    TextView work_time_tv;
    int type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, month stays null and type stays 0, and both flow unchanged into the
        // three page fragments.
        if(args!=null){
            month=args.getString("month");
            type=args.getInt("type");
        }
    }

    public static Fragment newInstance(String month,int type) {
        AttendDayRadioFragment newFragment = new AttendDayRadioFragment();
        Bundle bundle = new Bundle();
        bundle.putString("month",month);
        bundle.putInt("type",type);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_atted_day_radio_rank, container, false);
        context = getActivity();
        // Injection must come before initView and setListener, because both dereference the
        // injected views.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }
    @Override
    public void initView(View view) {
        // The three pages are added to the list in this order, and onCheckedChanged selects pages
        // 0, 1 and 2 for radio1, radio2 and radio3.
        attendSingleDayRankFragment1=AttendSingleDayRankFragment.newInstance(month,1,type);
        attendSingleDayRankFragment2=AttendSingleDayRankFragment.newInstance(month,2,type);
        attendSingleDayRankFragment3=AttendSingleDayRankFragment.newInstance(month,3,type);
        // The list is cleared first, so a recreated view gets only these three fragments.
        fragments.clear();
        fragments.add(attendSingleDayRankFragment1);
        fragments.add(attendSingleDayRankFragment2);
        fragments.add(attendSingleDayRankFragment3);
        radioSelectAdapter=new RadioSelectAdapter(getChildFragmentManager(),pager,fragments,radio1,radio2,radio3);
        // radio1 starts highlighted and is recorded as radio, so the first switch away from it
        // turns it white.
        radio1.setTextColor(getResources().getColor(R.color.black_66));
        radio=radio1;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void setListener() {
        // Page switches are driven only by check changes on the group; onClick handles no ids.
        viewpageContentLayout.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Code 1 is routed to handCheckPhone, and every code returns false.
        switch (msg.what) {
            case 1:
                handCheckPhone(msg);
                break;
            default:
                break;
        }
        return false;
    }

    private void handCheckPhone(Message msg) {

    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case moves the pager, sets the caption (start time, end time or work duration) and
        // highlights the new button in black_66. It then whitens the previously remembered button
        // and stores the new one. An id other than these three leaves everything as it was.
        switch (checkedId){
            case R.id.radio1:
                pager.setCurrentItem(0);
                work_time_tv.setText("上班时间");
                radio1.setTextColor(getResources().getColor(R.color.black_66));
                if (radio!=null){
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio=radio1;
                break;
            case R.id.radio2:
                pager.setCurrentItem(1);
                work_time_tv.setText("下班时间");
                radio2.setTextColor(getResources().getColor(R.color.black_66));
                if (radio!=null){
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio=radio2;
                break;

            case R.id.radio3:
                pager.setCurrentItem(2);
                work_time_tv.setText("工作时长");
                radio3.setTextColor(getResources().getColor(R.color.black_66));
                if (radio!=null){
                    radio.setTextColor(getResources().getColor(R.color.white));
                }
                radio=radio3;
                break;
        }
    }
}
