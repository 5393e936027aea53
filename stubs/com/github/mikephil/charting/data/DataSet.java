package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet: a labelled series of entries with its colours.
 */
public abstract class DataSet<T extends Entry> {

    private List<T> yVals;
    private String label;
    private int[] colors = {Color.rgb(66, 133, 244)};
    private boolean drawValues = true;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public int getColor() {
        return colors[0];
    }

    /**
     * Stored only; LineChart here draws no value labels.
     */
    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
