/*
 * Binds each field of a RedPacketListAdapter.ViewHolder to its view inside an item layout, and
 * clears those fields again. inject looks up every view by resource id through the finder on the
 * given source and casts each to TextView, except itemLine, which stays a plain View. reset nulls
 * the same eight fields so the holder stops referencing the views.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class RedPacketListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RedPacketListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source instead of leaving the field
    // null. The description string names the field in that failure message.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_endline_tv, "field 'timeEndlineTv'");
    target.timeEndlineTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.times_tv, "field 'timesTv'");
    target.timesTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.unit_tv, "field 'unitTv'");
    target.unitTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.cash_total_tv, "field 'cashTotalTv'");
    target.cashTotalTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemLine = view;
    view = finder.findRequiredView(source, R.id.total_tv, "field 'totalTv'");
    target.totalTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.cash_tv, "field 'cashTv'");
    target.cashTv = (TextView) view;
  }

  public static void reset(RedPacketListAdapter.ViewHolder target) {
    target.nameTv = null;
    target.timeEndlineTv = null;
    target.timesTv = null;
    target.unitTv = null;
    target.cashTotalTv = null;
    target.itemLine = null;
    target.totalTv = null;
    target.cashTv = null;
  }
}
