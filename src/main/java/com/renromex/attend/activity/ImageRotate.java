/*
 * Loads the image behind the launching Intent's Uri with downsampling, turns it clockwise 90
 * degrees per tap of the rotate button, and on confirm writes the current state as a JPEG file
 * whose path is returned to the caller. The bitmap field always holds the image on screen:
 * rotation replaces and recycles it, saving reads it, and onDestroy frees it.
 */
package com.renromex.attend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.utils.ImageUtils;
import com.renromex.attend.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片旋转: 显示 Intent 中 Uri 的图片, 可旋转, 确定后保存并在 "fileName" 中返回文件路径
 */
public class ImageRotate extends BaseActivity {

	// 显示用图片的最大像素数
	private static final int MAX_PIXELS = 1280 * 1280;

	private ImageView pic;
	private Button okBtn;
	private Button rotateBtn;
	private Bitmap bitmap;

	@Override
	protected int getLayoutId() {
		return R.layout.image_rotate;
	}

	@Override
	public void initView() {
		pic = (ImageView) findViewById(R.id.pic);
		okBtn = (Button) findViewById(R.id.ok_btn);
		rotateBtn = (Button) findViewById(R.id.rotate_btn);
	}

	@Override
	public void initData() {
		// A missing or unreadable Uri closes the screen with a toast before any button can be
		// used.
		bitmap = loadBitmap(getIntent().getData());
		if (bitmap == null) {
			ToastUtil.show(context, R.string.get_photo_error);
			finish();
			return;
		}
		pic.setImageBitmap(bitmap);
	}

	@Override
	public void setListener() {
		okBtn.setOnClickListener(this);
		rotateBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rotate_btn:
			// 顺时针旋转 90 度
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// Width and height swap with each turn; the last argument set to true smooths the
			// result.
			Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			pic.setImageBitmap(rotated);
			// The old bitmap is recycled only after the ImageView shows the new one.
			bitmap.recycle();
			bitmap = rotated;
			break;
		case R.id.ok_btn:
			String fileName = saveBitmap();
			if (fileName == null) {
				ToastUtil.show(context, R.string.get_photo_error);
				break;
			}
			Intent intent = new Intent();
			intent.putExtra("fileName", fileName);
			setResult(RESULT_OK, intent);
			finish();
			break;
		}
	}

	/**
	 * 按比例缩小读取图片, 读不到返回 null
	 */
	private Bitmap loadBitmap(Uri uri) {
		if (uri == null) {
			return null;
		}
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// The bounds pass reads only the dimensions; the stream is opened a second time
			// because the first decode used it up.
			opts.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, opts);
			in.close();
			// The sample size is computed from the measured dimensions and the MAX_PIXELS limit.
			opts.inSampleSize = ImageUtils.computeSampleSize(opts, -1, MAX_PIXELS);
			opts.inJustDecodeBounds = false;
			in = getContentResolver().openInputStream(uri);
			Bitmap bm = BitmapFactory.decodeStream(in, null, opts);
			in.close();
			return bm;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 保存到缓存目录, 返回文件路径; 失败返回 null
	 */
	private String saveBitmap() {
		// The millisecond timestamp gives each save its own file in the cache directory.
		File file = new File(getCacheDir(), "rotate_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// A failed compress returns null; the finally block still closes the stream.
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
				return null;
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	@Override
	protected void onDestroy() {
		// The ImageView is cleared before recycle, so it no longer draws the freed bitmap.
		if (bitmap != null) {
			pic.setImageBitmap(null);
			bitmap.recycle();
			bitmap = null;
		}
		super.onDestroy();
	}
}
