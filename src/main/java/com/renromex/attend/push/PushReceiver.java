/*
 * Turns a tapped push notification into a WebViewDetail page that shows the notification title and
 * the urlpath field from the push extras JSON; other broadcasts are ignored.
 */
package com.renromex.attend.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.renromex.attend.activity.WebViewDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送: 点开通知时打开推送页 (WebViewDetail, action PUSH), 关闭后回首页
 */
public class PushReceiver extends BroadcastReceiver {

	private static final String TAG = "PushReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			return;
		}
		Bundle bundle = intent.getExtras();
		Intent page = new Intent(context, WebViewDetail.class);
		page.setAction(WebViewDetail.ACTIONTYPE);
		// NEW_TASK is required because a receiver's Context is not an Activity.
		page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		page.putExtra("title", bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
		// When the extras are missing they default to "{}", so getString throws JSONException and
		// no page opens; malformed JSON ends the same way.
		try {
			// 推送附加字段 (JSON) 里的页面地址
			page.putExtra("urlpath", new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA, "{}")).getString("urlpath"));
		} catch (JSONException e) {
			Log.e(TAG, "no urlpath in the push's extras", e);
			return;
		}
		context.startActivity(page);
	}
}
