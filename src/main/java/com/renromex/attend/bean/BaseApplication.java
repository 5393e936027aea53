/*
 * Holds the application context in a static field once onCreate has run.
 */
package com.renromex.attend.bean;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application, 提供全局的Context
 */
public class BaseApplication extends Application {
	private static Context _context;

	@Override
	public void onCreate() {
		super.onCreate();
		_context = getApplicationContext();
	}

	/**
	 * Returns null if called before the application's onCreate.
	 */
	public static Context context() {
		return _context;
	}
}
