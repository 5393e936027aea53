/*
 * Common base for the app's screens. onCreate runs a fixed sequence of hooks that subclasses
 * override, and shared helpers cover titles, HTTP calls, result checks, loading dialogs and
 * swipe-to-close. requestPost and requestGet send the current paramMap and report back through
 * handler, whose callback is this activity's handleMessage. The latest request handle is kept so
 * onDestroy can cancel it. Umeng and JPush are told of each pause and resume, and a right swipe
 * finishes the page only after setGesture(true).
 */
package com.renromex.attend.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.renromex.attend.R;
import com.renromex.attend.http.HttpNewUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.interfaces.BaseViewInterface;
import com.renromex.attend.utils.GestureUtil;
import com.renromex.attend.utils.PrefrencesDataUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.LoadDialog;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;

public abstract class BaseActivity extends FragmentActivity  implements
		BaseViewInterface, GestureDetector.OnGestureListener, View.OnClickListener, Handler.Callback {

	public final static int REQUEST1 = 0x1;
	public final static int REQUEST2 = 0x2;
	public final static int REQUEST3 = 0x3;
	public final static int REQUEST4 = 0x4;
	public final static int REQUEST5 = 0x5;
	public final static int REQUEST6 = 0x6;
	public final static int REQUEST7 = 0x7;
	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;
	public static final int STATE_NOMORE = 3;
	public static final int STATE_PRESSNONE = 4;// 正在下拉但还没有到刷新的状态

	/**
	 * Static, so every BaseActivity subclass instance reads and writes the same value;
	 * BaseListActivity uses it to keep refresh and load-more from overlapping.
	 */
	public static int mState = STATE_NONE;
	public Handler handler;
	protected HttpNewUtils httpNewUtils; // http连接
	protected Context context;
	protected RequestParams paramMap;// 请求参数
	protected RequestHandle httpHandler;// 请求httpHandler句柄
	protected LoadDialog ld;
	protected PrefrencesDataUtil appDataSP;
	protected TitleView titleView; // 头部栏
	private GestureDetector detector; // 检测手势
	protected LayoutInflater mInflater;
	private boolean isGesture = false;
	private boolean _isVisible;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// 捕获手势
		detector = new GestureDetector(this);
		// Called before any layout is set, the point for window settings that must come before
		// setContentView.
		onBeforeSetContentLayout();
		// The default id of 0 skips setContentView, leaving the subclass to set its own content.
		if (this.getLayoutId() != 0) {
			setContentView(this.getLayoutId());
		}
		mInflater= getLayoutInflater();
		handler = new Handler(this);
		appDataSP = new PrefrencesDataUtil(this);
		// 注解UI控件
		ButterKnife.inject(this);
		// Views are injected and handler and appDataSP exist by now, so init, initView, initData
		// and setListener can use them, in that order.
		init(savedInstanceState);
		initView();
		initData();
		setListener();
		_isVisible = true;
	}

	/**
	 * 获得页面ID
	 * 
	 * @return
	 */
	protected int getLayoutId() {
		return 0;
	}

	/**
	 * 加载数据等操作
	 * @param savedInstanceState
	 */
	protected void init(Bundle savedInstanceState) {
	};

	/**
	 * 请求布局前的初始化
	 */
	protected void onBeforeSetContentLayout() {
	};

	protected boolean hasBackButton() {
		return false;
	}

	@Override
	public void setTitle(int resId) {
		// A resource id of 0 is ignored and leaves the current title as it is.
		if (resId != 0) {
			setTitle(getString(resId));
		}
	}

	public void setTitle(String title) {
		// A title that StringUtil.isNull rejects falls back to app_name; nothing in this class
		// assigns titleView, so the title only shows when a subclass sets that field.
		if (StringUtil.isNull(title)) {
			title = getString(R.string.app_name);
		}
		if (this.titleView != null) {
			this.titleView.setTitle(title);
		}
	}

	public TitleView getTitleView() {
		return this.titleView;
	}

	/**
	 * 設置點擊事件
	 */
	protected View setViewListener(View v, int rid) {
		// Returns null when v is null, rid is not positive or no such child exists; a found view
		// gets this activity as its click listener, so its taps reach onClick.
		View view = null;
		if (v != null && rid > 0) {
			view = v.findViewById(rid);
			if (view != null) {
				view.setOnClickListener(this);
			}
		}
		return view;
	}


	@Override
	protected void onPause() {
		// Umeng and JPush are notified before the superclass call, here and in onResume.
		MobclickAgent.onPause(this);
		JPushInterface.onPause(context);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		JPushInterface.onResume(context);
		super.onResume();
	}

	
	/**
	 * paramMap is read at call time, so set it before calling; httpHandler is overwritten, so
	 * onDestroy cancels only the most recent request.
	 */
	protected RequestHandle requestPost(String urlpath, int requestid, Type type) {
		httpNewUtils = new HttpNewUtils(context, paramMap, urlpath, requestid,
				handler, type);
		httpHandler = httpNewUtils.httpPost();
		return httpHandler;
	}


	/**
	 * Same as requestPost but issues a GET, with the same paramMap, handler and request id.
	 */
	protected RequestHandle requestGet(String urlpath, int requestid, Type type) {
		httpNewUtils = new HttpNewUtils(context, paramMap, urlpath, requestid,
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
		// tv must not be null.
		return tv.getText().toString();
	}

	/**
	 * Dismisses any loading dialog, then returns true for any non-null result whose code is
	 * present and not "000001". A null code is shown as a data error, as in handleErrCodeResult.
	 */
	protected boolean handleResult(ResponseResult result) {
		if (ld != null) {
			ld.dismiss();
		}
		boolean success = false;
		// 网络不稳定 返回NULL数据
		if (result == null || result.getCode() == null) {
			ToastUtil.show(context, R.string.data_error);
		} else if (result.getCode().equals("000001")) {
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
		// Each call builds a new dialog and replaces ld, so handleResult dismisses only the latest
		// one; a message that StringUtil.isNull rejects gets the default loading text.
		ld = new LoadDialog(context);
		ld.show();
		if (StringUtil.isNull(message)) {
			ld.setMessage("加载中...");
		} else {
			ld.setMessage(message);
		}
	}

	@Override
	protected void onDestroy() {
		if (httpHandler != null) {
			httpHandler.cancel(true);
		}
		// Empties the window's view tree and requests a garbage collection before the superclass
		// teardown.
		if (getWindow() != null && getWindow().getDecorView() != null) {
			ViewGroup view = (ViewGroup) getWindow().getDecorView();
			// 释放内存，等待回收
			view.removeAllViews();
		}
		System.gc();
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees events only while gestures are on, and every event still goes on to
		// normal dispatch.
		if (isGesture()) {
			detector.onTouchEvent(ev);
		}

		return super.dispatchTouchEvent(ev);
	}

	public boolean isGesture() {
		return isGesture;
	}

	public void setGesture(boolean isGesture) {
		this.isGesture = isGesture;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
							float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	/**
	 * Closes the page only when gestures are on both here and in GestureUtil, the vertical travel
	 * stays within GestureUtil.yDistance, and the rightward travel exceeds getxDistance(); moving
	 * from x 100 to x 400 gives 300, which must be larger than that limit. A leftward fling gives
	 * a negative difference and never closes the page.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean isDo = false;
		if (isGesture() && GestureUtil.isOpen()) {
			if (Math.abs(e2.getRawY() - e1.getRawY()) > GestureUtil.yDistance) {
				return false;
			}
			if (e2.getRawX() - e1.getRawX() > GestureUtil.getxDistance()) {// 向右滑动关闭页面
				isDo = true;
				finish();
			}
		}
		return isDo;
	}

	/**
	 * Unlike handleResult, this leaves ld open and rejects any code StringUtil.isNull flags, not
	 * just null; on "000001" it shows the server message with no data_error fallback.
	 */
	protected boolean handleErrCodeResult(ResponseResult result) {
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

    
}
