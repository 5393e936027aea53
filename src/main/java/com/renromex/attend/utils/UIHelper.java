/*
 * Starts SimpleBackActivity with the chosen page's value and an optional argument Bundle as
 * extras, either as a plain start or for a result delivered to a fragment or an activity; every
 * public method funnels into getSimpleBackIntent.
 */
package com.renromex.attend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.renromex.attend.activity.SimpleBackActivity;
import com.renromex.attend.bean.SimpleBackPage;

/**
 * 打开 SimpleBackActivity 显示 SimpleBackPage 对应的页面
 */
public class UIHelper {

	// 页面 SimpleBackPage.getValue()
	public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
	// 页面参数 Bundle, 作为 fragment 的 arguments
	public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

	public static void showSimpleBack(Context context, SimpleBackPage page) {
		showSimpleBack(context, page, null);
	}

	public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
		context.startActivity(getSimpleBackIntent(context, page, args));
	}

	/**
	 * 结果返回给 fragment
	 */
	public static void showSimpleBackForResult(Fragment fragment, int requestCode, SimpleBackPage page) {
		showSimpleBackForResult(fragment, requestCode, page, null);
	}

	public static void showSimpleBackForResult(Fragment fragment, int requestCode, SimpleBackPage page, Bundle args) {
		// The fragment's activity serves as the intent context, so the fragment must be attached
		// when this is called.
		fragment.startActivityForResult(getSimpleBackIntent(fragment.getActivity(), page, args), requestCode);
	}

	/**
	 * 结果返回给 activity
	 */
	public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page, Bundle args) {
		activity.startActivityForResult(getSimpleBackIntent(activity, page, args), requestCode);
	}

	private static Intent getSimpleBackIntent(Context context, SimpleBackPage page, Bundle args) {
		Intent intent = new Intent(context, SimpleBackActivity.class);
		intent.putExtra(BUNDLE_KEY_PAGE, page.getValue());
		// With no args the BUNDLE_KEY_ARGS extra is absent, so the receiving side has to handle a
		// missing Bundle.
		if (args != null) {
			intent.putExtra(BUNDLE_KEY_ARGS, args);
		}
		return intent;
	}
}
