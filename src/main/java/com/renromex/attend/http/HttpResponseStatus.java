package com.renromex.attend.http;

/***
 * 公共错误码
 * 
 */
public interface HttpResponseStatus {

	/**
	 * The int codes and the String codes are separate sets.
	 */
	int ERR_DEFAULT = 0; // 默认

	int RE_NEED_LOGIN = -100; // 请求需要登录
	int NEED_LOGIN = -999; // apk需要登录
	int ERR_TOKEN_OVERDUE = 301; // TOKEN 过期

	/**
	 * HttpNewUtils sets this code for both failed and non-200 responses.
	 */
	String ERR_RESPONSE = "000001"; // 请求异常信息
	String ERR_JSON = "101"; // json解析异常
	String OK = "000000"; // OK errCode
}
