/*
 * Shows one month's attendance statistics in three stacked views: a grid of summary figures, a
 * list built from nested summary lists, and a line chart of category counts. newInstance stores
 * day and type as arguments and onCreate reads them back. requestData posts the day with "-01"
 * appended to an endpoint chosen by type, and handleMessage fills the adapters when the reply
 * arrives. The parsed reply is kept in attendDayDetail and the chart length in xCount.
 * generateDataLine reads both, so handleMessage sets them before calling it.
 */
package com.renromex.attend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.AttendDaySummaryAdapter;
import com.renromex.attend.adapter.AttendMonthDataListAdapter;
import com.renromex.attend.application.MainApplication;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.AttendDaySummary;
import com.renromex.attend.bean.AttendMonthDetail;
import com.renromex.attend.bean.AttendMonthSummarys;
import com.renromex.attend.chart.listviewitems.ChartItem;
import com.renromex.attend.chart.listviewitems.LineChartItem;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.MultiListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class AttendMonthDetailDataFragment extends BaseViewFragment {

    /**
     * Filled with the reply's summary through attendDaySummaryAdapter.
     */
    @InjectView(R.id.all_data_gridview)
    MultiGridView allDataGridview;

    AttendDaySummaryAdapter attendDaySummaryAdapter;

    /**
     * Shows one row per inner list of the reply's signSummarys.
     */
    @InjectView(R.id.day_data_listview)
    MultiListView day_data_listview;

    AttendMonthDataListAdapter attendMonthDataListAdapter;

    /**
     * Holds a single LineChartItem, set only when the absent series passes the list check.
     */
    @InjectView(R.id.chart_line_listview)
    MultiListView chartLineListview;

    /**
     * Number of points in every chart series and of x labels. handleMessage takes it from the size
     * of the absent list; it stays 0 until then, so getMonths yields no labels before a reply.
     */
    private int xCount = 0;
    private String day;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, day stays null and type stays 0, and type 0 selects the first
        // endpoint in requestData.
        if (bundle != null) {
            day = bundle.getString("day");
            type = bundle.getInt("type");
        }
    }

    /**
     * The keys "day" and "type" used here must match the ones onCreate reads.
     */
    public static Fragment newInstance(String day, int type) {
        AttendMonthDetailDataFragment newFragment = new AttendMonthDetailDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("day", day);
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_month_detail_data, container, false);
        // context is set before initView and kept for generateDataLine, which resolves its colors
        // through it.
        context = getActivity();
        // Injection must precede initView, which sets adapters on the injected views.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Both adapters start empty here and receive data only in handleMessage.
        attendDaySummaryAdapter = new AttendDaySummaryAdapter();
        allDataGridview.setAdapter(attendDaySummaryAdapter);
        attendMonthDataListAdapter = new AttendMonthDataListAdapter();
        day_data_listview.setAdapter(attendMonthDataListAdapter);
    }

    /**
     * 0, 1 or 2 picks HTTP_COMPANYMONTHLYSTATISTICS, HTTP_DEPTMONTHLYSTATISTICS or
     * HTTP_PERSONALSIGNSTATISTICS in requestData; any other value matches none of the branches.
     */
    int type;

    @Override
    protected void requestData() {
        String uri = "";
        if (type == 0) {
            uri = UrlPath.HTTP_COMPANYMONTHLYSTATISTICS;
        } else if (type == 1) {
            uri = UrlPath.HTTP_DEPTMONTHLYSTATISTICS;
        } else if (type == 2) {
            uri = UrlPath.HTTP_PERSONALSIGNSTATISTICS;
        }
        // A new RequestParams is made on each call, so no parameter from an earlier request is
        // sent again. Its only field is date, the day argument with "-01" appended.
        paramMap = new RequestParams();
        paramMap.put("date", day + "-01");
        // The 1 is the code handleMessage switches on. The TypeToken carries the generic type
        // ResponseResult<AttendMonthDetail>, which handleMessage assumes when it casts msg.obj.
        requestPost(uri, 1, new TypeToken<ResponseResult<AttendMonthDetail>>() {
        }.getType());
    }

    /**
     * Latest parsed reply; generateDataLine reads every series from it.
     */
    AttendMonthDetail attendDayDetail;

    @Override
    public void setListener() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // This is a raw cast, so its element type rests on the TypeToken given to
                // requestPost.
                ResponseResult<AttendMonthDetail> result = ((ResponseResult) msg.obj);
                // Only a result that handleErrorResult accepts updates the views.
                if (handleErrorResult(result)) {
                    attendDayDetail = result.getData();
                    attendDaySummaryAdapter.addData(attendDayDetail.getSummary());
                    List<List<AttendDaySummary>> attendMonthSummarysList = attendDayDetail.getSignSummarys();
                    // Each inner list of signSummarys is wrapped in its own AttendMonthSummarys,
                    // so a reply with three inner lists gives three rows in day_data_listview.
                    List<AttendMonthSummarys> attendMonthSummaryses = new ArrayList<>();
                    for (List<AttendDaySummary> list : attendMonthSummarysList) {
                        AttendMonthSummarys attendMonthSummarys = new AttendMonthSummarys();
                        attendMonthSummarys.setSummary(list);
                        attendMonthSummaryses.add(attendMonthSummarys);
                    }
                    attendMonthDataListAdapter.addData(attendMonthSummaryses);
                    ArrayList<ChartItem> list = new ArrayList<>();
                    // The chart is built only when the absent list passes isListNoNull. Its size
                    // then fixes the length of all eleven series; for example, an absent list of
                    // 30 values gives x indices 0 to 29.
                    if (StringUtil.isListNoNull(attendDayDetail.getAbsent())) {
                        // xCount must be set before generateDataLine runs, because every series
                        // loop there stops at it.
                        xCount = attendDayDetail.getAbsent().size();
                        list.add(new LineChartItem(generateDataLine(1), MainApplication.context()));
                        // A new ChartDataAdapter is attached on each reply, so it replaces the
                        // previous chart rather than adding to it.
                        ChartDataAdapter cda = new ChartDataAdapter(MainApplication.context(), list);
                        chartLineListview.setAdapter(cda);
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views through the injector's reset, base fields included, so none
        // outlive the destroyed view.
        ButterKnife.reset(this);
    }

    private ArrayList<String> getQuarters() {
        ArrayList<String> q = new ArrayList<>();
        q.add("1st Quarter");
        q.add("2nd Quarter");
        q.add("3rd Quarter");
        q.add("4th Quarter");
        return q;
    }

    /**
     * LineData的数据
     */
    private LineData generateDataLine(int cnt) {

        ArrayList<Entry> absentList = new ArrayList<>();
        List<Integer> absentListInt = attendDayDetail.getAbsent();
        //旷工
        for (int i = 0; i < xCount; i++) {
            // Entry takes the value first and the x index second, so absent values 2, 0, 5 become
            // points (0, 2), (1, 0) and (2, 5).
            absentList.add(new Entry(absentListInt.get(i), i));
        }

        // Every series gets the same 2.5 line width and 4.5 circle size, one color shared by line,
        // circle and highlight, and no value labels; only the color and the label differ between
        // series.
        LineDataSet d1 = new LineDataSet(absentList, "旷工");
        d1.setLineWidth(2.5f);
        d1.setCircleSize(4.5f);
        d1.setHighLightColor(context.getResources().getColor(R.color.green));
        d1.setColor(context.getResources().getColor(R.color.green));
        d1.setCircleColor(context.getResources().getColor(R.color.green));
        d1.setDrawValues(false);

        ArrayList<Entry> actualArrivalList = new ArrayList<>();
        List<Integer> actualArrivalInt = attendDayDetail.getActualArrival();
        //实到
        for (int i = 0; i < xCount; i++) {
            actualArrivalList.add(new Entry(actualArrivalInt.get(i), i));
        }

        LineDataSet d2 = new LineDataSet(actualArrivalList, "实到");
        d2.setLineWidth(2.5f);
        d2.setCircleSize(4.5f);
        d2.setHighLightColor(context.getResources().getColor(R.color.light_blue));
        d2.setColor(context.getResources().getColor(R.color.light_blue));
        d2.setCircleColor(context.getResources().getColor(R.color.light_blue));
        d2.setDrawValues(false);

        ArrayList<Entry> askOfflList = new ArrayList<>();
        List<Integer> askOfflInt = attendDayDetail.getAskOff();
        //请假
        for (int i = 0; i < xCount; i++) {
            askOfflList.add(new Entry(askOfflInt.get(i), i));
        }

        LineDataSet d3 = new LineDataSet(askOfflList, "请假");
        d3.setLineWidth(2.5f);
        d3.setCircleSize(4.5f);
        d3.setHighLightColor(context.getResources().getColor(R.color.brown_50));
        d3.setColor(context.getResources().getColor(R.color.brown_50));
        d3.setCircleColor(context.getResources().getColor(R.color.brown_50));
        d3.setDrawValues(false);

        ArrayList<Entry> businessTriplList = new ArrayList<>();
        List<Integer> businessTripInt = attendDayDetail.getBusinessTrip();
        //出差
        for (int i = 0; i < xCount; i++) {
            businessTriplList.add(new Entry(businessTripInt.get(i), i));
        }

        LineDataSet d4 = new LineDataSet(businessTriplList, "出差");
        d4.setLineWidth(2.5f);
        d4.setCircleSize(4.5f);
        d4.setHighLightColor(context.getResources().getColor(R.color.gray2));
        d4.setColor(context.getResources().getColor(R.color.gray2));
        d4.setCircleColor(context.getResources().getColor(R.color.gray2));
        d4.setDrawValues(false);

        ArrayList<Entry> learEarlyList = new ArrayList<>();
        List<Integer> learEarlyInt = attendDayDetail.getLearEarly();
        //早退
        for (int i = 0; i < xCount; i++) {
            learEarlyList.add(new Entry(learEarlyInt.get(i), i));
        }

        LineDataSet d5 = new LineDataSet(learEarlyList, "早退");
        d5.setLineWidth(2.5f);
        d5.setCircleSize(4.5f);
        d5.setHighLightColor(context.getResources().getColor(R.color.gold_text));
        d5.setColor(context.getResources().getColor(R.color.gold_text));
        d5.setCircleColor(context.getResources().getColor(R.color.gold_text));
        d5.setDrawValues(false);

        ArrayList<Entry> leavePostList = new ArrayList<>();
        List<Integer> leavePostInt = attendDayDetail.getLeavePost();
        //离岗
        for (int i = 0; i < xCount; i++) {
            leavePostList.add(new Entry(leavePostInt.get(i), i));
        }

        LineDataSet d6 = new LineDataSet(leavePostList, "离岗");
        d6.setLineWidth(2.5f);
        d6.setCircleSize(4.5f);
        d6.setHighLightColor(context.getResources().getColor(R.color.black));
        d6.setColor(context.getResources().getColor(R.color.black));
        d6.setCircleColor(context.getResources().getColor(R.color.black));
        d6.setDrawValues(false);

        ArrayList<Entry> normalList = new ArrayList<>();
        List<Integer> normalListInt = attendDayDetail.getNormal();
        //正常
        for (int i = 0; i < xCount; i++) {
            normalList.add(new Entry(normalListInt.get(i), i));
        }

        LineDataSet d7 = new LineDataSet(normalList, "正常");
        d7.setLineWidth(2.5f);
        d7.setCircleSize(4.5f);
        d7.setHighLightColor(context.getResources().getColor(R.color.color_circleflow_mama));
        d7.setColor(context.getResources().getColor(R.color.color_circleflow_mama));
        d7.setCircleColor(context.getResources().getColor(R.color.color_circleflow_mama));
        d7.setDrawValues(false);

        ArrayList<Entry> outWorkList = new ArrayList<>();
        List<Integer> outWorkInt = attendDayDetail.getOutWork();
        //外勤
        for (int i = 0; i < xCount; i++) {
            outWorkList.add(new Entry(outWorkInt.get(i), i));
        }

        LineDataSet d8 = new LineDataSet(outWorkList, "外勤");
        d8.setLineWidth(2.5f);
        d8.setCircleSize(4.5f);
        d8.setHighLightColor(context.getResources().getColor(R.color.view_yellow));
        d8.setColor(context.getResources().getColor(R.color.view_yellow));
        d8.setCircleColor(context.getResources().getColor(R.color.view_yellow));
        d8.setDrawValues(false);

        ArrayList<Entry> overDueList = new ArrayList<>();
        List<Integer> overDueInt = attendDayDetail.getOverDue();
        //迟到
        for (int i = 0; i < xCount; i++) {
            overDueList.add(new Entry(overDueInt.get(i), i));
        }

        LineDataSet d9 = new LineDataSet(overDueList, "迟到");
        d9.setLineWidth(2.5f);
        d9.setCircleSize(4.5f);
        d9.setHighLightColor(context.getResources().getColor(R.color.red));
        d9.setColor(context.getResources().getColor(R.color.red));
        d9.setCircleColor(context.getResources().getColor(R.color.red));
        d9.setDrawValues(false);

        ArrayList<Entry> overtimeList = new ArrayList<>();
        List<Integer> overtimeInt = attendDayDetail.getOverTime();
        //加班
        if (StringUtil.isListNoNull(overtimeInt)) {
            for (int i = 0; i < xCount; i++) {
                overtimeList.add(new Entry(overtimeInt.get(i), i));
            }
        }

        LineDataSet d10 = new LineDataSet(overtimeList, "加班");
        d10.setLineWidth(2.5f);
        d10.setCircleSize(4.5f);
        d10.setHighLightColor(context.getResources().getColor(R.color.blue_btn));
        d10.setColor(context.getResources().getColor(R.color.blue_btn));
        d10.setCircleColor(context.getResources().getColor(R.color.blue_btn));
        d10.setDrawValues(false);

        ArrayList<Entry> requiredList = new ArrayList<>();
        List<Integer> requiredInt = attendDayDetail.getRequired();
        //应到
        for (int i = 0; i < xCount; i++) {
            requiredList.add(new Entry(requiredInt.get(i), i));
        }

        LineDataSet d11 = new LineDataSet(requiredList, "应到");
        d11.setLineWidth(2.5f);
        d11.setCircleSize(4.5f);
        d11.setHighLightColor(context.getResources().getColor(R.color.orange));
        d11.setColor(context.getResources().getColor(R.color.orange));
        d11.setCircleColor(context.getResources().getColor(R.color.orange));
        d11.setDrawValues(false);


        // All eleven sets go into the chart, including an overtime set that may be empty.
        ArrayList<LineDataSet> sets = new ArrayList<LineDataSet>();
        sets.add(d1);
        sets.add(d2);
        sets.add(d3);
        sets.add(d4);
        sets.add(d5);
        sets.add(d6);
        sets.add(d7);
        sets.add(d8);
        sets.add(d9);
        sets.add(d10);
        sets.add(d11);

        // getMonths supplies xCount labels, one for each entry index used above.
        LineData cd = new LineData(getMonths(), sets);
        return cd;
    }

    /**
     * The labels are the indices themselves as text, starting at 0; for example, xCount 3 gives
     * "0", "1" and "2".
     */
    private ArrayList<String> getMonths() {
        ArrayList<String> m = new ArrayList<>();

        for (int i = 0; i < xCount; i++) {
            m.add("" + i);
        }
        return m;
    }

    private BarData generateDataBar(int cnt) {

        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            entries.add(new BarEntry((int) (Math.random() * 70) + 30, i));
        }

        BarDataSet d = new BarDataSet(entries, "New DataSet " + cnt);
        d.setBarSpacePercent(20f);
        d.setColors(ColorTemplate.VORDIPLOM_COLORS);
        d.setHighLightAlpha(255);

        BarData cd = new BarData(getMonths(), d);
        return cd;
    }

    /**
     * Lets each ChartItem build its own row view, so different chart kinds can share one ListView.
     */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        public ChartDataAdapter(Context context, List<ChartItem> objects) {
            // Layout id 0 is passed because getView is overridden and never inflates through
            // ArrayAdapter.
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //noinspection ConstantConditions
            return getItem(position).getView(position, convertView, getContext());
        }

        @Override
        public int getItemViewType(int position) {
            // return the views type
            return getItem(position).getItemType();
        }

        @Override
        public int getViewTypeCount() {
            // ListView requires every value from getItemType to fall in 0 to 2, given this count
            // of 3.
            return 3; // we have 3 different item-types
        }
    }
}
