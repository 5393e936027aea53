/*
 * Hides the soft keyboard of an activity through the input method service, using the window token
 * of the focused view, or of the decor view when nothing has focus.
 */
package com.renromex.attend.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统相关
 */
public class SystemUtil {

	/**
	 * 隐藏软键盘
	 */
	public static void KeyBoardHiddent(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = activity.getWindow().getDecorView();
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
