/*
 * A base fragment for paged lists, backed by a pull-to-refresh list view, an error layout and a
 * ListBaseAdapter that the subclass supplies. Pull-down and a click on the error layout restart at
 * page 1, pull-up moves to the next page, and each of these paths calls sendRequestData, which
 * subclasses override to fetch that page. Results come back through handleMessage, which first
 * ends the loading state and then passes the response to executeOnLoadDataSuccess to fill or reset
 * the adapter and switch the pull modes. The static BaseFragment.mState is shared by every
 * fragment and gates the pulls: onRefresh skips while it is 1, and onLoadMore skips while it is 1
 * or 2.
 */
package com.renromex.attend.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.R;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.ListEntity;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TDevice;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.EmptyLayout;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 界面刷新时候，不能出现两个request请求
 * <p/>
 * 子类需要实现 getListAdapter，并可覆盖 parseList、readList、sendRequestData
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseListFragment<T extends Entity> extends BaseFragment
        implements AdapterView.OnItemClickListener {

    // Created by getListAdapter on the first initView only. The fragment keeps it across view
    // destruction, so a re-created view re-attaches it with its rows instead of fetching again.
    protected ListBaseAdapter<T> mAdapter;

    protected ResponseResult mResult;

    // 销毁视图时保存的错误布局状态
    protected int mStoreEmptyState = -1;

    // One-based page that sendRequestData is meant to load. Refresh and the error layout click
    // reset it to 1, and onLoadMore increments it before each request.
    protected int mCurrentPage = 1;

    protected int mCatalog = 1;

    protected boolean isNormalList = true;

    @InjectView(R.id.listview)
    protected PullToRefreshListView mListView;
    @InjectView(R.id.error_layout)
    protected EmptyLayout mErrorLayout;

    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";

    /**
     * 获取列表适配器
     *
     * @return
     */
    protected abstract ListBaseAdapter<T> getListAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview;
    }

    ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // context is set before initView runs, because the listeners and toasts created there use
        // it.
        context = getActivity();
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes sure mListView and mErrorLayout are bound on the created view before initView
        // dereferences them.
        ButterKnife.inject(this, view);
        initView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The key is read with a default of 0, so arguments without it set the catalog to 0,
            // while no arguments at all leave it at 1.
            mCatalog = args.getInt(BUNDLE_KEY_CATALOG, 0);
        }
    }


    @Override
    public void initView(View view) {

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
                        // When offline, the pull-up is ended at once through executeOnLoadFinish,
                        // which closes the indicator and sets the state back to 0, so no request
                        // is sent.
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
                            // mErrorLayout is null once the view is released within the delay
                            if (mErrorLayout != null) {
                                mErrorLayout.setErrorType(1);
                            }
                        }
                    }, 200);
                    // Offline, no request is sent, so the state goes back to 0 immediately; only
                    // the network error display waits the 200 ms.
                    mState = 0;
                } else {
                    sendRequestData();
                }
            }
        });

        mListView.setOnItemClickListener(this);

        // An adapter that survived onDestroyView still holds its rows, so the new view shows them
        // with type 4 and sends no request.
        if (mAdapter != null) {
            mListView.setAdapter(mAdapter);
            mErrorLayout.setErrorType(4);
        } else {

            mAdapter = getListAdapter();
            mListView.setAdapter(mAdapter);

            mErrorLayout.setErrorType(2);
            // On first creation, type 2 is shown; then either type 1 replaces it when offline on
            // page 1, or the current page is requested.
            if (mCurrentPage == 1 && !TDevice.hasInternet()) {
                // 第一页且没有网络时显示网络错误
                mErrorLayout.setErrorType(1);
            } else
                sendRequestData();
        }
    }

    /**
     * 加载下一页，刷新或加载中时忽略
     */
    private void onLoadMore() {
        if (mState == 1 || mState == 2)
            return;
        setRefreshLoadingState();
        // The fragment is marked as loading more before the page is bumped, e.g. from page 2 the
        // request is sent for page 3. If that page comes back empty, mCurrentPage stays at 3,
        // because executeOnLoadDataSuccess never steps it back.
        mState = 2;
        mCurrentPage++;
        sendRequestData();
    }

    /**
     * 用户主动更新
     */
    public void onRefresh() {
        if (mState == 1)
            return;

        // Scrolls the inner ListView to the top before reloading page 1, whose rows replace the
        // adapter's contents if any come back.
        mListView.getRefreshableView().setSelection(0);
        setRefreshLoadingState();

        mCurrentPage = 1;
        mState = 1;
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
    public void onDestroyView() {
        // The error state must be read before ButterKnife.reset nulls mErrorLayout; it stays in
        // mStoreEmptyState after the view is gone.
        mStoreEmptyState = mErrorLayout.getErrorState();
        super.onDestroyView();
        ButterKnife.reset(this);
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
        List<T> data = new ArrayList<T>();
        data.add(null);
        data.add(null);
        data.add(null);
        data.add(null);
        boolean isResultError = false;
        // A response without data is treated as an empty list, so it takes the no-data path below.
        if (mResult.getData() == null) {
            data = new ArrayList<T>();
            isResultError = true;
        } else {
            data = (List<T>) mResult.getData();
        }


        if (isResultError && mCurrentPage == 0) {
        }
        if (data.size() < 1) {// 没有找到数据
            // The response can arrive after onDestroyView has cleared the injected views; in that
            // case the empty result is dropped without touching the UI.
            if (mListView == null || mErrorLayout == null) {
                return;
            }

            // 返回码不正常
            if (!"000000".equals(mResult.getCode()) && mCurrentPage == 1) {
                mErrorLayout.setErrorType(3);

                String errorInfo = mResult.getMessage();

                if(StringUtil.isNull(errorInfo)) {
                    errorInfo = "目前没有数据!";
                }
                mErrorLayout.setErrorMessage(errorInfo);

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
            if (mErrorLayout != null) {
                mErrorLayout.setErrorType(4);
            }

            // Page 1 replaces the rows; later pages append to them.
            if (mCurrentPage == 1) {
                mAdapter.clear();
            }

            mAdapter.addData(data);

            // The hook runs after the rows are added but before the mode check, and it runs even
            // if the view is already gone.
            afterRequestData();

            if (mListView == null) {
                return;
            }
            // 不足一页时关闭上拉加载
            if (getPageSize() > data.size()) {
                mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    // The row count that marks a full page and decides whether pull-up stays enabled; subclasses
    // may override it.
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
        if (mListView != null) {
            mListView.setRefreshing(true);
            // The list is disabled while a request runs; setRefreshLoadedState only completes the
            // refresh indicator.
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
        // Message what 1 carries a ResponseResult in obj. The loading state is ended first, so
        // mState is 0 again before the result is applied. Other messages are ignored, and false is
        // returned in every case.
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
