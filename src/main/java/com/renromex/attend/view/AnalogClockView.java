/*
 * Draws an analog clock face with 60 ticks and hour, minute and second hands from the current
 * time. It then schedules its next redraw for the start of the next wall-clock second, so it keeps
 * ticking without a separate timer. All drawing shares one Paint, so each step sets the style,
 * width and cap it needs.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * 自绘的指针时钟, 每秒走一次
 */
public class AnalogClockView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnalogClockView(Context context) {
        super(context);
    }

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalogClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 200dp in pixels; the smaller resolved side is used for both, so the
        // view is always square.
        int def = (int) (200 * getResources().getDisplayMetrics().density);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        // The stroke scales with size, e.g. radius 200px gives 5px, with a 1px floor for tiny
        // views.
        float stroke = Math.max(radius / 40f, 1f);

        // 表盘
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke * 2);
        paint.setColor(0xFF3F8FE0);
        // The ring is inset by one stroke, so its doubled width ends at the dial edge.
        canvas.drawCircle(cx, cy, radius - stroke, paint);

        // 刻度
        paint.setColor(0xFF666666);
        for (int i = 0; i < 60; i++) {
            // Each tick is 6 degrees; every fifth one (0, 5, ..., 55) is a longer, thicker hour
            // mark.
            boolean hour = i % 5 == 0;
            float len = hour ? radius * 0.12f : radius * 0.05f;
            paint.setStrokeWidth(hour ? stroke * 1.5f : stroke * 0.7f);
            double angle = Math.toRadians(i * 6);
            float r1 = radius - stroke * 3;
            float r2 = r1 - len;
            // sin for x and minus cos for y put 0 degrees at twelve o'clock and turn clockwise,
            // since screen y grows downward.
            canvas.drawLine(cx + (float) (Math.sin(angle) * r1), cy - (float) (Math.cos(angle) * r1),
                    cx + (float) (Math.sin(angle) * r2), cy - (float) (Math.cos(angle) * r2), paint);
        }

        // 指针
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        float secondAngle = second * 6f;
        // At 10:15:30 HOUR gives 10, so the hour angle is 307.5 and the minute angle 93 degrees;
        // seconds move the minute hand but not the hour hand.
        float minuteAngle = minute * 6f + second * 0.1f;
        float hourAngle = hour * 30f + minute * 0.5f;

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF333333);
        drawHand(canvas, cx, cy, hourAngle, radius * 0.5f, stroke * 3);
        drawHand(canvas, cx, cy, minuteAngle, radius * 0.7f, stroke * 2);
        paint.setColor(0xFFE04A3F);
        drawHand(canvas, cx, cy, secondAngle, radius * 0.8f, stroke);
        paint.setStrokeCap(Paint.Cap.BUTT);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, stroke * 3, paint);

        // 下一整秒重绘
        postInvalidateDelayed(1000 - System.currentTimeMillis() % 1000);
    }

    private void drawHand(Canvas canvas, float cx, float cy, float degrees, float length, float width) {
        double angle = Math.toRadians(degrees);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * length), cy - (float) (Math.cos(angle) * length), paint);
    }
}
