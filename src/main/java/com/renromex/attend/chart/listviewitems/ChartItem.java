/*
 * Base for one chart row in a list: it holds the chart data given at construction, and each
 * subclass reports its view type code and builds its own row view from that data.
 */
package com.renromex.attend.chart.listviewitems;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

/**
 * 列表中的一个图表项, getItemType 取 0..2 (列表适配器有 3 种视图类型)
 */
public abstract class ChartItem {

    protected static final int TYPE_BARCHART = 0;
    protected static final int TYPE_LINECHART = 1;
    protected static final int TYPE_PIECHART = 2;

    /**
     * Kept as a wildcard type; each subclass casts it back to its own data class when it binds the
     * chart.
     */
    protected ChartData<?> mChartData;

    public ChartItem(ChartData<?> cd) {
        this.mChartData = cd;
    }

    public abstract int getItemType();

    public abstract View getView(int position, View convertView, Context c);
}
