/*
 * Shows short toasts from a string or a string resource; showToast posts to the main looper, so it
 * can be called from any thread.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtil {

	public static void show(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 可在非 UI 线程调用, 切到主线程显示
	 */
	public static void showToast(final Context context, final String msg) {
		// The toast is shown later on the main thread, after this method has returned.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
