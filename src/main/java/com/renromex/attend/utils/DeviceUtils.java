/*
 * Collects device identifiers and Wi-Fi details: an IMEI with an ANDROID_ID fallback, the Wi-Fi
 * MAC, the SSIDs from the last scan, and the connected SSID. Wi-Fi names are wrapped in
 * WifiAddress objects and serialized to JSON through JsonParseUtils. Permission failures become
 * empty or fallback results rather than exceptions.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.renromex.attend.bean.WifiAddress;
import com.renromex.attend.http.JsonParseUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 设备信息: IMEI、MAC、wifi 列表
 */
public class DeviceUtils {

	/**
	 * IMEI; 取不到 (无权限或为空) 时用 ANDROID_ID
	 */
	public static String getImei(Context context) {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				imei = tm.getDeviceId();
			}
		} catch (SecurityException e) {
			// Without READ_PHONE_STATE, getDeviceId throws SecurityException, and that is treated
			// like an empty ID.
			imei = null;
		}
		// isNull also treats the literal text "null" as missing, so that value falls back to
		// ANDROID_ID too.
		if (StringUtil.isNull(imei)) {
			imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imei;
	}

	/**
	 * 本机 wifi MAC 地址
	 */
	public static String getMacAddress(Context context) {
		// A missing connection info or a null MAC becomes an empty string.
		WifiInfo info = getWifiManager(context).getConnectionInfo();
		if (info == null || info.getMacAddress() == null) {
			return "";
		}
		return info.getMacAddress();
	}

	/**
	 * 扫描到的 wifi 列表 (按名称去重, 不含隐藏网络)
	 */
	public static List<WifiAddress> getWifiList(Context context) {
		List<WifiAddress> list = new ArrayList<WifiAddress>();
		List<ScanResult> results;
		try {
			// The results come from the last completed scan, since no new scan is started here; a
			// missing location permission throws SecurityException, which is treated as no
			// results.
			results = getWifiManager(context).getScanResults();
		} catch (SecurityException e) {
			results = null;
		}
		if (results == null) {
			return list;
		}
		// The set merges access points that share an SSID, keeping first-seen order, so scans of
		// "Office", "Office", "Lab" yield two entries; hidden networks report an empty SSID and
		// are dropped.
		Set<String> names = new LinkedHashSet<String>();
		for (ScanResult result : results) {
			if (!StringUtil.isNull(result.SSID)) {
				names.add(result.SSID);
			}
		}
		for (String name : names) {
			WifiAddress address = new WifiAddress();
			address.setNetworkId(name);
			list.add(address);
		}
		return list;
	}

	/**
	 * 扫描到的 wifi 列表 json
	 */
	public static String getWifiJson(Context context) {
		return JsonParseUtils.tranferSrt(getWifiList(context));
	}

	/**
	 * 当前连接的 wifi json, 未连接时为空串
	 */
	public static String getCurrentWifiToJson(Context context) {
		WifiInfo info = getWifiManager(context).getConnectionInfo();
		if (info == null) {
			return "";
		}
		String ssid = info.getSSID();
		// getSSID wraps UTF-8 names in double quotes, so "\"Office\"" becomes Office; the length
		// check keeps a lone quote character from being cut.
		if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			ssid = ssid.substring(1, ssid.length() - 1);
		}
		// UNKNOWN_SSID is the placeholder reported when there is no usable network name, so it
		// counts as not connected.
		if (StringUtil.isNull(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid)) {
			return "";
		}
		WifiAddress address = new WifiAddress();
		address.setNetworkId(ssid);
		return JsonParseUtils.tranferSrt(address);
	}

	private static WifiManager getWifiManager(Context context) {
		// The application context is used so that the WifiManager does not hold an Activity.
		return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	}
}
