/*
 * Reports the device's network state from the active network of the application context: whether
 * any network is connected or connecting, and a coarse type of none, wifi or other.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renromex.attend.bean.BaseApplication;

/**
 * 设备网络状态
 */
public class TDevice {

	public static final int NETTYPE_NONE = 0;
	public static final int NETTYPE_WIFI = 1;
	public static final int NETTYPE_MOBILE = 2;

	public static boolean hasInternet() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnectedOrConnecting();
	}

	/**
	 * 0 无网络, 1 wifi, 2 其他网络
	 */
	public static int getNetworkType() {
		NetworkInfo info = getActiveNetworkInfo();
		if (info == null) {
			return NETTYPE_NONE;
		}
		if (info.getType() == ConnectivityManager.TYPE_WIFI) {
			return NETTYPE_WIFI;
		}
		// Any active network that is not wifi, such as ethernet, is reported as NETTYPE_MOBILE.
		return NETTYPE_MOBILE;
	}

	private static NetworkInfo getActiveNetworkInfo() {
		ConnectivityManager cm = (ConnectivityManager) BaseApplication.context()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo();
	}
}
