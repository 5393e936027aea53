/*
 * Binds the single MultiGridView field of AttendMonthDataListAdapter.ViewHolder from the gridview
 * id on inject, failing with the quoted field name if that view is absent, and nulls it on reset.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.MultiGridView;

public class AttendMonthDataListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AttendMonthDataListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (MultiGridView) view;
  }

  public static void reset(AttendMonthDataListAdapter.ViewHolder target) {
    target.gridview = null;
  }
}
