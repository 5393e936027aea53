/*
 * Binds the three statistics grids and the content container of AttendanceStatisticsFragment from
 * the source, and nulls them again in reset. findRequiredView fails with the quoted field name
 * when an id is absent from the layout, so the fragment's layout must declare all four views. The
 * casts assume those ids belong to a MultiGridView or a LinearLayout respectively.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.MultiGridView;

public class AttendanceStatisticsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AttendanceStatisticsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.company_listview, "field 'companyListview'");
    target.companyListview = (MultiGridView) view;
    view = finder.findRequiredView(source, R.id.depart_listview, "field 'departListview'");
    target.departListview = (MultiGridView) view;
    view = finder.findRequiredView(source, R.id.person_listview, "field 'personListview'");
    target.personListview = (MultiGridView) view;
    view = finder.findRequiredView(source, R.id.content_ScrollView, "field 'contentScrollView'");
    target.contentScrollView = (LinearLayout) view;
  }

  public static void reset(AttendanceStatisticsFragment target) {
    target.companyListview = null;
    target.departListview = null;
    target.personListview = null;
    target.contentScrollView = null;
  }
}
