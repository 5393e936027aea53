/*
 * Reads and writes string, int and boolean values in one private SharedPreferences file named
 * attend_data, and every instance opens that same file.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储
 */
public class PrefrencesDataUtil {

	private static final String SP_NAME = "attend_data";

	private SharedPreferences sp;

	public PrefrencesDataUtil(Context context) {
		sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}

	public String getStrValue(String key, String defValue) {
		return sp.getString(key, defValue);
	}

	public void putStrValue(String key, String value) {
		// commit writes synchronously and returns only after the value is saved, so on the main
		// thread it does disk I/O there.
		sp.edit().putString(key, value).commit();
	}

	public int getIntValue(String key, int defValue) {
		return sp.getInt(key, defValue);
	}

	public void putIntValue(String key, int value) {
		sp.edit().putInt(key, value).commit();
	}

	public boolean getBoolValue(String key, boolean defValue) {
		return sp.getBoolean(key, defValue);
	}

	public void putBoolValue(String key, boolean value) {
		sp.edit().putBoolean(key, value).commit();
	}
}
