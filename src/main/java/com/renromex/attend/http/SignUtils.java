/*
 * Builds a request signature by joining the parameters in key order into one string and hashing it
 * with MD5 to lowercase hex.
 */
package com.renromex.attend.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名
 */
public class SignUtils {

	/**
	 * 按参数名排序后以 key=value 用 & 连接 (不含 sign), 取 MD5 十六进制小写串
	 */
	public static String verifySign(TreeMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// TreeMap iterates in ascending key order, so {b=2, a=1, sign=x} always becomes "a=1&b=2"
		// whatever the insertion order.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// Skipping sign gives the same result whether or not the map already holds a
			// signature.
			if ("sign".equals(entry.getKey())) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return md5(sb.toString());
	}

	private static String md5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(str.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes) {
				// The & 0xff turns a signed byte such as -1 into 255, so toHexString gives "ff"
				// rather than "ffffffff"; a single digit like "a" is padded to "0a", giving 32
				// characters in all.
				String h = Integer.toHexString(b & 0xff);
				if (h.length() == 1) {
					hex.append('0');
				}
				hex.append(h);
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Both checked exceptions are rethrown unchecked, since every Java platform must
			// provide MD5 and UTF-8.
			throw new RuntimeException(e);
		} catch (java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
