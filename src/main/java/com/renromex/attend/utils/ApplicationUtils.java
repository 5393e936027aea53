/*
 * Reads this app's own PackageInfo to expose versionCode and versionName, falling back to 0 or an
 * empty string when the lookup fails.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class ApplicationUtils {

	/**
	 * 版本号 versionCode, 取不到时为 0
	 */
	public static int getVersionCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	/**
	 * 版本名 versionName, 取不到时为空串
	 */
	public static String getNowVersion(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			// Flags 0 asks for no extra sections; versionCode and versionName are part of the
			// basic info.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
