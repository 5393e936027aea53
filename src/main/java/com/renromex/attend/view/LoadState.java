/*
 * Two int codes for load states: 0 for idle, 1 for loading.
 */
package com.renromex.attend.view;

/**
 * @Description:加载状态
 */
public interface LoadState {
	public static final int LOADSTATE_IDLE = 0x00;
	public static final int LOADSTATE_LOADING = 0x01;
}
