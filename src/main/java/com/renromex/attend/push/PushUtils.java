/*
 * Registers the device with JPush under the stored user alias and a filtered tag set, but only
 * while the push switch in UserInfoDao is on; the result is only logged.
 */
package com.renromex.attend.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.StringUtil;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 极光推送: 设置别名 (userId) 和标签
 */
public class PushUtils {

	private static final String TAG = "PushUtils";

	/**
	 * 推送开关 (IS_PUSH) 打开时, 以保存的别名和给定标签注册推送
	 */
	public static void openPush(Context context, Set<String> tags) {
		UserInfoDao userInfoDao = UserInfoDao.instance(context);
		if (!userInfoDao.isPush()) {
			return;
		}
		// 去掉空标签
		Set<String> validTags = new LinkedHashSet<String>();
		// The LinkedHashSet keeps tag order and drops duplicates, blank or "null" tags are
		// excluded per StringUtil.isNull, and a null set yields an empty one.
		if (tags != null) {
			for (String tag : tags) {
				if (!StringUtil.isNull(tag)) {
					validTags.add(tag);
				}
			}
		}
		// Passing the application context keeps the asynchronous registration from holding a
		// short-lived Activity context.
		JPushInterface.setAliasAndTags(context.getApplicationContext(), userInfoDao.getUserAlias(),
				validTags, new TagAliasCallback() {
					@Override
					public void gotResult(int code, String alias, Set<String> tags) {
						Log.d(TAG, "setAliasAndTags code=" + code + " alias=" + alias + " tags=" + tags);
					}
				});
	}
}
