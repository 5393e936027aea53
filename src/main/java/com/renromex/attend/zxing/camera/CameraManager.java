/*
 * Wraps the android.hardware.Camera API around a single camera object and a previewing flag.
 * openDriver must come before startPreview, and requestPreviewFrame and requestAutoFocus do
 * nothing unless the preview is running. stopPreview and closeDriver undo those two steps, and
 * each step is guarded, so repeated calls do nothing. Frames and focus completions reach the
 * caller as messages on the handler it passes in.
 */
package com.renromex.attend.zxing.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 相机管理: 打开/关闭相机, 预览, 单帧回调, 自动对焦, 闪光灯
 */
public class CameraManager {

	// 自动对焦间隔
	private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

	private Camera camera;
	private boolean previewing;

	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			// Camera.open() returns null when the device has no back-facing camera; this is turned
			// into an IOException for the caller.
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
		}
		// Runs on every call, even when the camera was already open, binding it to the given
		// surface.
		camera.setPreviewDisplay(holder);
	}

	public void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
	}

	/**
	 * 取一帧预览数据, 以 message(arg1 宽, arg2 高, obj 数据) 发给 handler
	 */
	public void requestPreviewFrame(final Handler handler, final int message) {
		if (camera != null && previewing) {
			// A one-shot callback fires for the next frame only, so each decode attempt needs a
			// fresh request.
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					Camera.Size size = camera.getParameters().getPreviewSize();
					// Width goes in arg1, height in arg2 and the raw frame in obj, the layout
					// DecodeHandler reads.
					handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
				}
			});
		}
	}

	/**
	 * 对焦完成后延时发 message 给 handler, 以便再次对焦
	 */
	public void requestAutoFocus(final Handler handler, final int message) {
		if (camera != null && previewing) {
			try {
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean success, Camera camera) {
						// Sent 1500 ms later whether focus succeeded or not, so a caller that
						// re-requests on this message refocuses periodically.
						handler.sendMessageDelayed(handler.obtainMessage(message), AUTO_FOCUS_INTERVAL_MS);
					}
				});
			} catch (RuntimeException e) {
				// 不支持自动对焦
				e.printStackTrace();
			}
		}
	}

	/**
	 * 打开或关闭闪光灯, 不支持时返回 false
	 */
	public boolean setTorch(boolean on) {
		if (camera == null) {
			return false;
		}
		Camera.Parameters parameters = camera.getParameters();
		String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
		List<String> modes = parameters.getSupportedFlashModes();
		// getSupportedFlashModes returns null on devices without a flash.
		if (modes == null || !modes.contains(mode)) {
			return false;
		}
		parameters.setFlashMode(mode);
		camera.setParameters(parameters);
		return true;
	}
}
