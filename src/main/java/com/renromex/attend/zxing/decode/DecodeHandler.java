/*
 * Decodes camera preview frames on the looper it is given, which keeps barcode work off the UI
 * thread, and posts each outcome to resultHandler. Each decode message produces one reply,
 * decode_succeeded carrying the text or decode_failed, and that reply is what keeps the caller's
 * frame loop going. A quit message stops the looper.
 */
package com.renromex.attend.zxing.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.renromex.attend.R;

/**
 * 在解码线程中解析预览帧, 结果发回界面线程的 handler
 */
public class DecodeHandler extends Handler {

	private final Handler resultHandler;
	private final MultiFormatReader multiFormatReader;

	public DecodeHandler(Looper looper, Handler resultHandler) {
		super(looper);
		this.resultHandler = resultHandler;
		this.multiFormatReader = new MultiFormatReader();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		} else if (message.what == R.id.quit) {
			// handleMessage runs on the decode thread, so myLooper is that thread's looper.
			Looper.myLooper().quit();
		}
	}

	/**
	 * 解析一帧 YUV 数据 (NV21), 成功发 decode_succeeded(obj 为文本), 否则发 decode_failed
	 */
	private void decode(byte[] data, int width, int height) {
		Result rawResult = null;
		// The first width*height bytes of an NV21 frame are its luminance plane; a missing or
		// shorter buffer skips decoding and is reported as a failure.
		if (data != null && data.length >= width * height) {
			// Crops the whole frame from 0,0 with no horizontal flip.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			try {
				rawResult = multiFormatReader.decode(bitmap);
			} catch (ReaderException re) {
				// 本帧没有识别到
			} finally {
				// Runs in finally, so the reader is reset after failed frames as well as found
				// ones.
				multiFormatReader.reset();
			}
		}
		if (rawResult != null) {
			resultHandler.obtainMessage(R.id.decode_succeeded, rawResult.getText()).sendToTarget();
		} else {
			resultHandler.obtainMessage(R.id.decode_failed).sendToTarget();
		}
	}
}
