/*
 * Draws a circular progress ring: a thin full circle in the not-passed colour and, inside it, an
 * arc starting at 12 o'clock whose sweep is progress/maxProgress of 360 degrees. Colours come from
 * the CircleProgressBar styleable in the two-argument constructor, with fixed fallbacks when
 * unset. setProgress and setProgressNotInUiThread add to the running value, while setProgressDone
 * replaces it. Each one requests a redraw under its own conditions.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renromex.attend.R;

/**
 * 圆形进度条
 */
public class CircleProgressBar extends View {

    private  int maxProgress=100;          //最大进度
    private  int progress=0;               //当前进度
    private  int progressStrokeWidth=7;   //宽度
    private  int plan=10;                  //间隔步骤
    private  int bgColor=-1;

    private ColorStateList textColor;
    private ColorStateList passColor;
    private ColorStateList noPassColor;

    public int getProgressStrokeWidth() {
        return progressStrokeWidth;
    }

    public void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        // No attributes are read here, so all three colours stay null and onDraw uses its fallback
        // colours.
        super(context, attrs, defStyle);
    }

    private void setAttributes(final AttributeSet attrs) {
        TypedArray a = this.getContext().obtainStyledAttributes(attrs,R.styleable.CircleProgressBar);
        try {
            this.textColor = a.getColorStateList(0);
            this.passColor = a.getColorStateList(1);
            this.noPassColor = a.getColorStateList(2);
        } finally {
            a.recycle();
        }
    }

    RectF oval = new RectF();
    Paint paint = new Paint();
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bounds = getWidth();
        int height = this.getHeight();
        // Drawing uses a square of the smaller side, anchored at the top-left; a 300 by 200 view
        // draws in a 200 by 200 area.
        if (bounds != height) {
            bounds = height = Math.min(bounds, height);
        }
        paint.setAntiAlias(true);
        paint.setColor(noPassColor!=null ? noPassColor.getDefaultColor():Color.parseColor("#ffffff"));
        canvas.drawColor(0);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        // Insetting by half the stroke keeps the stroke inside the view. With stroke 7 and a 200
        // px square, integer division gives 3, so the oval runs from 3 to 197.
        oval.left =progressStrokeWidth/2;
        oval.top =progressStrokeWidth/2;
        oval.right = bounds-progressStrokeWidth/2;
        oval.bottom = height-progressStrokeWidth/2;
        canvas.drawArc(oval, -90, 360, false, paint);
        paint.setColor(passColor!=null ? passColor.getDefaultColor():Color.parseColor("#d7d7d7"));
        oval = getRectf(oval, bounds, height);
        paint.setStrokeWidth(progressStrokeWidth);
        // Starts at -90 degrees (straight up) and sweeps clockwise; progress 25 of 100 gives 90
        // degrees, ending at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * ((float)progress/(float)maxProgress), false, paint);
        paint.setStrokeWidth(1);
        int percent = (int)(this.progress*100/this.maxProgress);
        String content = percent + "%";
        int radius = height/4;
        paint.setTextSize(radius);
        int offset = (int)paint.measureText(content, 0, content.length());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor!=null ? textColor.getDefaultColor():Color.parseColor("#d7d7d7"));
        canvas.drawText("", bounds/2-offset/2, height/2+radius/2, paint);
    }

    /**
     * Reuses and returns the same oval, insetting it 5 px more on each side so the progress arc
     * sits inside the background ring: 8 to 192 in the 200 px example.
     */
    private RectF getRectf(RectF oval, int bounds, int height) {
        oval.left =progressStrokeWidth/2+5;
        oval.top =progressStrokeWidth/2+5;
        oval.right = bounds-progressStrokeWidth/2-5;
        oval.bottom = height-progressStrokeWidth/2-5;
        return oval;
    }

    /**
     * @return 总进度
     */
    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * @param maxProgress
     *            总进度
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * 设置当前进度（是否未完成）
     * @param progress
     */
    public void setProgress(int progress) {
       // Adds to the current value rather than setting it, and redraws only when the integer
       // percent is a multiple of plan. Adding 5 twice to 0 gives 5 (no redraw) and then 10
       // (redraw). maxProgress must not be 0, or the integer division throws.
       this.progress += progress;
        int percent = (int)(this.progress*100/maxProgress);
        if(percent%plan==0)
        invalidate();
    }

    /**
     * 设置当前进度（是否未完成）
     * @param progress
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress += progress;
        if(this.progress==0)return;
        // postInvalidate queues the redraw for the UI thread, so this can be called from a worker
        // thread. A running total of 0 skips the redraw.
        this.postInvalidate();
    }

    /**
     * 设置当前进度（是否已完成）
     * @param progress
     */
    public void setProgressDone(int progress) {
        this.progress = progress;
        this.postInvalidate();
    }

}
