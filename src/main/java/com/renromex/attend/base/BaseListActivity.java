/*
 * Paged list screen on a PullToRefreshListView. initView wires pull-down to onRefresh, which
 * reloads page 1, pull-up to onLoadMore, which asks for the next page, and a tap on the error
 * layout to a retry. Subclasses supply the adapter and a sendRequestData that fetches
 * mCurrentPage. The response has to arrive as a REQUEST1 message, which handleMessage passes to
 * executeOnLoadDataSuccess to replace or append rows and pick the pull mode. The static mState
 * inherited from BaseActivity keeps a refresh and a load-more from running together.
 */
package com.renromex.attend.base;

import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.ListEntity;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.interfaces.BaseViewInterface;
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
 * 列表基类
 * 
 * @param <T>
 */
public abstract class BaseListActivity<T extends Entity> extends BaseActivity
	implements BaseViewInterface, GestureDetector.OnGestureListener, View.OnClickListener, Handler.Callback, AdapterView.OnItemClickListener {
	public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";
	/** 当前栏目的状态 */
	protected int mStoreEmptyState = -1;
	/** 当前页数 */
	protected int mCurrentPage = 1; 
	/** 当前栏目 */
	protected int mCatalog = 1;	
	/** 列表顺序是否是倒序 */
	protected boolean isBackSort = false;
	/** 是否为普通列表(完全ListView) **/
	protected boolean isNormalList = true;
	/** 请求结果 **/
	protected ResponseResult mResult; 
	
	protected PullToRefreshListView mListView;
	/** 网络请求错误图 **/
	protected EmptyLayout mErrorLayout; 
	protected ListBaseAdapter<T> mAdapter;
	/**
	 * Hides BaseActivity.titleView, so BaseActivity.setTitle reads the inherited field, not this
	 * one.
	 */
	protected TitleView titleView;	
	

	@Override
	public void initView() {
		// mListView and mErrorLayout are used without null checks, so injection or init(), both
		// run by BaseActivity.onCreate before initView, must set them.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 更新时间
				DateUtils.formatDateTime(context, System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
				// 开始执行下拉刷新相关代码
				onRefresh();
			}

			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up is ignored while a refresh runs; onLoadMore also blocks a second
				// load-more.
				if (mState == STATE_REFRESH) {
					return;
				}
				// 判断是否有网络
				if (!TDevice.hasInternet()) {
					// With no network the page number is not advanced; the state is reset and the
					// pull animation stopped.
					ToastUtil.show(context, "没有可用的网络");
					mState = STATE_NONE;
					executeOnLoadFinish();
				} else {
					// 开始执行上拉加载更多数据的操作
					onLoadMore();
				}
			}
		});
		// 点击加载刷新数据
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A retry always restarts at page 1 in refresh state; with no network it switches
				// the layout to type 1 after 200 ms and clears the state instead of sending a
				// request.
				mCurrentPage = 1;
				mState = STATE_REFRESH;
				mErrorLayout.setErrorType(2);
				if (!TDevice.hasInternet()) {
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							mErrorLayout.setErrorType(1);
						}
					}, 200);
					mState = STATE_NONE;
				} else {
					sendRequestData();
				}
			}
		});
		 mListView.setOnItemClickListener(this);
		// An adapter that already exists is reused and no request is sent; otherwise
		// getListAdapter supplies one and page 1 is requested unless there is no network.
		if (mAdapter != null) {
			this.mListView.setAdapter(mAdapter); 
			this.mErrorLayout.setErrorType(4);
		} else {
			this.mAdapter = getListAdapter();
			this.mListView.setAdapter(mAdapter);
			this.mErrorLayout.setErrorType(2);
			if (mCurrentPage == 1 && !TDevice.hasInternet()) {
				this.mErrorLayout.setErrorType(1);
			} else {
				this.sendRequestData();
			}
		} 
	}

	/**
	 * 加载更多
	 */
	private void onLoadMore() { 
		// The page number is raised before sendRequestData, so the request asks for the next page,
		// for example 2 after 1.
		if (mState == STATE_REFRESH || mState == STATE_LOADMORE) {
			return;
		} else {
			setRefreshLoadingState();
			mState = STATE_LOADMORE;
			mCurrentPage++;
			this.sendRequestData();
		}
	} 
	@Override
	public void onDestroy() { 
		super.onDestroy();
	}
	
	/**
	 * 刷新重新获取数据
	 * 
	 */
	public void onRefresh() { 
		// Scrolls to the top and restarts at page 1; a call made while a refresh is running does
		// nothing.
		if (mState != STATE_REFRESH) {
			// 刷新到顶部
			mListView.getRefreshableView().setSelection(0);
			
			setRefreshLoadingState();
			mCurrentPage = 1;
			mState = STATE_REFRESH;
			sendRequestData();
		}

	}

	protected boolean requestDataIfViewCreated() {
		return true;
	}
	
	protected abstract ListBaseAdapter<T> getListAdapter();

	protected ListEntity<T> parseList(InputStream is) throws Exception {
		return null;
	};

	protected ListEntity<T> readList(Serializable seri) {
		return null;
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) { 
		
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Does nothing here; subclasses build the request for mCurrentPage and must post the result as
	 * REQUEST1 for handleMessage to apply it.
	 */
	protected void sendRequestData() {
		
	}

	/**
	 * Runs only after a non-empty page has been added to the adapter.
	 */
	protected void afterRequestData() {
		
	}
	

	protected void executeOnLoadDataSuccess(ResponseResult mResult) {
		@SuppressWarnings("unchecked")
		boolean isResultError = false;
		List<T> data;
       // mResult must not be null; null data is treated as an empty page.
       if (mResult.getData()==null) {
    	   data = new ArrayList<T>();
    	   isResultError = true;
       }else{
    	   data = (List<T>) mResult.getData(); 
       }  
		// Each page is reversed in place on its own before it is added, not the whole list.
		if (isBackSort) {
			Collections.reverse(data);
		}
		if (isResultError&&mCurrentPage == 0) {
		}
        
		if (data.size() < 1) {
			// Only page 1 shows an error: a code other than "000000" shows the server message,
			// otherwise the empty layout appears only while the adapter holds nothing. In both
			// cases pull-up is turned off. An empty later page changes nothing, so the pull mode
			// stays as it was.
			if (!"000000".equals(mResult.getCode())&&mCurrentPage == 1) {
				mErrorLayout.setErrorType(3);
				mErrorLayout.setErrorMessage(mResult.getMessage());
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else if (mCurrentPage == 1&&mAdapter.getData().size() ==0) {
				mErrorLayout.setErrorType(3);
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}       
		} else {
			mErrorLayout.setErrorType(4);
			// Page 1 replaces the rows; later pages append to them.
			if (mCurrentPage == 1) {
				this.mAdapter.clear();
			}  

			this.mAdapter.addData(data);
			afterRequestData();
			// A short page ends paging: with the default size of 20, a page of 12 rows turns off
			// pull-up, while a full page of 20 keeps both directions on.
			if (this.getPageSize() > data.size()) { 
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}
	}
	
	

	protected int getPageSize() {
		// Compared with the size of each returned page to decide whether pull-up stays on.
		return 20;
	}

	protected void executeOnLoadFinish() {
		// Stops the pull animation and frees mState for the next refresh or load-more.
		setRefreshLoadedState();
		mState = STATE_NONE;
	}

	/**
	 * 设置顶部正在加载的状态
	 */
	private void setRefreshLoadingState() {
			if (mListView != null) {
				// Shows the refreshing state and disables the list while a request runs.
				mListView.setRefreshing(true);
				mListView.setEnabled(false);
				}
	}

	/**
	 * 设置顶部加载完毕的状态
	 */
	private void setRefreshLoadedState() {
		if (mListView != null) {
			mListView.onRefreshComplete();
		}
	}

	@Override
	public boolean handleMessage(Message msg) { 
		// Only REQUEST1 is handled; the loading state is cleared before the data is applied, and
		// false is returned for every message.
		switch (msg.what) {
	        case REQUEST1://列表数据请求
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
