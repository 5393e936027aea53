/*
 * Setup hooks an activity implements for its views, data and listeners, none taking arguments.
 */
package com.renromex.attend.interfaces;

/**
 * Activity 基础接口
 */
public interface BaseViewInterface {

	void initView();

	void initData();

	void setListener();
}
