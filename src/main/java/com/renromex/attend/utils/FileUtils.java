/*
 * File helpers that resolve a folder on external storage, creating it on demand, and write a
 * Bitmap to a PNG file, reporting failure as false.
 */
package com.renromex.attend.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

	/**
	 * SD卡下的目录, 不存在则创建; 结尾不带 "/"
	 */
	public static String getSavePath(String folderName) {
		File dir = new File(Environment.getExternalStorageDirectory(), folderName);
		if (!dir.exists()) {
			// mkdirs also creates any missing parents, so nested names such as "a/b" work.
			dir.mkdirs();
		}
		return dir.getAbsolutePath();
	}

	/**
	 * 保存 bitmap 为 png 文件, 失败返回 false
	 */
	public static boolean bitmapToFile(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return false;
		}
		FileOutputStream out = null;
		try {
			File file = new File(path);
			if (file.getParentFile() != null && !file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			out = new FileOutputStream(file);
			// PNG is lossless, so the quality argument 100 is ignored; compress returns false if
			// encoding fails.
			return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Closing in finally releases the file handle on every path, including a false return
			// from compress.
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
