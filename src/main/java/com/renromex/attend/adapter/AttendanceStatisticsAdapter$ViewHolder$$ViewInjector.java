/*
 * Binds the five views of AttendanceStatisticsAdapter.ViewHolder: four CommonItemView menu entries
 * and the permissions TextView. inject looks up each id with findRequiredView, which fails with
 * the quoted field name when an id is absent from the row. reset nulls all five fields so the
 * holder releases its views.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;

public class AttendanceStatisticsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AttendanceStatisticsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.month_attend_all_civ, "field 'monthAttendAllCiv'");
    target.monthAttendAllCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.day_attend_detail_civ, "field 'dayAttendDetailCiv'");
    target.dayAttendDetailCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.daily_ranking_civ, "field 'dailyRankingCiv'");
    target.dailyRankingCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.monthly_ranking_civ, "field 'monthlyRankingCiv'");
    target.monthlyRankingCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.permissions_tv, "field 'permissions_tv'");
    target.permissions_tv = (TextView) view;
  }

  public static void reset(AttendanceStatisticsAdapter.ViewHolder target) {
    target.monthAttendAllCiv = null;
    target.dayAttendDetailCiv = null;
    target.dailyRankingCiv = null;
    target.monthlyRankingCiv = null;
    target.permissions_tv = null;
  }
}
