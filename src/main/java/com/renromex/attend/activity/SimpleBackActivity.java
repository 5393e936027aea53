/*
 * Generic host screen: it reads a page value and an optional args Bundle from the Intent, looks up
 * the SimpleBackPage, and either adds that page's fragment under a tag or, for a class that is not
 * a Fragment, starts it as an activity and closes. The args also switch the title bar and the
 * gesture; results and back presses are passed on to the hosted fragment.
 */
package com.renromex.attend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.TitleView;

/**
 * 通用的返回页: 按 Intent 中的页面值显示 SimpleBackPage 对应的 fragment
 */
public class SimpleBackActivity extends BaseActivity {

	// 参数 false 时隐藏标题栏(页面自带标题)
	public static final String BUNDLE_SHOW_TITLE = "BUNDLE_SHOW_TITLE";
	// 参数 false 时关闭右滑关闭页面
	public static final String BUNDLE_GUSTER = "BUNDLE_GUSTER";
	private static final String TAG = "FLAG_TAG";

	protected Fragment mFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_simple_fragment;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// 使用父类的 titleView, 页面 fragment 的 onCreate 中会用到
		titleView = (TitleView) findViewById(R.id.titleView);
		// A missing page value defaults to 0, and an unknown value closes the screen.
		int pageValue = getIntent().getIntExtra(UIHelper.BUNDLE_KEY_PAGE, 0);
		Bundle args = getIntent().getBundleExtra(UIHelper.BUNDLE_KEY_ARGS);
		SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
		if (page == null) {
			finish();
			return;
		}
		setTitle(page.getTitle());
		boolean showTitle = true;
		boolean gesture = true;
		if (args != null) {
			showTitle = args.getBoolean(BUNDLE_SHOW_TITLE, true);
			gesture = args.getBoolean(BUNDLE_GUSTER, true);
		}
		titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
		setGesture(gesture);

		// After recreation the FragmentManager restores the fragment itself, so it is found by tag
		// instead of adding a second copy.
		if (savedInstanceState != null) {
			mFragment = getSupportFragmentManager().findFragmentByTag(TAG);
			return;
		}
		// INVITI_CODE 对应的是 Activity, 直接打开
		if (!Fragment.class.isAssignableFrom(page.getClz())) {
			Intent intent = new Intent(this, page.getClz());
			if (args != null) {
				intent.putExtras(args);
			}
			startActivity(intent);
			finish();
			return;
		}
		// newInstance needs a public no-argument constructor; any failure is rethrown with the
		// page value.
		try {
			mFragment = (Fragment) page.getClz().newInstance();
		} catch (InstantiationException e) {
			throw new IllegalArgumentException("generate fragment error. by value:" + pageValue, e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("generate fragment error. by value:" + pageValue, e);
		}
		if (args != null) {
			mFragment.setArguments(args);
		}
		FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
		trans.replace(R.id.container, mFragment, TAG);
		trans.commit();
	}

	/**
	 * Lets a hosted fragment handle taps on the title bar's right button.
	 */
	public void setRightButListener(View.OnClickListener listener) {
		titleView.rightBut.setOnClickListener(listener);
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	/**
	 * 页面里用 getActivity() 发起的请求, 结果交给页面处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 高 16 位不为 0 的是 fragment 自己发起的请求, 父类已分发
		if ((requestCode >> 16) == 0 && mFragment != null) {
			mFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// A BaseFragment that returns true from onBackPressed consumes the key, and the activity
		// stays open.
		if (mFragment instanceof BaseFragment && ((BaseFragment) mFragment).onBackPressed()) {
			return;
		}
		super.onBackPressed();
	}
}
