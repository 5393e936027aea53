/*
 * A base fragment for paged lists that fetches and shows pages the same way as the injected list
 * fragment, but without view binding. A subclass must assign mListView and mErrorLayout and then
 * call initView(), which registers the listeners, creates the adapter and sends the first request.
 * Pull-down and clicks on the error layout reload page 1, pull-up asks for the next page, and
 * handleMessage ends the loading state before executeOnLoadDataSuccess fills the adapter. The
 * static BaseFragment.mState gates the pulls, and isBackSort reverses each returned page before it
 * is shown.
 */
package com.renromex.attend.base;

import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.ListEntity;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.TDevice;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.TitleView;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 界面刷新时候，不能出现两个request请求
 * <p/>
 * 子类需要实现 getListAdapter，并可覆盖 parseList、readList、sendRequestData
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSimpleListFragment<T extends Entity> extends BaseFragment
        implements AdapterView.OnItemClickListener {

    protected ListBaseAdapter<T> mAdapter;

    protected ResponseResult mResult;

    protected TitleView titleView;

    protected int mStoreEmptyState = -1;

    protected int mCurrentPage = 1;

    protected int mCatalog = 1;

    // 为 true 时倒序显示返回的数据
    protected boolean isBackSort = false;

    protected boolean isNormalList = true;

    // Neither view is injected; both must be assigned before initView, which dereferences them
    // without checks.
    protected EmptyLayout mErrorLayout;

    protected PullToRefreshListView mListView;

    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";

    /**
     * 获取列表适配器
     *
     * @return
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    // Must be called once both views exist. An adapter kept from an earlier call is re-attached
    // with no request; otherwise getListAdapter supplies one, and the current page is requested
    // unless the device is offline on page 1.
    public void initView() {

        mListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        String label = DateUtils.formatDateTime(context,
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        onRefresh();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 如果正在刷新则无法加载更多
                        if (BaseFragment.mState == 1)
                            return;
                        // When offline, the pull-up is ended at once by executeOnLoadFinish, which
                        // resets the state to 0 so the indicator closes without a request.
                        if (!TDevice.hasInternet()) {
                            ToastUtil.show(context, "没有可用的网络");
                            BaseFragment.mState = 0;
                            executeOnLoadFinish();
                            return;
                        }
                        // 下一页
                        onLoadMore();
                    }
                });

        // 点击加载事件
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击后:显示正在加载二位,显示加载数据
                mCurrentPage = 1;
                mState = 1;
                mErrorLayout.setErrorType(2);
                if (!TDevice.hasInternet()) {
                    // 延时显示网络不可用
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mErrorLayout.setErrorType(1);
                        }
                    }, 200);
                    // Offline, the state goes back to 0 immediately; only the network error
                    // display waits the 200 ms.
                    mState = 0;
                } else {
                    sendRequestData();
                }
            }
        });

        mListView.setOnItemClickListener(this);

        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(4);
        } else {

            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);

            mErrorLayout.setErrorType(2);
            if (mCurrentPage == 1 && !TDevice.hasInternet()) {
                // 第一页且没有网络时显示网络错误
                mErrorLayout.setErrorType(1);
            } else
                sendRequestData();
        }
    }

    /**
     * 用户主动更新
     */
    public void onRefresh() {
        if (mState == 1)
            return;

        // Scrolls to the top before reloading from page 1.
        mListView.getRefreshableView().setSelection(0);
        setRefreshLoadingState();

        mCurrentPage = 1;
        mState = 1;
        sendRequestData();
    }

    /**
     * 加载下一页，刷新或加载中时忽略
     */
    private void onLoadMore() {
        if (mState == 1 || mState == 2)
            return;
        setRefreshLoadingState();
        // The guard above skips a pull-up while a refresh (1) or another load (2) is running; e.g.
        // from page 1, the request is for page 2.
        mState = 2;
        mCurrentPage++;
        sendRequestData();
    }

    // --------------------------------------------------功能函数---------------------------------------------------

    /**
     * 是否在创建视图的时候请求网络
     *
     * @return true:请求网络 false：不请求
     */
    protected boolean requestDataIfViewCreated() {
        return true;
    }

    /**
     * 解析服务器返回的数据
     *
     * @return
     */
    protected ListEntity<T> parseList(InputStream is) throws Exception {
        return null;
    }

    /**
     * 读取缓存List数据
     *
     * @return
     */
    protected ListEntity<T> readList(Serializable seri) {
        return null;
    }

    /**
     * 发送请求数据
     */
    protected void sendRequestData() {

    }

    /**
     * item views클릭이벤트
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 数据添加到适配器之后调用
     */
    protected void afterRequestData() {

    }

    /**
     * 处理请求返回的列表数据
     *
     * @param mResult
     */
    protected void executeOnLoadDataSuccess(ResponseResult mResult) {

        boolean isResultError = false;
        List<T> data;
        // Missing data is handled as an empty list, which leads to the no-data path.
        if (mResult.getData() == null) {
            data = new ArrayList<T>();
            isResultError = true;
        } else {
            data = (List<T>) mResult.getData();
        }


        if (isBackSort) {
            // Collections.reverse reorders the list object that getData returned, so the
            // response's own list is reversed as well. Since pages are appended, each page is
            // reversed on its own: pages [a,b] then [c,d] show as b,a,d,c.
            Collections.reverse(data);
        }
        if (isResultError && mCurrentPage == 0) {
        }
        if (data.size() < 1) {// 没有找到数据

            // 返回码不正常
            if (!"000000".equals(mResult.getCode()) && mCurrentPage == 1) {
                mErrorLayout.setErrorType(3);
                mErrorLayout.setErrorMessage(mResult.getMessage());
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                return;
            }
            // 第一页就没有数据
            if (mCurrentPage == 1 && mAdapter.getData().size() == 0) {
                mErrorLayout.setErrorType(3);
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                return;
            }

        } else {
            mErrorLayout.setErrorType(4);

            // A refresh (page 1) clears the old rows before the new page is added; later pages
            // append.
            if (mCurrentPage == 1) {
                mAdapter.clear();
            }

            mAdapter.addData(data);

            afterRequestData();

            // 不足一页时关闭上拉加载
            if (getPageSize() > data.size()) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    protected int getPageSize() {
        return 20;
    }

    /**
     * 通常是隐藏刷新和加载更多
     */
    protected void executeOnLoadFinish() {
        setRefreshLoadedState();
        mState = 0;
    }

    private void setRefreshLoadingState() {
        // The list is disabled while loading; afterwards only onRefreshComplete is called.
        if (mListView != null) {
            mListView.setRefreshing(true);
            mListView.setEnabled(false);
        }
    }

    private void setRefreshLoadedState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
    }


    @Override
    public boolean handleMessage(Message msg) {
        // what 1 delivers a ResponseResult. The refresh indicator closes and mState returns to 0
        // before the data is applied, and false is returned for every message.
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                executeOnLoadFinish();
                executeOnLoadDataSuccess(result);
                break;
            default:
                break;
        }
        return false;
    }
}
