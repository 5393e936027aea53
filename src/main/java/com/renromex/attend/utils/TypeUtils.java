/*
 * Builds image URLs from the file server address, the enterprise code, a slash, and then the
 * picture path.
 */
package com.renromex.attend.utils;

import com.renromex.attend.http.UrlPath;

/**
 * 图片地址拼接 (文件服务器 + 企业编号 + 图片路径)
 */
public class TypeUtils {

	/**
	 * 缩略图地址; 文件服务器没有单独的缩略图, 与原图同一地址
	 */
	public static String getSmallPicUrl(String pic, String entCode) {
		return getOriginalPicUrl(pic, entCode);
	}

	/**
	 * 原图地址
	 */
	public static String getOriginalPicUrl(String pic, String entCode) {
		if (pic == null) {
			return null;
		}
		// One leading slash is dropped: "/a/b.jpg" with code "E1" gives FILE_SERVER_ADDR +
		// "E1/a/b.jpg".
		if (pic.startsWith("/")) {
			pic = pic.substring(1);
		}
		return UrlPath.FILE_SERVER_ADDR + entCode + "/" + pic;
	}
}
