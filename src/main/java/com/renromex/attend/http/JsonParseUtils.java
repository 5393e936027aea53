/*
 * Wraps one shared Gson instance so that JSON conversion failures become a logged null or empty
 * string instead of exceptions, so callers must check the return value.
 */
package com.renromex.attend.http;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json 解析工具
 */
public class JsonParseUtils {

	private static final String TAG = "JsonParseUtils";

	private static Gson gson = new Gson();

	/**
	 * json 转对象, 解析失败返回 null
	 */
	public static <T> T jsonToObject(String json, Type type) {
		try {
			// Any parse error, including JSON whose shape does not match type, is logged and
			// turned into null.
			return gson.fromJson(json, type);
		} catch (Exception e) {
			Log.e(TAG, "jsonToObject: " + e.getMessage());
			return null;
		}
	}

	/**
	 * json 转实体, 空串或解析失败返回 null
	 */
	public static <T> T getBean(String json, Class<T> clz) {
		// Whitespace-only input such as "  " is rejected before Gson sees it.
		if (json == null || json.trim().length() == 0) {
			return null;
		}
		try {
			return gson.fromJson(json, clz);
		} catch (Exception e) {
			Log.e(TAG, "getBean: " + e.getMessage());
			return null;
		}
	}

	/**
	 * 对象转 json, 转换失败返回空串
	 */
	public static String tranferSrt(Object o) {
		try {
			return gson.toJson(o);
		} catch (Exception e) {
			Log.e(TAG, "tranferSrt: " + e.getMessage());
			return "";
		}
	}
}
