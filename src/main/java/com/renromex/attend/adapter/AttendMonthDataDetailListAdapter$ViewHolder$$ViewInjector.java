/*
 * Binds and clears the two TextView fields of AttendMonthDataDetailListAdapter.ViewHolder by view
 * id. inject looks up each view with findRequiredView, which fails and names the quoted field when
 * the id is absent. reset nulls both fields so the holder lets go of its views.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendMonthDataDetailListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AttendMonthDataDetailListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyname_tv, "field 'keynameTv'");
    target.keynameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.keyvalue_tv, "field 'keyvalueTv'");
    target.keyvalueTv = (TextView) view;
  }

  public static void reset(AttendMonthDataDetailListAdapter.ViewHolder target) {
    target.keynameTv = null;
    target.keyvalueTv = null;
  }
}
