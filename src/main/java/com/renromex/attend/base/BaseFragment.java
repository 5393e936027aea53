/*
 * Fragment counterpart of BaseActivity: it keeps the inflater from onCreateView, plus a handler
 * that calls back into this fragment's handleMessage and a preferences helper, both made in
 * onCreate. Requests go through HttpNewUtils with paramMap and the context field, and onDestroy
 * cancels the latest handle. The three result checks all dismiss ld first and differ in which
 * codes count as success: handleResult and handleErrCodeResult reject "000001", while
 * handleErrorResult accepts only "000000".
 */
package com.renromex.attend.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.application.MainApplication;
import com.renromex.attend.http.HttpNewUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.interfaces.BaseFragmentInterface;
import com.renromex.attend.utils.PrefrencesDataUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.LoadDialog;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;

public abstract class BaseFragment extends Fragment implements
BaseFragmentInterface, View.OnClickListener, Handler.Callback {
	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;
	public static final int STATE_NOMORE = 3;
	public static final int STATE_PRESSNONE = 4; // 正在下拉但还没有到刷新的状态
	public final static int REQUEST1 = 0x1;
	public final static int REQUEST2 = 0x2;
	public final static int REQUEST3 = 0x3;
	public final static int REQUEST4 = 0x4;
	public final static int REQUEST5 = 0x5;
	public final static int REQUEST6 = 0x6;
	public final static int REQUEST7 = 0x7;

	/**
	 * Static and separate from BaseActivity.mState, so all BaseFragment subclasses share this
	 * single value.
	 */
	public static int mState = STATE_NONE;
	protected LayoutInflater mInflater;
	public Handler handler;
	protected Context context;
	protected RequestParams paramMap;// 请求参数
	/**
	 * requestPost and requestGet send paramMap only, never this one.
	 */
	protected RequestParams paramMap2;// 请求参数
	protected RequestHandle httpHandler;// 请求httpHandler句柄
	protected LoadDialog ld;
	protected HttpNewUtils httpNewUtils; // http连接
	protected PrefrencesDataUtil appDataSP; // 全局参数sp存储
	protected TitleView titleView; // 头部栏

	public MainApplication getApplication() {
		// Needs an attached fragment and an app whose application class is MainApplication, or the
		// cast fails.
		return (MainApplication) this.getActivity().getApplication();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, before any view exists, so requests sent from initView or initData
		// already have a handler to report to.
		handler = new Handler(this);
		appDataSP = new PrefrencesDataUtil(getActivity());
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept for inflateView, which works only after this has run; the inherited view is
		// returned as is, so subclasses return their own.
		mInflater = inflater;
		View view = super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Cancels only the request started last, since each request call overwrites httpHandler.
		if (httpHandler != null) {
			httpHandler.cancel(true);
		}
		// Clears the host activity's whole decor view only when the activity is finishing, so an
		// activity that stays open keeps its views. getActivity() must be non-null here.
		if (getActivity().isFinishing() && getActivity().getWindow() != null
				&& getActivity().getWindow().getDecorView() != null) {
			ViewGroup view = (ViewGroup) getActivity().getWindow()
					.getDecorView();
			// 释放内存，等待回收
			view.removeAllViews();
		}

		System.gc();
		super.onDestroy();
	}

	protected int getLayoutId() {
		return 0;
	}

	protected View inflateView(int resId) {
		// Inflated with no parent, so the root's XML layout params are not applied until the view
		// is added to a container.
		return mInflater.inflate(resId, null);
	}

	/**
	 * @return Back pressed event handled by fragment or not( Default is not
	 *         handled, pass it to activity)
	 */
	public boolean onBackPressed() {
		return false;
	} 
	
	@Override
	public void initView(View view) {
		
	}
	
	@Override
	public void initData() {
		
	}

	
	protected RequestHandle requestPost(String urlpath, int requestid, Type type) {
		// context is never assigned in this class, so the request uses whatever a subclass has
		// stored there.
		httpNewUtils = new HttpNewUtils(this.context, paramMap, urlpath, requestid,
				handler, type);
		httpHandler = httpNewUtils.httpPost();
		return httpHandler;
	}
	

	protected RequestHandle requestGet(String urlpath, int requestid, Type type) {
		httpNewUtils = new HttpNewUtils(this.context, paramMap, urlpath, requestid,
				handler, type);
		httpHandler = httpNewUtils.httpGet();
		return httpHandler;
	}
	
	/**
	 * 获得控件文本框值
	 * @param tv
	 * @return
	 */
	protected String getTextValue(TextView tv) {
		return tv.getText().toString();
	}
	
	/**
	 * 获得控件文本框值
	 * @param tv
	 * @return
	 */
	protected String getTextValue(EditText tv) {
		return tv.getText().toString();
	}

	/**
	 * Dismisses any loading dialog, then counts any non-null result whose code is not "000001" as
	 * success; a null code is a failure.
	 */
	protected boolean handleResult(ResponseResult result) {
		if (ld != null) {
			ld.dismiss();
		}
		boolean success = false;
		// 网络不稳定 返回NULL数据
		if (result == null) {
			ToastUtil.show(context, R.string.data_error);
		} else if (result.getCode() == null || "000001".equals(result.getCode())) {
			if (StringUtil.isNull(result.getMessage())) {
				ToastUtil.show(context, R.string.data_error);
			} else {
				ToastUtil.show(context, result.getMessage());
			}
		} else {
			success = true;
		}
		return success;
	}

	/**
	 * A code that StringUtil.isNull rejects is a data error; on "000001" the server message is
	 * shown as it is, with no data_error fallback.
	 */
	protected boolean handleErrCodeResult(ResponseResult result) {
		if (ld != null) {
			ld.dismiss();
		}
		boolean success = false;
		// 网络不稳定 返回NULL数据
		if (result == null) {
			ToastUtil.show(context, R.string.data_error);
		} else if (StringUtil.isNull(result.getCode())) {
			ToastUtil.show(context, R.string.data_error);
		} else if ("000001".equals(result.getCode())) {
			ToastUtil.show(context, result.getMessage());
		} else {
			success = true;
		}
		return success;
	}
	
	/**
	 * The strictest check: only a code exactly equal to "000000" succeeds, so null, "000001" and
	 * "000002" all fail and show the message or data_error.
	 */
	protected boolean handleErrorResult(ResponseResult result) {
		if (ld != null) {
			ld.dismiss();
		}
		boolean success = false;
		// 网络不稳定 返回NULL数据
		if (result == null) {
			ToastUtil.show(context, R.string.data_error);
		} else if (!"000000".equals(result.getCode())) {
			if (StringUtil.isNull(result.getMessage())) {
				ToastUtil.show(context, R.string.data_error);
			} else {
				ToastUtil.show(context, result.getMessage());
			}
		} else {
			success = true;
		}
		return success;
	}

	protected void showDialog(String message) {
		// Replaces ld each time, so the result checks dismiss only the latest dialog; an empty
		// message gets the default loading text.
		ld = new LoadDialog(context);
		ld.show();
		if (StringUtil.isNull(message)) {
			ld.setMessage("加载中...");
		} else {
			ld.setMessage(message);
		}
	}
	

}
