/*
 * Screen and storage helpers: dp-to-px conversion, screen width or size in pixels, and whether
 * external storage is mounted.
 */
package com.renromex.attend.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸等公共方法
 */
public class PublicUtils {

	/**
	 * dp 转 px
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 1.5 gives
		// 15.5, which truncates to 15, and 3dp gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 屏幕宽度 px
	 */
	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 屏幕宽度减去 dimenResId 的尺寸 px
	 */
	public static int getScreenWidth(Context context, int dimenResId) {
		return getScreenWidth(context) - context.getResources().getDimensionPixelSize(dimenResId);
	}

	/**
	 * [0] 宽, [1] 高
	 */
	public static int[] getWidthAndHightPixels(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/**
	 * SD卡是否可用
	 */
	public static boolean isSDCardAvailability() {
		// Only MEDIA_MOUNTED counts, so a read-only mount reports MEDIA_MOUNTED_READ_ONLY and is
		// treated as unavailable.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
