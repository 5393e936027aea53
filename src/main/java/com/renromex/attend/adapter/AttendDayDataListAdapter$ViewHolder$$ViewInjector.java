/*
 * Fills the single gridview field of AttendDayDataListAdapter.ViewHolder from the view with id
 * gridview, cast to MultiGridView, and reset clears it to null.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.MultiGridView;

public class AttendDayDataListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttendDayDataListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.gridview = (MultiGridView) view;
    }

    public static void reset(AttendDayDataListAdapter.ViewHolder target) {
        target.gridview = null;
    }
}
