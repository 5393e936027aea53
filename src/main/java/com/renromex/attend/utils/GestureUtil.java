/*
 * Static settings for a right-swipe-to-close gesture: an on/off switch, a vertical tolerance and a
 * minimum horizontal distance, in pixels.
 */
package com.renromex.attend.utils;

/**
 * 右滑关闭页面的手势参数
 */
public class GestureUtil {

	// 手势总开关
	private static boolean open = true;
	// 允许的最大纵向偏移 px
	public static int yDistance = 100;
	// 触发关闭的最小右滑距离 px
	private static int xDistance = 200;

	public static boolean isOpen() {
		return open;
	}

	public static int getxDistance() {
		return xDistance;
	}
}
