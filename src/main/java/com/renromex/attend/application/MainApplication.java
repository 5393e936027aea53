/*
 * Sets up app-wide services once when the process starts and keeps a static handle to the running
 * application object. onCreate stores that handle first, then configures the image loader, the
 * Baidu map SDK, a preferences helper, JPush with debug output off, and LeakCanary. getIpAdd reads
 * from the preferences helper, so it only works after onCreate has run.
 */
package com.renromex.attend.application;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.renromex.attend.bean.BaseApplication;
import com.renromex.attend.utils.PrefrencesDataUtil;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.LeakCanary;

public class MainApplication extends BaseApplication {
	private static final String TAG = "MainApplication";
	PrefrencesDataUtil appData;
    public static int widthPixels;// 屏幕宽度
    public static int heightPixels;// 屏幕高度
	private static MainApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the other setup, so getInstance already returns this object to anything
		// those calls start.
		instance = this;
		initImageLoader(getApplicationContext());
		SDKInitializer.initialize(getApplicationContext());
		
		appData = new PrefrencesDataUtil(this);
		
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this); 
		LeakCanary.install(this);
	}
	
	
	public static MainApplication getInstance() {
		return instance;
	}
	
	/**
	 * Static and built from the given context, so it can run outside onCreate; image loading is
	 * capped at three threads and uses weakly held memory caching.
	 */
	public static void initImageLoader(Context context) {

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCache(new WeakMemoryCache())
		// 线程池大小
				.threadPoolSize(3)
				.build();
		ImageLoader.getInstance().init(config);
	}
	
	public int getIpAdd() {
		// Returns 0 when no "ip_add" value has been stored.
		return this.appData.getIntValue("ip_add", 0);
	}
	
}
