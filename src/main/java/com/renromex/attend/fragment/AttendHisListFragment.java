/*
 * Loads a paged list of AttendHis records from the UrlPath.HTTP_SIGNDETHISTORY endpoint into the
 * list provided by BaseListFragment. sendRequestData builds fresh parameters for the current page,
 * filters by the UserId argument when one is present, and issues a GET. Gson parses the response
 * as ResponseResult<List<AttendHis>>.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.adapter.AttendHisListAdapter;
import com.renromex.attend.base.BaseListFragment;
import com.renromex.attend.bean.AttendHis;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class AttendHisListFragment extends BaseListFragment<AttendHis> {
    private String userId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and sets a divider height of 32 px on the inner list
        // view.
        setListener();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("UserId");
        }
    }

    @Override
    protected AttendHisListAdapter getListAdapter() {
        AttendHisListAdapter adapter = new AttendHisListAdapter(true);
        return adapter;
    }

    @Override
    public void setListener() {
        mListView.getRefreshableView().setDividerHeight(32);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void sendRequestData() {
        // A new RequestParams on each call keeps parameters from a previous page or user from
        // carrying over.
        paramMap = new RequestParams();
        paramMap.put("StartIndex", mCurrentPage);
        paramMap.put("PageCount", getPageSize());
        // When StringUtil.isNull reports the id as empty, the UserId parameter is left out
        // entirely.
        if (!StringUtil.isNull(userId)) {
            paramMap.put("UserId", userId);
        }
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can rebuild the
        // nested list.
        requestGet(UrlPath.HTTP_SIGNDETHISTORY, 1, new TypeToken<ResponseResult<List<AttendHis>>>() {
        }.getType());
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }
}
