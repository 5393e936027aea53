/*
 * An EditText that draws one line along its bottom edge after its normal drawing. The line is
 * white when the view is built in code and main_color when it is built from XML.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.renromex.attend.R;

/**
 * @Description: 只有下划线的EditText
 */
public class LineEditText extends EditText {
	private Paint mPaint;
	private Context ctx;

	public LineEditText(Context context) {
		super(context);
		ctx = context;
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(Color.WHITE);
	}

	public LineEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(context.getResources().getColor(R.color.main_color));
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 绘制分割线
		canvas.drawLine(0, this.getHeight() - 1, this.getWidth() - 1,
				this.getHeight() - 1, mPaint);
	}
}
