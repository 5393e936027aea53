/*
 * Binds and unbinds the month-detail fragment's views. inject runs the base fragment's binding
 * first, then finds the grid and the two list views by id and casts each one to its field type.
 * reset undoes the base binding and then nulls the three fields.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.MultiListView;

public class PersonAttendMonthDetailDataFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.PersonAttendMonthDetailDataFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted field
    // name appears in its message.
    view = finder.findRequiredView(source, R.id.all_data_gridview, "field 'allDataGridview'");
    target.allDataGridview = (MultiGridView) view;
    view = finder.findRequiredView(source, R.id.day_data_listview, "field 'day_data_listview'");
    target.day_data_listview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.chart_line_listview, "field 'chartLineListview'");
    target.chartLineListview = (MultiListView) view;
  }

  public static void reset(com.renromex.attend.fragment.PersonAttendMonthDetailDataFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.allDataGridview = null;
    target.day_data_listview = null;
    target.chartLineListview = null;
  }
}
