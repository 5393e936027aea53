/*
 * Holds one server reply: a string result code, a message, and a payload of caller-chosen type T
 * exposed only through a getter.
 */
package com.renromex.attend.http;

import java.io.Serializable;

/**
 * 接口返回结果: code 为结果码, message 为提示信息, data 为数据
 */
public class ResponseResult<T> implements Serializable {

	private String code;
	private String message;
	private T data;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public T getData() {
		return data;
	}
}
