/*
 * Shows one month of the company calendar as a grid of day cells marked work or rest, and lets
 * admins switch a day. month always holds the first day of the shown month; the arrow buttons move
 * it and call requestData, which updates the title and posts that month's first day, with the
 * reply arriving as message 1. An admin's tap on a day stores it in setDay and posts the opposite
 * flag as message 2. On success the local flag is flipped to match and the grid redraws without
 * reloading the month.
 */
package com.renromex.attend.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.WorkDay;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ToastUtil;
import com.loopj.android.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 企业日历: 按月显示每天是否上班, 管理员点击日期切换 上班/休息
 */
public class CompanyCalendarMgrNewFragment extends BaseViewFragment {

    View lastMonth;
    View nextMonth;
    TextView monthTv;
    GridView gridView;

    /**
     * Set only from the arguments; without the key, taps show a notice instead of changing a day.
     */
    private boolean isAdmin = false;
    private Calendar month;
    private DayAdapter dayAdapter;
    // 正在设置的日期
    private WorkDay setDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("isAdmin")) {
            isAdmin = bundle.getBoolean("isAdmin");
        }
        // Fixing day 1 keeps add(MONTH) from clamping a late day to a shorter month's last day,
        // and it lets DayAdapter read the weekday of the first day directly.
        month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_calendar_mgr_new, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        lastMonth = view.findViewById(R.id.last_month);
        nextMonth = view.findViewById(R.id.next_month);
        monthTv = (TextView) view.findViewById(R.id.date_tv);
        gridView = (GridView) view.findViewById(R.id.gridview);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        dayAdapter = new DayAdapter();
        gridView.setAdapter(dayAdapter);
        super.initView(view);
    }

    @Override
    protected void requestData() {
        // The title and the request date both come from month, so the label always matches the
        // data being loaded.
        monthTv.setText(new SimpleDateFormat("yyyy年M月").format(month.getTime()));
        paramMap = new RequestParams();
        paramMap.put("date", new SimpleDateFormat("yyyy-MM").format(month.getTime()) + "-01");
        requestPost(UrlPath.HTTP_CALENDAR_LIST, 1, new TypeToken<ResponseResult<List<WorkDay>>>() {
        }.getType());
    }

    @Override
    public void setListener() {
        lastMonth.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkDay day = dayAdapter.getItem(position);
                // Null cells are the blank padding before day 1, so taps on them do nothing.
                if (day == null) {
                    return;
                }
                if (!isAdmin) {
                    ToastUtil.show(context, "只有管理员可以设置日历");
                    return;
                }
                // setDay is kept so that the reply to message 2 knows which WorkDay object to
                // flip.
                setDay = day;
                showDialog("设置中...");
                paramMap = new RequestParams();
                paramMap.put("Date", day.getDate());
                // The request asks for the opposite of the current flag; the local flag changes
                // only after the reply is handled.
                paramMap.put("IsWorkDay", !day.isIsworkday());
                requestPost(UrlPath.HTTP_SETCALENDAR, 2, new TypeToken<ResponseResult<String>>() {
                }.getType());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.last_month:
                // Moving month by one keeps it on day 1, so the blank count is worked out again
                // correctly when the new month's days arrive; error type 2 is set before the
                // reload.
                month.add(Calendar.MONTH, -1);
                errorLayout.setErrorType(2);
                requestData();
                break;
            case R.id.next_month:
                month.add(Calendar.MONTH, 1);
                errorLayout.setErrorType(2);
                requestData();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The result is cast once and used by both message codes.
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what) {
            case 1:
                if (handleErrorResult(result)) {
                    List<WorkDay> days = (List<WorkDay>) result.getData();
                    dayAdapter.setDays(days);
                }
                break;
            case 2:
                if (handleResult(result)) {
                    ToastUtil.show(context, result.getMessage());
                    // Flipping locally only shows on screen because setDay is the same object held
                    // in the adapter's cells, and notifyDataSetChanged then redraws that cell.
                    setDay.setIsworkday(!setDay.isIsworkday());
                    dayAdapter.notifyDataSetChanged();
                }
                break;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * 日期格子: 第一天前按星期补空格(周日开始)
     */
    private class DayAdapter extends BaseAdapter {

        /**
         * Holds the leading null blanks followed by the month's days, in the order the grid shows
         * them.
         */
        private List<WorkDay> cells = new ArrayList<WorkDay>();

        public void setDays(List<WorkDay> days) {
            cells.clear();
            Calendar first = (Calendar) month.clone();
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the number
            // of blanks before day 1 in a grid that starts on Sunday; for example, a month
            // starting on Wednesday (4) gets 3 blanks.
            int blank = first.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < blank; i++) {
                cells.add(null);
            }
            // With a null list the grid shows only the blank padding.
            if (days != null) {
                cells.addAll(days);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public WorkDay getItem(int position) {
            return cells.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item, parent, false);
            }
            TextView tvtext = (TextView) convertView.findViewById(R.id.tvtext);
            TextView isWorkDayTv = (TextView) convertView.findViewById(R.id.is_work_day_tv);
            WorkDay day = getItem(position);
            // Blank cells clear both labels, because a recycled row may still show an earlier
            // day's text.
            if (day == null) {
                tvtext.setText("");
                isWorkDayTv.setText("");
                return convertView;
            }
            // date 为 yyyy-MM-dd
            String date = day.getDate();
            // The last two characters are the day of the month, and parseInt drops a leading zero,
            // so 05 is shown as 5.
            tvtext.setText(String.valueOf(Integer.parseInt(date.substring(date.length() - 2))));
            // Work days are labelled 班 in blue and rest days 休 in red; both the text and the
            // colour are set on each bind so recycled cells never keep the old state.
            if (day.isIsworkday()) {
                isWorkDayTv.setText("班");
                isWorkDayTv.setTextColor(Color.rgb(0x03, 0xa9, 0xf4));
            } else {
                isWorkDayTv.setText("休");
                isWorkDayTv.setTextColor(Color.rgb(0xf4, 0x43, 0x36));
            }
            return convertView;
        }
    }
}
