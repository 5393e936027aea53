/*
 * Runs a QR scan screen. The camera preview is shown on a SurfaceView, and single preview frames
 * go to a DecodeHandler on its own HandlerThread, which reports back through this activity's
 * handler. A failed frame leads to a request for the next one, and autofocus re-arms itself
 * through delayed auto_focus messages, so both loops keep going until a decode succeeds. A
 * successful decode returns the text as the "resultText" extra with RESULT_OK and finishes. The
 * camera opens only once a surface exists and is released in onPause.
 */
package com.renromex.attend.zxing.activity;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.zxing.camera.CameraManager;
import com.renromex.attend.zxing.decode.DecodeHandler;

import java.io.IOException;

/**
 * 二维码扫描: 相机预览帧在解码线程中识别, 成功后以 RESULT_OK 返回, 文本在 "resultText" 中
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback {

	private SurfaceView capturePreview;
	private View captureScanLine;
	private TextView captureFlash;
	private View blackBut;

	private CameraManager cameraManager;
	private HandlerThread decodeThread;
	private DecodeHandler decodeHandler;
	/**
	 * True while the preview surface exists; decides whether onResume opens the camera at once or
	 * waits for surfaceCreated.
	 */
	private boolean hasSurface = false;
	private boolean isTorchOn = false;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_qr_scan;
	}

	@Override
	public void initView() {
		capturePreview = (SurfaceView) findViewById(R.id.capture_preview);
		captureScanLine = findViewById(R.id.capture_scan_line);
		captureFlash = (TextView) findViewById(R.id.capture_flash);
		blackBut = findViewById(R.id.blackBut);
		// 扫描线上下移动
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
				Animation.RELATIVE_TO_PARENT, 0.95f);
		animation.setDuration(2000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		captureScanLine.startAnimation(animation);
	}

	@Override
	public void initData() {
		cameraManager = new CameraManager();
		decodeThread = new HandlerThread("decode");
		decodeThread.start();
		// Decoding runs on the new thread's looper; its results are sent to handler using the
		// message ids that handleMessage below switches on.
		decodeHandler = new DecodeHandler(decodeThread.getLooper(), handler);
	}

	@Override
	public void setListener() {
		captureFlash.setOnClickListener(this);
		blackBut.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder holder = capturePreview.getHolder();
		// On a resume with the surface still alive, surfaceCreated is not called again, so the
		// camera must be opened here.
		if (hasSurface) {
			initCamera(holder);
		} else {
			holder.addCallback(this);
		}
	}

	@Override
	protected void onPause() {
		// Drops any pending refocus message before the camera is released; with the camera closed,
		// the torch state and its label go back to off.
		handler.removeMessages(R.id.auto_focus);
		cameraManager.stopPreview();
		cameraManager.closeDriver();
		isTorchOn = false;
		captureFlash.setText("开灯");
		// If the surface never arrived, the callback added in onResume is removed, so a later
		// surfaceCreated cannot open the camera while paused.
		if (!hasSurface) {
			capturePreview.getHolder().removeCallback(this);
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Handled on the decode thread, which quits its own looper and so ends the thread.
		decodeHandler.obtainMessage(R.id.quit).sendToTarget();
		super.onDestroy();
	}

	private void initCamera(SurfaceHolder holder) {
		// Camera.open throws a RuntimeException when it cannot connect, and openDriver throws
		// IOException; either failure shows a toast and closes the screen.
		try {
			cameraManager.openDriver(holder);
		} catch (IOException e) {
			cameraError();
			return;
		} catch (RuntimeException e) {
			cameraError();
			return;
		}
		cameraManager.startPreview();
		// Starts both loops: one frame to decode and one focus cycle.
		restartPreviewAndDecode();
	}

	private void cameraError() {
		ToastUtil.show(context, "无法打开相机");
		finish();
	}

	private void restartPreviewAndDecode() {
		cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
		cameraManager.requestAutoFocus(handler, R.id.auto_focus);
	}

	/**
	 * 扫描成功, 返回结果
	 */
	private void handleDecode(String resultText) {
		Intent intent = new Intent();
		intent.putExtra("resultText", resultText);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == R.id.decode_succeeded) {
			handleDecode((String) msg.obj);
		} else if (msg.what == R.id.decode_failed) {
			// 没识别到, 取下一帧
			cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
		} else if (msg.what == R.id.auto_focus) {
			cameraManager.requestAutoFocus(handler, R.id.auto_focus);
		} else if (msg.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.capture_flash:
			// setTorch returns false when there is no camera or no torch mode, so the flag and
			// label change only on success.
			if (cameraManager.setTorch(!isTorchOn)) {
				isTorchOn = !isTorchOn;
				captureFlash.setText(isTorchOn ? "关灯" : "开灯");
			} else {
				ToastUtil.show(context, "不支持闪光灯");
			}
			break;
		case R.id.blackBut:
			finish();
			break;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard opens the camera once per surface.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next onResume will then wait for surfaceCreated before opening the camera.
		hasSurface = false;
	}
}
