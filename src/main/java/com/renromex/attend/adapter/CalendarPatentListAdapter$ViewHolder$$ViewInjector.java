/*
 * Binds the date text, notice text and nested MultiListView of a calendar day row holder to their
 * layout ids, and reset nulls the same three fields. A missing id makes findRequiredView fail with
 * the quoted field name.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class CalendarPatentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.adapter.CalendarPatentListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'");
    target.noticeTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.attend_data_listview, "field 'attendDataListview'");
    target.attendDataListview = (com.renromex.attend.view.MultiListView) view;
  }

  public static void reset(com.renromex.attend.adapter.CalendarPatentListAdapter.ViewHolder target) {
    target.dateTv = null;
    target.noticeTv = null;
    target.attendDataListview = null;
  }
}
