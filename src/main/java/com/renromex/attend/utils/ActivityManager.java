/*
 * A lazily created singleton that wraps startActivity calls with the intent flags for common
 * navigation: a plain open, an open that clears the whole back stack, a return to an existing
 * page, and start-for-result from an activity or a fragment. It keeps no state, so each call acts
 * only on its arguments.
 */
package com.renromex.attend.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * 页面跳转管理
 */
public class ActivityManager {

	private static ActivityManager manager;

	private ActivityManager() {
	}

	/**
	 * synchronized keeps two threads from creating separate instances on first use.
	 */
	public static synchronized ActivityManager getManager() {
		if (manager == null) {
			manager = new ActivityManager();
		}
		return manager;
	}

	public void goTo(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}

	public void goTo(Context context, Intent intent) {
		context.startActivity(intent);
	}

	/**
	 * 在新的任务栈中打开, 之前的页面全部清除
	 */
	public void goToNew(Activity activity, Class<?> cls) {
		goToNew(activity, new Intent(activity, cls));
	}

	public void goToNew(Activity activity, Intent intent) {
		// NEW_TASK with CLEAR_TASK finishes every activity in the current task before the target
		// starts, so Back cannot return to them; the flags are added to the caller's own intent
		// object.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
	}

	/**
	 * 回到首页, 清除其上的页面
	 */
	public void goToFirst(Activity activity, Class<?> cls) {
		Intent intent = new Intent(activity, cls);
		// CLEAR_TOP finishes the pages above an existing instance of cls, and SINGLE_TOP hands
		// that instance the intent through onNewIntent instead of recreating it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}

	public void goFoResult(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 结果返回给 fragment
	 */
	public void goToFragment(Fragment fragment, Intent intent, int requestCode) {
		// Starting through the fragment routes onActivityResult to that fragment rather than only
		// to its host activity.
		fragment.startActivityForResult(intent, requestCode);
	}

	public void goToFragment(Activity activity, Intent intent, int requestCode) {
		activity.startActivityForResult(intent, requestCode);
	}
}
