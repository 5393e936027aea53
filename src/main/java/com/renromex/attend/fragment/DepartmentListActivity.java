/*
 * Lists the enterprise's departments, lets the user pick one, and returns it to the calling
 * activity. The base list activity drives loading through sendRequestData and handleMessage. The
 * tapped row is tracked in parentPositionNew and sent back under "depinfo" when the right title
 * button is pressed.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.R;
import com.renromex.attend.adapter.DepChekListAdapter;
import com.renromex.attend.base.BaseListActivity;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class DepartmentListActivity extends BaseListActivity<DepInfo> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_listview;
    }

    @Override
    public void initView() {

        // The search bar is hidden and the inherited view fields are assigned before
        // super.initView runs.
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        titleView = (TitleView) findViewById(R.id.titleView);
        mListView = (PullToRefreshListView) findViewById(R.id.listview);
        mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        titleView.setTitle("选择部门");
        titleView.setRightButTx("确定");
        super.initView();
    }


    @Override
    protected ListBaseAdapter getListAdapter() {
        isNormalList=false;
        final DepChekListAdapter adapter=new DepChekListAdapter();
        adapter.setItemClick(new DepChekListAdapter.ItemClick() {
            @Override
            public void itemClick(int postion) {
                // Records the tapped row and refreshes the list so the adapter redraws its rows.
                parentPositionNew=postion;
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        titleView.setListener(this);
        mListView.getRefreshableView().setDividerHeight(32);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backBut:
                finish();
                break;
            case R.id.rightBut:
                Intent intent = getIntent();
                // Returns the row at parentPositionNew; with no tap this is the first row, since
                // the field starts at 0.
                intent.putExtra("depinfo", mAdapter.getItem(parentPositionNew));
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void sendRequestData() {
        paramMap=new RequestParams();
        // Request code 1 with no parameters; the reply is parsed as a list of DepInfo and handled
        // by the base class.
        requestGet(UrlPath.HTTP_GETDEPARTMENTS, 1, new TypeToken<ResponseResult<List<DepInfo>>>(){}.getType());
    }

    @Override
    public boolean handleMessage(Message msg) {
        return super.handleMessage(msg);
    }

    /**
     * Index of the selected department row, shared by the item-click callback and the confirm
     * button.
     */
    private int parentPositionNew=0;

}
