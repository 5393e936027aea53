/*
 * Wraps one asynchronous HTTP call per instance. The constructor stores the parameters, URL,
 * message id, Handler and result Type. httpGet or httpPost then adds the shared device and login
 * fields, signs them through SignUtils, logs them and sends the request with an AsyncHttpClient.
 * Both verbs feed the same two callbacks, so each reply reaches the caller as a ResponseResult
 * inside a Message whose what equals the constructor's id. Each call writes the shared fields into
 * the same RequestParams again.
 */
package com.renromex.attend.http;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.renromex.attend.R;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.ApplicationUtils;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.PrefrencesDataUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.Header;

public class HttpNewUtils {

	private static final String TAG = "HttpNewUtils";

	private RequestParams requestParams;
	private AsyncHttpClient httpUtils;
	private String requestUrl;
	/**
	 * Shared Message used only by onFailResp; onSuccessResp builds a fresh Message for each reply
	 * instead.
	 */
	final Message message = new Message();
	private Context context;
	private int id;
	private Handler handler;
	/**
	 * Target type handed to JsonParseUtils.jsonToObject when a status 200 reply is parsed.
	 */
	private Type responseType;
	PrefrencesDataUtil appDataSP;

	public HttpNewUtils(Context context, RequestParams paramMap, String url, int id,
                        Handler handler, Type type) {
		this.requestParams = paramMap;
		this.requestUrl = url;
		this.context = context;
		this.id = id;
		this.handler = handler;
		this.responseType = type;
        httpUtils = new AsyncHttpClient();
        // Timeout of 50000 ms, that is 50 seconds, on the client used by both verbs.
        httpUtils.setTimeout(50000);
		appDataSP = new PrefrencesDataUtil(context);
	}

	/**
	 * 回调请求POST类型响应
	 * 
	 * */
	public RequestHandle httpPost() {
		// Adds the shared fields and the sign before the removals below, so the sign is computed
		// while clientType and token are still in the parameters.
		addPublicParams();
		// When the URL query already carries clientType=3 or a token= value, the same-named body
		// parameter is dropped; a URL ending in ?clientType=3 loses any clientType entry in
		// requestParams.
		if (requestUrl.contains("clientType=3")) {
			requestParams.remove("clientType");
		}
		if (requestUrl.contains("token=")) {
			requestParams.remove("token");
		}
		return httpRequesPost();
	}

	/**
	 * 回调请求GET类型响应
	 */
    public RequestHandle httpGet() {
		addPublicParams();
		return httpRequesGet();
	}

	@SuppressWarnings("rawtypes")
	private RequestHandle httpRequesGet() {
		// Logs only the path: for SERVER_ADDR plus appuser/members the log shows appuser/members.
		Log.d("responseuRL",
				requestUrl.replace(UrlPath.SERVER_ADDR, ""));
		workByEntry(requestParams.getUrlParams(), requestUrl);
		return httpUtils.get(requestUrl, requestParams,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String responseString) {
						onSuccessResp(statusCode, responseString);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
						onFailResp();
					}
				});
	}

    private void onSuccessResp(int statusCode, String responseString) {
        // Without a Handler the reply is dropped with no callback.
        if (handler != null) {
            Message message = new Message();
            message.what = id;
            ResponseResult responseResult;
            // Only status 200 is parsed; another success code such as 204 yields an ERR_RESPONSE
            // result with the request_error text, the same as a failure.
            if (statusCode == 200) {
                Log.d("response", responseString);
                responseResult = JsonParseUtils.jsonToObject(responseString, responseType);
            } else {
                responseResult = new ResponseResult();
                responseResult.setCode(HttpResponseStatus.ERR_RESPONSE);
                responseResult.setMessage(context.getResources().getString(R.string.request_error));
            }
            message.obj = responseResult;
            handler.sendMessage(message);
        }
    }

	private RequestHandle httpRequesPost() {
		Log.d("responseuRL",
				requestUrl.replace(UrlPath.SERVER_ADDR, ""));
		workByEntry(requestParams.getUrlParams(), requestUrl);
		return httpUtils.post(requestUrl, requestParams,
				new TextHttpResponseHandler() {

					@Override
					public void onSuccess(int statusCode, Header[] headers, String responseString) {
						onSuccessResp(statusCode, responseString);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
						onFailResp();
					}
				});
	}

	private void onFailResp() {
		ResponseResult responseResult;
		if (handler != null) {
			responseResult = new ResponseResult();
			responseResult.setCode(HttpResponseStatus.ERR_RESPONSE);
			responseResult.setMessage(context.getResources().getString(
					R.string.request_error));
			// what carries the caller's id so one Handler can tell several requests apart.
			message.what = id;
			message.obj = responseResult;
			handler.sendMessage(message);
		}
	}

	/***
	 * 添加请求通用参数
	 */
	private void addPublicParams() {
		// Common fields are put on every call and replace any caller value stored under the same
		// key.
		String token = UserInfoDao.instance(context).getToken();
		requestParams.put("Token", token);
        requestParams.put("Platform", 0);
        requestParams.put("OS", "android");
        requestParams.put("Manufacturer", android.os.Build.MANUFACTURER);
        requestParams.put("Imei", DeviceUtils.getImei(context));
        requestParams.put("ModelType", android.os.Build.MODEL);
		requestParams.put("Version",
				ApplicationUtils.getVersionCode(context));
        requestParams.put("PhoneMac", DeviceUtils.getMacAddress(context));

		// This sign value is replaced below by the result of SignUtils.verifySign.
		requestParams.put("sign", "xxxx");

		TreeMap<String, String> params = requestParams.getUrlParams();
		// The file entries are removed from the map before it is signed, so file1, file2, file and
		// headPicFile are not part of what SignUtils.verifySign receives.
		params.remove("file1");
		params.remove("file2");
		params.remove("file");
		params.remove("headPicFile");

		String str = SignUtils.verifySign(params);
		requestParams.put("sign", str);// 签名
	}

	/**
	 * Logs each parameter as key--->value, printing *** in place of the Token value.
	 */
	public static void workByEntry(Map<String, String> params, String pathName) {
		Set<java.util.Map.Entry<String, String>> set = params.entrySet();
        for (Map.Entry<String, String> stringStringEntry : set) {
            // 不在日志中输出令牌
            String value = "Token".equals(stringStringEntry.getKey())
                    ? "***" : stringStringEntry.getValue();
            Log.d("responseParam", stringStringEntry.getKey() + "--->"
                    + value);
        }
	}
}
