/*
 * Binds AttendDayDetailDataFragment's summary grid and detail list, after first running
 * BaseViewFragment's injector for the fields the base class declares. reset likewise clears the
 * base fields before nulling these two.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendDayDetailDataFragment$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final com.renromex.attend.fragment.AttendDayDetailDataFragment target, Object source) {
        // Base fields are bound first, so a missing base id throws before either of the lookups
        // below runs.
        com.renromex.attend.base.BaseViewFragment$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.all_data_gridview, "field 'allDataGridview'");
        target.allDataGridview = (com.renromex.attend.view.MultiGridView) view;
        view = finder.findRequiredView(source, R.id.day_data_listview, "field 'day_data_listview'");
        target.day_data_listview = (com.renromex.attend.view.MultiListView) view;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void reset(com.renromex.attend.fragment.AttendDayDetailDataFragment target) {
        // Clears the base class's bound fields before this class's own.
        com.renromex.attend.base.BaseViewFragment$$ViewInjector.reset(target);
        target.allDataGridview = null;
        target.day_data_listview = null;
    }
}
