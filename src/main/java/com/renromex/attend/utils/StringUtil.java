/*
 * String checks and conversions: emptiness, list emptiness, mobile number and email patterns, and
 * pinyin initials for Chinese characters through pinyin4j.
 */
package com.renromex.attend.utils;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * null、空串、空白或 "null" 都视为空
	 */
	public static boolean isNull(String str) {
		// "null" is matched exactly, so " null " with spaces and "NULL" both count as non-empty.
		return str == null || str.trim().length() == 0 || "null".equals(str);
	}

	/**
	 * 集合不为 null 且有数据
	 */
	public static boolean isListNoNull(List<?> list) {
		return list != null && list.size() > 0;
	}

	/**
	 * 手机号码校验
	 */
	public static boolean isMobileNO(String mobiles) {
		if (mobiles == null) {
			return false;
		}
		// Accepts 11 digits, starting with 1 and then 3 to 9, after trimming, so "13812345678"
		// passes and "12812345678" fails.
		return Pattern.matches("^1[3-9]\\d{9}$", mobiles.trim());
	}

	/**
	 * 邮箱校验
	 */
	public static boolean isEmail(String email) {
		if (email == null) {
			return false;
		}
		return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email.trim());
	}

	/**
	 * 汉字取拼音首字母, 其他字符原样保留
	 */
	public static String getPinYinHeadChar(String str) {
		StringBuilder convert = new StringBuilder();
		if (str == null) {
			return convert.toString();
		}
		for (int i = 0; i < str.length(); i++) {
			char word = str.charAt(i);
			String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(word);
			if (pinyinArray != null && pinyinArray.length > 0) {
				// Only the first reading of a character with several readings is used, and just
				// its first letter is kept, so 中国 gives "zg"; characters without pinyin fall
				// through unchanged.
				convert.append(pinyinArray[0].charAt(0));
			} else {
				convert.append(word);
			}
		}
		return convert.toString();
	}
}
