/*
 * Shows one month of a person's attendance as a summary grid, a list of grouped day summaries and
 * a line chart. newInstance stores a month string and a type in the arguments, and onCreate reads
 * them back. onCreateView binds the views and attaches the grid and list adapters. requestData
 * posts the month's first day to the statistics endpoint, and handleMessage fills both adapters
 * from the typed reply. If actual sign-on times exist, handleMessage also builds a four-line chart
 * into a one-row list. xCount is state shared by handleMessage, generateDataLine and getMonths,
 * and it must be set before the last two run.
 */
package com.renromex.attend.fragment;

import android.content.Context;
import android.graphics.Color;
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
import com.renromex.attend.bean.AttendMonthSummarys;
import com.renromex.attend.bean.PersonAttendMonthDetail;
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

/**
 * 月考勤详情子页
 */

public class PersonAttendMonthDetailDataFragment extends BaseViewFragment {
    @InjectView(R.id.chart_line_listview)
    MultiListView chartLineListview;

    @InjectView(R.id.all_data_gridview)
    MultiGridView allDataGridview;
    @InjectView(R.id.day_data_listview)
    MultiListView day_data_listview;
    AttendDaySummaryAdapter attendDaySummaryAdapter;
    AttendMonthDataListAdapter attendMonthDataListAdapter;
    /**
     * Last successful reply; handleMessage sets it before generateDataLine reads its four time
     * lists.
     */
    PersonAttendMonthDetail attendDayDetail;
    int type;
    /**
     * Month string from the arguments; it is null if no arguments were set.
     */
    String month;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, month stays null and type stays 0.
        if(args!=null){
            month = args.getString("month");
            type = args.getInt("type");
        }
    }
    /**
     * The month and type travel in the arguments Bundle rather than through a constructor, so the
     * system can restore them when it recreates the fragment.
     */
    public static Fragment  newInstance(String month,int type){
        PersonAttendMonthDetailDataFragment newFragment = new PersonAttendMonthDetailDataFragment();
        Bundle bundle=new Bundle();
        bundle.putString("month",month);
        bundle.putInt("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_month_detail_data, container, false);
        context = getActivity();
        // Views must be injected before initView, which sets adapters on the injected grid and
        // list; before injection those fields are still null.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Adapters are attached here without data; handleMessage adds the server data to them
        // later.
        attendDaySummaryAdapter = new AttendDaySummaryAdapter();
        allDataGridview.setAdapter(attendDaySummaryAdapter);
        attendMonthDataListAdapter = new AttendMonthDataListAdapter();
        day_data_listview.setAdapter(attendMonthDataListAdapter);
    }

    @Override
    protected void requestData() {
        paramMap = new RequestParams();
        // The server takes a date, so the first day of the month is sent: a month string "Y-M"
        // becomes "Y-M-01".
        paramMap.put("date",month+"-01");

        // The 1 is the code matched by case 1 in handleMessage, and the TypeToken describes the
        // reply as a ResponseResult holding a PersonAttendMonthDetail.
        requestPost(UrlPath.HTTP_PERSONALSIGNSTATISTICS, 1, new TypeToken<ResponseResult<PersonAttendMonthDetail>>() {
        }.getType());
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                // This unchecked cast relies on the reply for code 1 being built with the type
                // that requestData passed.
                ResponseResult<PersonAttendMonthDetail> responseResult = (ResponseResult<PersonAttendMonthDetail>) msg.obj;
                // Data is used only when handleErrorResult returns true; on any other result,
                // nothing is added to the adapters or the chart.
                if(handleErrorResult(responseResult)){
                     attendDayDetail = responseResult.getData();
                    attendDaySummaryAdapter.addData(attendDayDetail.getSummary());

                    // Each inner list holds one group of day summaries. Each group is wrapped in
                    // an AttendMonthSummarys, so the list adapter gets one row object per group,
                    // and an empty outer list gives no rows.
                    List<List<AttendDaySummary>> attendMonthSummarysList = attendDayDetail.getSignSummarys();
                    List<AttendMonthSummarys>  attendMonthSummaryses = new ArrayList<AttendMonthSummarys>();
                    for(List<AttendDaySummary> list:attendMonthSummarysList){
                        AttendMonthSummarys attendMonthSummarys = new AttendMonthSummarys();
                        attendMonthSummarys.setSummary(list);
                        attendMonthSummaryses.add(attendMonthSummarys);
                    }
                    attendMonthDataListAdapter.addData(attendMonthSummaryses);

                    // The chart list holds a single line-chart item, so chartLineListview shows
                    // exactly one row.
                    ArrayList<ChartItem> list = new ArrayList<ChartItem>();
                    if(StringUtil.isListNoNull(attendDayDetail.getActualSignonTime())) {
                        // xCount comes from the actual sign-on list and must be set before
                        // generateDataLine and getMonths, which both loop up to it. The other
                        // three time lists therefore need at least as many entries. Example: 22
                        // values give xCount 22, x indexes 0 to 21 and labels "0" to "21".
                        xCount = attendDayDetail.getActualSignonTime().size();
                        list.add(new LineChartItem(generateDataLine(1), MainApplication.context()));
                        ChartDataAdapter chartDataAdapter = new ChartDataAdapter(MainApplication.context(), list);
                        chartLineListview.setAdapter(chartDataAdapter);
                    }

                }
                break;
        }
        return false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so this fragment does not keep the destroyed view tree after
        // onDestroyView.
        ButterKnife.reset(this);
    }

    private ArrayList<String> getQuarters() {

        ArrayList<String> q = new ArrayList<String>();
        q.add("1st Quarter");
        q.add("2nd Quarter");
        q.add("3rd Quarter");
        q.add("4th Quarter");

        return q;
    }


    /**
     * Builds four lines over the same x indexes 0 to xCount-1: standard sign-on, standard
     * sign-off, actual sign-on and actual sign-off. Each list item becomes an Entry, with its
     * value as y and its index as x. get(i) throws IndexOutOfBoundsException if any list is
     * shorter than xCount. Point values are not drawn. The last three sets take the first
     * VORDIPLOM color, while the first keeps the data set default.
     */
    private LineData generateDataLine(int cnt) {

        ArrayList<Entry> signonTimeList = new ArrayList<Entry>();
        List<Integer> signonTimeListInt = attendDayDetail.getSignonTime();
        for (int i = 0; i < xCount; i++) {
            // Entry takes the y value first and the x index second, so item i is plotted at x
            // position i.
            signonTimeList.add(new Entry(signonTimeListInt.get(i), i));
        }
        LineDataSet signonDataSet = new LineDataSet(signonTimeList, "上班标准");
        signonDataSet.setLineWidth(2.5f);
        signonDataSet.setCircleSize(4.5f);
        signonDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        signonDataSet.setDrawValues(false);

        ArrayList<Entry> signoffTimeList = new ArrayList<Entry>();
        List<Integer> signoffTimeInt = attendDayDetail.getSignoffTime();
        for (int i = 0; i < xCount; i++) {
            signoffTimeList.add(new Entry(signoffTimeInt.get(i), i));
        }
        LineDataSet signoffDataSet = new LineDataSet(signoffTimeList, "下班标准");
        signoffDataSet.setLineWidth(2.5f);
        signoffDataSet.setCircleSize(4.5f);
        signoffDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        signoffDataSet.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        signoffDataSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        signoffDataSet.setDrawValues(false);

        ArrayList<Entry> actualSignonTimeList = new ArrayList<Entry>();
        List<Integer> actualSignonTimelInt = attendDayDetail.getActualSignonTime();
        for (int i = 0; i < xCount; i++) {
            actualSignonTimeList.add(new Entry(actualSignonTimelInt.get(i), i));
        }
        LineDataSet actualSignonDataSet = new LineDataSet(actualSignonTimeList, "上班时间");
        actualSignonDataSet.setLineWidth(2.5f);
        actualSignonDataSet.setCircleSize(4.5f);
        actualSignonDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        actualSignonDataSet.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        actualSignonDataSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        actualSignonDataSet.setDrawValues(false);

        ArrayList<Entry> actualSignoffList = new ArrayList<Entry>();
        List<Integer> actualSignoffInt = attendDayDetail.getActualSignoffTime();
        for (int i = 0; i < xCount; i++) {
            actualSignoffList.add(new Entry(actualSignoffInt.get(i), i));
        }
        LineDataSet actualSignoffDataSet = new LineDataSet(actualSignoffList, "下班时间");
        actualSignoffDataSet.setLineWidth(2.5f);
        actualSignoffDataSet.setCircleSize(4.5f);
        actualSignoffDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        actualSignoffDataSet.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        actualSignoffDataSet.setCircleColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        actualSignoffDataSet.setDrawValues(false);
        // create a data object with the datasets
        ArrayList<LineDataSet> sets = new ArrayList<LineDataSet>();
        sets.add(signonDataSet); // add the datasets
        sets.add(signoffDataSet);
        sets.add(actualSignonDataSet);
        sets.add(actualSignoffDataSet);

        // The x labels come from getMonths, so there are xCount of them, matching every data set's
        // x range.
        return new LineData(getMonths(),sets);
    }
    /**
     * Number of x positions on the line chart; it is 0 until handleMessage sets it from the actual
     * sign-on list.
     */
    private int xCount = 0;
    /**
     * Returns index strings as x labels: for xCount 3 they are "0", "1" and "2", and for xCount 0
     * the list is empty.
     */
    private ArrayList<String> getMonths() {
        ArrayList<String> months = new ArrayList<String>();
        for (int i = 0; i<xCount; i++){
            months.add(""+i);
        }
        return months;
    }

    /**
     * Builds 12 bars with random heights: Math.random()*70 cast to int gives 0 to 69, so each
     * value falls between 30 and 99.
     */
    private BarData generateDataBar(int cnt) {

        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();

        for (int i = 0; i < 12; i++) {
            entries.add(new BarEntry((int) (Math.random() * 70) + 30, i));
        }

        BarDataSet d = new BarDataSet(entries, "New DataSet " + cnt);
        d.setBarSpacePercent(20f);
        d.setColors(ColorTemplate.VORDIPLOM_COLORS);
        d.setHighLightAlpha(255);
        BarData barData = new BarData(getMonths(), d);
        return barData;
    }
    /**
     * Lets each ChartItem build its own row view, so rows of different chart kinds can share one
     * list.
     */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        public ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The ChartItem receives the recycled view and the adapter's context and returns the
            // row to show.
            return getItem(position).getView(position, convertView, getContext());
        }

        @Override
        public int getItemViewType(int position) {
            // return the views type
            return getItem(position).getItemType();
        }

        /**
         * getItemViewType must return a value between 0 and this count minus one, so every
         * ChartItem type has to fall in 0 to 2 for view recycling to work.
         */
        @Override
        public int getViewTypeCount() {
            return 3; // we have 3 different item-types
        }
    }
}
