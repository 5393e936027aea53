/*
 * Links the key-name and key-value TextViews of a summary row to
 * AttendDaySummaryAdapter.ViewHolder by id. The casts require both views to be TextViews. reset
 * sets both fields to null.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendDaySummaryAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttendDaySummaryAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.keyname_tv, "field 'keynameTv'");
        target.keynameTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.keyvalue_tv, "field 'keyvalueTv'");
        target.keyvalueTv = (TextView) view;
    }

    public static void reset(AttendDaySummaryAdapter.ViewHolder target) {
        target.keynameTv = null;
        target.keyvalueTv = null;
    }
}
