/*
 * Menu screen of attendance statistics built from three grids: company, department and personal.
 * initView gives each grid its own StaticTypeListAdapter filled from a DataSource list and
 * attaches item-click listeners. Those listeners open SimpleBack pages through UIHelper, with a
 * "type" of 0 for company and 1 for department, and "BUNDLE_GUSTER" always false. No request is
 * posted in this class. handleMessage still reads replies under ids 1 and 2, and a successful id-2
 * reply shows a toast and goes home.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.adapter.StaticTypeListAdapter;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.dao.DataSource;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.MultiGridView;

/***
 * Description: 考勤fragment
 */
public class AttendanceStatisticsFragment extends BaseFragment {

    /**
     * Assigned by the generated injector in onCreateView and set to null again in onDestroyView.
     */
    @InjectView(R.id.company_listview)
    MultiGridView companyListview;
    @InjectView(R.id.depart_listview)
    MultiGridView departListview;
    @InjectView(R.id.person_listview)
    MultiGridView personListview;
    /**
     * One adapter per grid, so each grid's entries come only from its own DataSource list.
     */
    StaticTypeListAdapter companyStaticTypeListAdapter;
    StaticTypeListAdapter departStaticTypeListAdapter;
    StaticTypeListAdapter personStaticTypeListAdapter;
    @InjectView(R.id.content_ScrollView)
    LinearLayout contentScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statistics, container, false);
        this.context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // Each adapter is attached to its grid before its data is added.
        companyStaticTypeListAdapter = new StaticTypeListAdapter();
        companyListview.setAdapter(companyStaticTypeListAdapter);
        companyStaticTypeListAdapter.addData(DataSource.getCompanyList());
        departStaticTypeListAdapter = new StaticTypeListAdapter();
        departListview.setAdapter(departStaticTypeListAdapter);
        departStaticTypeListAdapter.addData(DataSource.getDepartList());
        personStaticTypeListAdapter = new StaticTypeListAdapter();
        personListview.setAdapter(personStaticTypeListAdapter);
        personStaticTypeListAdapter.addData(DataSource.getPersonList());

        // Company grid: positions 0 to 3 open the month attendance, day detail, day rank and month
        // rank pages. Any other position does nothing.
        companyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {

                    Bundle args = new Bundle();
                    // The int is autoboxed to an Integer and stored as a Serializable, so
                    // receivers read the scope 0 under "type".
                    args.putSerializable("type", 0);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_ATTEND, args);
                }
                if (position == 1) {
                    Bundle args = new Bundle();
                    args.putSerializable("BUNDLE_GUSTER", false);
                    args.putSerializable("type", 0);
                    UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_DAYDETAIL, args);
                }
                if (position == 2) {
                    Bundle args = new Bundle();
                    args.putSerializable("type", 0);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.DAY_RANK, args);
                }
                if (position == 3) {
                    Bundle args = new Bundle();
                    args.putSerializable("type", 0);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_RANK, args);
                }
            }
        });
        // Department grid: it opens the same four pages by position as the company grid, but with
        // "type" set to 1.
        departListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {

                    Bundle args = new Bundle();
                    args.putSerializable("type", 1);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_ATTEND, args);
                }
                if (position == 1) {
                    Bundle args = new Bundle();
                    args.putSerializable("BUNDLE_GUSTER", false);
                    args.putSerializable("type", 1);
                    UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_DAYDETAIL, args);
                }
                if (position == 2) {
                    Bundle args = new Bundle();
                    args.putSerializable("type", 1);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.DAY_RANK, args);
                }
                if (position == 3) {
                    Bundle args = new Bundle();
                    args.putSerializable("type", 1);
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_RANK, args);
                }
            }
        });
        // Personal grid: only position 0 does anything. It opens the personal month page without a
        // "type" entry.
        personListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    Bundle args = new Bundle();
                    args.putSerializable("BUNDLE_GUSTER", false);
                    UIHelper.showSimpleBack(context, SimpleBackPage.PERSONMONTH_ATTEND, args);
                }
            }
        });
    }

    /**
     * Item clicks are wired in initView instead, and no click listener is registered here.
     */
    @Override
    public void setListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Reacts only to the attend_loading_tv id, which leads to HomeActivity and closes the
        // current activity.
        switch (v.getId()) {
            case R.id.attend_loading_tv:
                Intent in = new Intent(getActivity(), HomeActivity.class);
                ActivityManager.getManager().goTo(getActivity(), in);
                getActivity().finish();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Always returns false. For id 1, the handleErrCodeResult outcome changes nothing further,
        // and id 2 goes home only on a successful result.
        switch (msg.what) {
            case 1:
                ResponseResult<AttenAction> attenActionResponseResult = (ResponseResult<AttenAction>) msg.obj;
                if (!handleErrCodeResult(attenActionResponseResult)) {
                }
                break;
            case 2:
                ResponseResult<String> exResult = (ResponseResult<String>) msg.obj;
                if (handleResult(exResult)) {
                    ToastUtil.show(context, "提交成功");
                    ActivityManager.getManager().goTo(context, HomeActivity.class);
                }
                break;
        }
        return false;
    }
}
