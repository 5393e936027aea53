/*
 * Thin wrappers over the Universal-Image-Loader singleton that show a remote URL or a local file
 * in an ImageView, with memory and disk caching; ImageLoader must be configured before any call.
 */
package com.renromex.attend.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片加载 (Universal-Image-Loader, 在 MainApplication 中初始化)
 */
public class ImageLoaderUtil {

	private static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	public static void loadImage(String url, ImageView imageView, int defaultResId) {
		// A new options object is built on each call so that each caller can supply its own
		// placeholder for loading, an empty URI and failure.
		DisplayImageOptions defOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultResId)
				.showImageForEmptyUri(defaultResId)
				.showImageOnFail(defaultResId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		ImageLoader.getInstance().displayImage(url, imageView, defOptions);
	}

	public static void loadImage(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	/**
	 * 加载本地相册图片
	 */
	public static void loadAlbumImage(String path, ImageView imageView) {
		ImageLoader.getInstance().displayImage("file://" + path, imageView, options);
	}
}
