/*
 * Fills the five text views of a month rank row, by id, into MonthRankListAdapter.ViewHolder and
 * clears them again; inject runs through ButterKnife.inject in the holder's constructor, and
 * findRequiredView makes a missing id fail at that point with the quoted field text.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class MonthRankListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MonthRankListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.depart_tv, "field 'departTv'");
    target.departTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.day_count_tv, "field 'dayCountTv'");
    target.dayCountTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rank_tv, "field 'rankTv'");
    target.rankTv = (TextView) view;
  }

  /**
   * Drops every view reference by setting all five fields to null.
   */
  public static void reset(MonthRankListAdapter.ViewHolder target) {
    target.nameTv = null;
    target.numTv = null;
    target.departTv = null;
    target.dayCountTv = null;
    target.rankTv = null;
  }
}
