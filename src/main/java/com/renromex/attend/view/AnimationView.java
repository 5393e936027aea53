/*
 * Draws a short growing-ring animation. initAnmation posts a message to the view's Handler, which
 * redraws and re-posts itself every 100 ms while count is below maxCount. Each onDraw call raises
 * count by one and paints two circles around a point 100 px above the view's centre, so the loop
 * stops after about five frames. onMeasure stores the measured size in width and height, which
 * onDraw uses for the centre and the ring spacing.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.renromex.attend.R;

import java.util.Calendar;

public class AnimationView extends View {

	private Calendar mCalendar;
	private Paint mPaintLine, mPaintCircle, mPaintHour, mPaintMinute, mPaintSec,
			mPaintText;
	public static final int NEED_INVALIDATE = 0x23;
	private int width, height;

	/**
	 * Frames drawn so far. Only onDraw raises it and nothing resets it, so once it reaches
	 * maxCount, a later initAnmation call posts one message that draws nothing.
	 */
	int count = 0;
	int maxCount = 5;

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEED_INVALIDATE:
				mCalendar = Calendar.getInstance();
				// The loop ends once count reaches or passes maxCount.
				if (count >= maxCount) {

				} else {
					invalidate();
					handler.sendEmptyMessageDelayed(NEED_INVALIDATE, 100);
				}

				break;
			}
		};
	};

	public void initAnmation() {
		handler.sendEmptyMessage(NEED_INVALIDATE);
	}

	@SuppressWarnings("deprecation")
	public AnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mCalendar = Calendar.getInstance();
		mPaintLine = new Paint();
		mPaintLine.setColor(Color.BLUE);
		mPaintLine.setStrokeWidth(10);

		mPaintCircle = new Paint();
		mPaintCircle.setColor(context.getResources().getColor(R.color.clock_bg));
		mPaintCircle.setStrokeWidth(10);
		mPaintCircle.setAntiAlias(true);

		mPaintText = new Paint();
		mPaintText.setColor(Color.BLUE);
		mPaintText.setStrokeWidth(10);
		mPaintText.setTextAlign(Paint.Align.CENTER);
		mPaintText.setTextSize(40);

		mPaintHour = new Paint();
		mPaintHour.setStrokeWidth(20);
		mPaintHour.setColor(context.getResources().getColor(
				R.color.main_text_color));

		mPaintMinute = new Paint();
		mPaintMinute.setStrokeWidth(15);
		mPaintMinute.setColor(context.getResources().getColor(
				R.color.main_text_color));

		mPaintSec = new Paint();
		mPaintSec.setStrokeWidth(10);
		mPaintSec.setColor(context.getResources().getColor(
				R.color.main_text_color));
	}

	public AnimationView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		height = getDefaultSize(getSuggestedMinimumHeight(),
				heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The ring step is a fifteenth of the width. At 1080 px wide it is 72, so frames 1 to 5
		// give outer radii 72, 144, 216, 288 and 360, and inner radii 2 to 10.
		int initR = width/15;

		count++;
		canvas.drawCircle(width / 2, height / 2 - 100, (count * initR),
				mPaintCircle);
		canvas.drawCircle(width / 2, height / 2 - 100, (count * 2),
				mPaintCircle);
	}

}
