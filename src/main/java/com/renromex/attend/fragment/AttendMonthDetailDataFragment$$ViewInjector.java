/*
 * Binds the views of AttendMonthDetailDataFragment in two layers: inject first lets
 * BaseViewFragment's injector bind the inherited fields, then finds the grid view and the two list
 * views by id in source and casts each to its custom view type. reset works in the same layered
 * order, clearing the base fields first and then these three.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;

public class AttendMonthDetailDataFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AttendMonthDetailDataFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.all_data_gridview, "field 'allDataGridview'");
    target.allDataGridview = (com.renromex.attend.view.MultiGridView) view;
    view = finder.findRequiredView(source, R.id.day_data_listview, "field 'day_data_listview'");
    target.day_data_listview = (com.renromex.attend.view.MultiListView) view;
    view = finder.findRequiredView(source, R.id.chart_line_listview, "field 'chartLineListview'");
    target.chartLineListview = (com.renromex.attend.view.MultiListView) view;
  }

  public static void reset(com.renromex.attend.fragment.AttendMonthDetailDataFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.allDataGridview = null;
    target.day_data_listview = null;
    target.chartLineListview = null;
  }
}
