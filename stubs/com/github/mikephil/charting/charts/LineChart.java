/*
 * Draws each data set as a polyline with point circles scaled to the view. Unlike MPAndroidChart's
 * LineChart, it draws no axes, grid or legend, handles no touch or highlighting, and animateX
 * redraws at once instead of animating the lines in along x.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart: a plain view that draws each data set of its LineData
 * as a polyline with point circles, x index across, values scaled to the view's height, and the
 * description text in the lower right corner. No axes, legend, touch or animation.
 */
public class LineChart extends View {

    private LineData data;
    private String description = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 不做动画, 直接重绘
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 16 * density;
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad;
        // With null data only the description is drawn, whereas MPAndroidChart's chart shows its
        // no-data text.
        if (data != null && width > 0 && height > 0) {
            float min = 0;
            float max = 0;
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getYVals()) {
                    min = Math.min(min, e.getVal());
                    max = Math.max(max, e.getVal());
                }
            }
            if (max == min) {
                max = min + 1;
            }
            float xStep = width / Math.max(data.getXVals().size() - 1, 1);
            for (LineDataSet set : data.getDataSets()) {
                Path path = new Path();
                for (int i = 0; i < set.getYVals().size(); i++) {
                    Entry e = set.getYVals().get(i);
                    float x = pad + e.getXIndex() * xStep;
                    float y = pad + height - (e.getVal() - min) / (max - min) * height;
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(set.getLineWidth() * density);
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                for (Entry e : set.getYVals()) {
                    canvas.drawCircle(pad + e.getXIndex() * xStep,
                            pad + height - (e.getVal() - min) / (max - min) * height,
                            set.getCircleSize() * density / 2, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(9 * density);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth() - pad, getHeight() - pad / 3, paint);
    }
}
