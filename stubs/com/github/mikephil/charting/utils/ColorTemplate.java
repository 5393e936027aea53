package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Stand-in for MPAndroidChart's ColorTemplate: a ready-made palette of soft colours.
 */
public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(186, 230, 140), Color.rgb(250, 240, 150), Color.rgb(245, 200, 140),
            Color.rgb(150, 215, 240), Color.rgb(240, 160, 160)
    };
}
