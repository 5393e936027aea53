/*
 * Draws one month's attendance counts as a multi-line chart inside a list. onCreate fixes the
 * month and the scope from the arguments, and requestData picks the company, department or
 * personal statistics endpoint by scope and posts the first day of that month. When the reply
 * arrives as message 1, generateDataLine turns each non-empty statistic list into one coloured
 * line. The result is shown as a single LineChartItem through ChartDataAdapter.
 */
package com.renromex.attend.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.AttendMonthDetail;
import com.renromex.attend.chart.listviewitems.ChartItem;
import com.renromex.attend.chart.listviewitems.LineChartItem;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 月考勤折线图: 参数 "day"(yyyy-MM, 默认本月), "type"(0公司 1部门 2个人, 默认个人)
 */
public class ChartLineFragment extends BaseViewFragment {

    ListView listView1;

    private String day;
    /**
     * Defaults to 2, so a missing bundle and a missing key both select personal statistics.
     */
    private int type = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            day = bundle.getString("day");
            type = bundle.getInt("type", 2);
        }
        // When no day is given, the current month is used, in the same yyyy-MM form the argument
        // expects.
        if (StringUtil.isNull(day)) {
            day = new SimpleDateFormat("yyyy-MM").format(new Date());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chart_line, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        listView1 = (ListView) view.findViewById(R.id.listView1);
        initView(view);
        setListener();
        return view;
    }

    @Override
    protected void requestData() {
        String uri;
        // Any type other than 0 or 1, including out-of-range values, falls back to the personal
        // statistics endpoint.
        if (type == 0) {
            uri = UrlPath.HTTP_COMPANYMONTHLYSTATISTICS;
        } else if (type == 1) {
            uri = UrlPath.HTTP_DEPTMONTHLYSTATISTICS;
        } else {
            uri = UrlPath.HTTP_PERSONALSIGNSTATISTICS;
        }
        paramMap = new RequestParams();
        // Appending -01 to the yyyy-MM month sends the first day of that month as the date.
        paramMap.put("date", day + "-01");
        requestPost(uri, 1, new TypeToken<ResponseResult<AttendMonthDetail>>() {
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
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                if (handleErrorResult(result)) {
                    AttendMonthDetail detail = (AttendMonthDetail) result.getData();
                    ArrayList<ChartItem> list = new ArrayList<>();
                    // The context given here is not stored by LineChartItem; the row view is later
                    // built from the adapter's context.
                    list.add(new LineChartItem(generateDataLine(detail), context));
                    // A new adapter is set on every reply, so a reload replaces the old chart
                    // instead of adding a second one.
                    listView1.setAdapter(new ChartDataAdapter(context, list));
                }
                break;
        }
        return false;
    }

    /**
     * 每天一个点, 每项统计一条线
     */
    private LineData generateDataLine(AttendMonthDetail detail) {
        ArrayList<LineDataSet> sets = new ArrayList<>();
        int count = 0;
        // Each addSet call returns the larger of the running count and its own list size, so count
        // ends as the length of the longest non-empty list; for example, lists of 30, 31 and 28
        // values give 31.
        count = addSet(sets, detail.getActualArrival(), "实到", Color.rgb(0x03, 0xa9, 0xf4), count);
        count = addSet(sets, detail.getNormal(), "正常", Color.rgb(0x4c, 0xaf, 0x50), count);
        count = addSet(sets, detail.getOverDue(), "迟到", Color.rgb(0xf4, 0x43, 0x36), count);
        count = addSet(sets, detail.getLearEarly(), "早退", Color.rgb(0xff, 0x98, 0x00), count);
        count = addSet(sets, detail.getAbsent(), "旷工", Color.rgb(0x60, 0x60, 0x60), count);
        count = addSet(sets, detail.getAskOff(), "请假", Color.rgb(0x9c, 0x27, 0xb0), count);
        ArrayList<String> xVals = new ArrayList<>();
        // X labels are day numbers starting at 1, so index i is labelled i+1; a series shorter
        // than count simply ends early.
        for (int i = 0; i < count; i++) {
            xVals.add("" + (i + 1));
        }
        // When addSet rejects every list, both xVals and sets are empty and the chart gets no
        // lines.
        return new LineData(xVals, sets);
    }

    private int addSet(List<LineDataSet> sets, List<Integer> values, String label, int color, int count) {
        // When isListNoNull rejects the list, no line is added and count is returned unchanged.
        if (!StringUtil.isListNoNull(values)) {
            return count;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Entry takes the value first and the x index second, so element i becomes the point
            // above label i+1.
            entries.add(new Entry(values.get(i), i));
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setLineWidth(2.5f);
        set.setCircleSize(4.5f);
        // One colour serves the line, its circles and its highlight, so each statistic reads as a
        // single colour; point values are not drawn.
        set.setHighLightColor(color);
        set.setColor(color);
        set.setCircleColor(color);
        set.setDrawValues(false);
        sets.add(set);
        return Math.max(count, values.size());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Each row delegates its view to its ChartItem; the layout resource 0 passed to super is never
     * inflated because getView is overridden.
     */
    private class ChartDataAdapter extends ArrayAdapter<ChartItem> {

        public ChartDataAdapter(Context context, List<ChartItem> objects) {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getItem(position).getView(position, convertView, getContext());
        }

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getItemType();
        }

        @Override
        public int getViewTypeCount() {
            // Three view types match ChartItem's type codes 0 to 2, so the value getItemViewType
            // returns stays in range for items that use those codes.
            return 3;
        }
    }
}
