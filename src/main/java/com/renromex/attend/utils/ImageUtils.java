/*
 * Reads image paths and album names from MediaStore, newest first, through the shared reader
 * queryImages. scanPhoto sends them to a Handler as one ImageBean built on a worker thread, while
 * sortImageUrl groups them by album and returns the groups directly. computeSampleSize picks a
 * BitmapFactory inSampleSize from a pixel limit and a side limit, and PhotoUtil uses it before
 * decoding large photos.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.renromex.attend.R;
import com.renromex.attend.bean.ImageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 本地图片扫描与压缩比例计算
 */
public class ImageUtils {

	/**
	 * 后台扫描手机中的图片, 结果 ImageBean 通过 handler 发送 (msg.obj, 无法读取时为 null)
	 */
	public static void scanPhoto(final Context context, final Handler handler) {
		// The query runs on a new thread so that a large MediaStore scan does not block the
		// caller, and the result reaches the handler's own thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				ImageBean bean = null;
				List<ImageBean.ImageBeanItem> items = queryImages(context);
				if (items != null) {
					// Album names are collected in first-seen order, so albums appear in the order
					// of their newest image; a null bucket name can be one of the entries.
					Set<String> buckets = new LinkedHashSet<String>();
					for (ImageBean.ImageBeanItem item : items) {
						buckets.add(item.getBucket_name());
					}
					bean = new ImageBean();
					bean.setList(items);
					bean.setBucket_set(buckets);
				}
				Message msg = handler.obtainMessage();
				msg.obj = bean;
				handler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * 按相册分组; 第一组为 "所有图片" (R.string.all_photos), 无法读取时返回 null
	 */
	public static Map<String, List<ImageBean.ImageBeanItem>> sortImageUrl(Context context) {
		List<ImageBean.ImageBeanItem> items = queryImages(context);
		if (items == null) {
			return null;
		}
		Map<String, List<ImageBean.ImageBeanItem>> maps = new LinkedHashMap<String, List<ImageBean.ImageBeanItem>>();
		// The all-photos entry is inserted first so that it leads iteration of the LinkedHashMap,
		// and it shares the full items list.
		maps.put(context.getResources().getString(R.string.all_photos), items);
		for (ImageBean.ImageBeanItem item : items) {
			// Items keep query order within each album list, so every group stays newest first.
			List<ImageBean.ImageBeanItem> list = maps.get(item.getBucket_name());
			if (list == null) {
				list = new ArrayList<ImageBean.ImageBeanItem>();
				maps.put(item.getBucket_name(), list);
			}
			list.add(item);
		}
		return maps;
	}

	private static List<ImageBean.ImageBeanItem> queryImages(Context context) {
		// Only the file path and album name are read, sorted by DATE_MODIFIED descending; query
		// can return null, for example when the provider is unavailable.
		Cursor cursor = context.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA,
						MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor == null) {
			return null;
		}
		List<ImageBean.ImageBeanItem> items = new ArrayList<ImageBean.ImageBeanItem>();
		try {
			int pathIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			int bucketIndex = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			while (cursor.moveToNext()) {
				String path = cursor.getString(pathIndex);
				// Rows without a usable file path are skipped, so callers never see empty paths.
				if (StringUtil.isNull(path)) {
					continue;
				}
				ImageBean.ImageBeanItem item = new ImageBean.ImageBeanItem();
				item.setPath(path);
				item.setBucket_name(cursor.getString(bucketIndex));
				items.add(item);
			}
		} finally {
			// Closing in finally frees the cursor even if reading throws.
			cursor.close();
		}
		return items;
	}

	/**
	 * 计算图片的缩放比例 (2 的幂, 大于 8 时取 8 的倍数)
	 *
	 * @param minSideLength  最短边最小值, -1 不限制
	 * @param maxNumOfPixels 最大像素数, -1 不限制
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		int initialSize = computeInitialSampleSize(options, minSideLength, maxNumOfPixels);
		int roundedSize;
		// Small factors round up to a power of two, so 3 becomes 4 and 5 becomes 8; larger ones
		// round up to a multiple of 8, so 9 becomes 16 and 17 becomes 24.
		if (initialSize <= 8) {
			roundedSize = 1;
			while (roundedSize < initialSize) {
				roundedSize <<= 1;
			}
		} else {
			roundedSize = (initialSize + 7) / 8 * 8;
		}
		return roundedSize;
	}

	private static int computeInitialSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		// lowerBound is the smallest factor that keeps width times height within maxNumOfPixels: a
		// 4000x3000 image with a 1280*1280 limit gives ceil(sqrt(12000000/1638400)) = ceil(2.706)
		// = 3.
		int lowerBound = (maxNumOfPixels == -1) ? 1
				: (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
		// upperBound is the largest factor that keeps the shorter scaled side at least
		// minSideLength, and 128 stands for no limit.
		int upperBound = (minSideLength == -1) ? 128
				: (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));
		// When the two limits conflict, the pixel limit wins.
		if (upperBound < lowerBound) {
			return lowerBound;
		}
		// With both limits unset no scaling is applied; with only the pixel limit set, as in
		// PhotoUtil, lowerBound is used.
		if (maxNumOfPixels == -1 && minSideLength == -1) {
			return 1;
		} else if (minSideLength == -1) {
			return lowerBound;
		} else {
			return upperBound;
		}
	}
}
