/*
 * Daily attendance detail for one date, shown as a grid of summary figures and a list built from
 * the response's sign details. The date and a type come from the arguments. Type 0 posts to the
 * company daily statistics URL and any other value to the department one, both with what 1.
 * handleMessage sends the summary to the grid adapter and wraps each inner list of sign details in
 * an AttendMonthSummarys, so the list adapter receives one entry per inner list.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.AttendDayDataListAdapter;
import com.renromex.attend.adapter.AttendDaySummaryAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.AttendDayDetail;
import com.renromex.attend.bean.AttendDaySummary;
import com.renromex.attend.bean.AttendMonthSummarys;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.MultiListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤时间明细界面
 */
public class AttendDayDetailDataFragment extends BaseViewFragment {

    @InjectView(R.id.all_data_gridview)
    MultiGridView allDataGridview;
    @InjectView(R.id.day_data_listview)
    MultiListView day_data_listview;
    /**
     * Date string sent as the "date" parameter, exactly as passed to newInstance.
     */
    String day;
    int type;
    AttendDaySummaryAdapter attendDaySummaryAdapter;
    AttendDayDataListAdapter attendDayDataListAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // type is read only when "day" is present; without it, day stays null and type stays
            // 0. newInstance always sets both.
            if (args.containsKey("day")) {
                day = args.getString("day");
                type = args.getInt("type");
            }
        }
    }

    public static Fragment newInstance(String day, int type) {
        AttendDayDetailDataFragment newFragment = new AttendDayDetailDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_detail_data, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // Base initialisation runs before the adapters are created and attached.
        super.initView(view);
        attendDaySummaryAdapter = new AttendDaySummaryAdapter();
        allDataGridview.setAdapter(attendDaySummaryAdapter);

        attendDayDataListAdapter = new AttendDayDataListAdapter();
        day_data_listview.setAdapter(attendDayDataListAdapter);
    }


    @Override
    protected void requestData() {
        String url;
        // For example, newInstance(day, 0) selects HTTP_COMPANYDAILYSTATISTICS, while
        // newInstance(day, 1) or any other non-zero type selects HTTP_DEPTDAILYSTATISTICS.
        if (type == 0) {
            url = UrlPath.HTTP_COMPANYDAILYSTATISTICS;
        } else {
            url = UrlPath.HTTP_DEPTDAILYSTATISTICS;
        }
        paramMap = new RequestParams();
        paramMap.put("date", day);
        requestPost(url, 1, new TypeToken<ResponseResult<AttendDayDetail>>() {
        }.getType());
    }

    @Override
    public void setListener() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ResponseResult result = (ResponseResult) msg.obj;
                // The response is read only when handleErrorResult accepts it; otherwise both
                // adapters keep their current data.
                if (handleErrorResult(result)) {
                    AttendDayDetail attendDayDetail = (AttendDayDetail) result.getData();
                    attendDaySummaryAdapter.addData(attendDayDetail.getSummary());
                    List<List<AttendDaySummary>> attendDayummarysList = attendDayDetail.getSignDets();
                    // Each inner list becomes one AttendMonthSummarys. For example, sign details
                    // [[a, b], [c]] give two entries, the first holding a and b.
                    List<AttendMonthSummarys> attendDaymmaryses = new ArrayList<>();
                    for (List<AttendDaySummary> list : attendDayummarysList) {
                        AttendMonthSummarys attendMonthSummarys = new AttendMonthSummarys();
                        attendMonthSummarys.setSummary(list);
                        attendDaymmaryses.add(attendMonthSummarys);
                    }
                    attendDayDataListAdapter.addData(attendDaymmaryses);
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears this fragment's views and, through the injector's reset, the base class's too.
        ButterKnife.reset(this);
    }
}
