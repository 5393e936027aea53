/*
 * Renders a line chart row, reusing a recycled row through a holder stored as its tag and loading
 * the inherited chart data into it on every call.
 */
package com.renromex.attend.chart.listviewitems;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.renromex.attend.R;

/**
 * 折线图列表项
 */
public class LineChartItem extends ChartItem {

    /**
     * The Context argument is not kept; the row is inflated later from the Context passed to
     * getView.
     */
    public LineChartItem(LineData cd, Context c) {
        super(cd);
    }

    @Override
    public int getItemType() {
        return TYPE_LINECHART;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, Context c) {
        ViewHolder holder;
        // Inflate only when no recycled row is given; the holder set as tag saves the findViewById
        // lookup when a row is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(c).inflate(R.layout.list_item_linechart, null);
            holder.chart = (LineChart) convertView.findViewById(R.id.chart);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Description, data and animation are applied on every call, so a reused row always shows
        // this item's data and replays a 750 ms horizontal reveal.
        holder.chart.setDescription("");
        holder.chart.setData((LineData) mChartData);
        holder.chart.animateX(750);
        return convertView;
    }

    private static class ViewHolder {
        LineChart chart;
    }
}
