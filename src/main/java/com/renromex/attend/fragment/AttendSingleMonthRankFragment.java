/*
 * Pull-to-refresh list of monthly attendance rankings, set up through newInstance with a month
 * string, a rank category and a company-or-department switch. onCreate restores them from the
 * arguments. sendRequestData turns the month into a first-of-month date, chooses the company or
 * department endpoint and posts the request. getListAdapter returns a MonthRankListAdapter
 * switched into month mode. handleMessage handles id 2 and defers all other ids to the base class.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.MonthRankListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.MonthRankBean;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 多天单条数
 */
public class AttendSingleMonthRankFragment extends BaseListFragment<MonthRankBean> {

    /**
     * The three values are stored as fragment arguments, so they survive recreation. They are read
     * back in onCreate under the same keys.
     */
    public static AttendSingleMonthRankFragment newInstance(String month, int rankType, int type) {
        AttendSingleMonthRankFragment detailFragment = new AttendSingleMonthRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("month", month);
        bundle.putInt("type", type);
        bundle.putInt("rankType", rankType);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    String month;
    int rankType;
    int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The fields are restored only when a "month" key exists. Without it, month stays null and
        // both ints stay 0, even if "type" or "rankType" were present.
        if (bundle != null && bundle.containsKey("month")) {
            month = bundle.getString("month");
            type = bundle.getInt("type");
            rankType = bundle.getInt("rankType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pull_refresh_listview, container, false);
        this.context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void setListener() {
        // setListener runs after ButterKnife.inject and initView, and it explicitly removes any
        // item-click handler from the list, so tapping a ranking row does nothing.
        mListView.setOnItemClickListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    protected void sendRequestData() {
        String url;
        // A type of 0 requests the company monthly ranking, and any other value requests the
        // department one.
        if (type == 0) {
            url = UrlPath.HTTP_COMPANYMONTHLYRANKLIST;
        } else {
            url = UrlPath.HTTP_DEPTMONTHLYRANKLIST;
        }
        paramMap = new RequestParams();
        paramMap.put("Category", rankType);
        // The month string gets "-01" appended, giving the first day of that month. A month value
        // M is sent as "M-01", and a null month is sent as "null-01".
        paramMap.put("date", month+"-01");
        this.requestPost(url, 1, new TypeToken<ResponseResult<List<MonthRankBean>>>() {
        }.getType());
    }

    @Override
    protected ListBaseAdapter<MonthRankBean> getListAdapter() {
        MonthRankListAdapter mAdapter = new MonthRankListAdapter(rankType);
        // Month mode is turned on here, which distinguishes this adapter from the otherwise
        // identical one built for the single-day ranking.
        mAdapter.setIsMonth(true);
        return mAdapter;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Any id other than 2 is passed to the base handler. For id 2, a false from handleErrorResult
     * stops handling and returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean result = false;
        switch (msg.what) {
            case 2:
                ResponseResult<List<MonthRankBean>> ranks = (ResponseResult<List<MonthRankBean>>) msg.obj;
                if (!handleErrorResult(ranks)) {
                    break;
                }
                // an error result falls through to the default handling
            default:
                result = super.handleMessage(msg);
        }
        return result;
    }
}
