/*
 * Setup hooks a fragment implements; only initView receives a View to work from.
 */
package com.renromex.attend.interfaces;

import android.view.View;

/**
 * Fragment 基础接口
 */
public interface BaseFragmentInterface {

	void initView(View view);

	void initData();

	void setListener();
}
