/*
 * Launches the camera to save a photo into a timestamped file and keeps that file's Uri in the
 * static field u so it is available after the camera returns. It also shrinks an image file to at
 * most 1280*1280 pixels as a JPEG in the app cache. Compression decodes the bounds first, picks
 * inSampleSize with ImageUtils.computeSampleSize, then decodes and re-encodes.
 */
package com.renromex.attend.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.renromex.attend.bean.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照与图片压缩
 */
public class PhotoUtil {

	// 拍照保存的图片 (file:// Uri)
	public static Uri u;

	// 压缩后图片的最大像素数
	private static final int MAX_PIXELS = 1280 * 1280;

	/**
	 * 调用相机拍照, 照片存到 u, 结果返回给 fragment
	 */
	public static void camera(Fragment fragment, Context context, int requestCode) {
		// getExternalFilesDir returns null when shared storage is unavailable, and the attend
		// folder from FileUtils is the fallback.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (dir == null) {
			dir = new File(FileUtils.getSavePath("attend"));
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		// u is overwritten on every call, so only the latest capture's file is remembered.
		u = Uri.fromFile(file);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
		fragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * 压缩图片到缓存目录, 返回新文件; 失败返回 null
	 */
	public static File transImageGetPath(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// allocated.
		BitmapFactory.decodeFile(path, opts);
		// For example, a 4000x3000 photo gets sample size 3 rounded to 4 and decodes to 1000x750.
		opts.inSampleSize = ImageUtils.computeSampleSize(opts, -1, MAX_PIXELS);
		opts.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		if (bitmap == null) {
			return null;
		}
		File file = new File(BaseApplication.context().getCacheDir(),
				"upload_" + System.currentTimeMillis() + "_" + new File(path).getName().hashCode() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// JPEG quality is 80 out of 100; a failed encode returns null, and finally still
			// recycles the bitmap and closes the stream.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {
				return null;
			}
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			bitmap.recycle();
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
