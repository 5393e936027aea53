/*
 * Binds the nine views of one leave check row, looked up by id in a source, to the matching fields
 * of LeaveCheckListAdapter.ViewHolder, and clears them again. ButterKnife.inject in the holder's
 * constructor reaches inject, which fills every field before getRealView reads them; reset sets
 * all nine back to null.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MultiListView;

public class LeaveCheckListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout missing any of these ids fails here,
   * with the quoted field text in the error, rather than leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final LeaveCheckListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leave_time_civ, "field 'leaveTimeCiv'");
    target.leaveTimeCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.leave_user_civ, "field 'leaveUsernameCiv'");
    target.leaveUsernameCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.begin_time_civ, "field 'begin_time_civ'");
    target.begin_time_civ = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.end_time_civ, "field 'end_time_civ'");
    target.end_time_civ = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.apply_type_civ, "field 'applyTypeCiv'");
    target.applyTypeCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.check_reason_civ, "field 'checkaReasonciv'");
    target.checkaReasonciv = (CommonItemView) view;
    // The id iv_agree feeds applyRsIv, the icon that getRealView uses to show an agreed or refused
    // result.
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'applyRsIv'");
    target.applyRsIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loading_listview, "field 'loadingListview'");
    target.loadingListview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.check_btn, "field 'checkBtn'");
    target.checkBtn = (Button) view;
  }

  public static void reset(LeaveCheckListAdapter.ViewHolder target) {
    target.leaveTimeCiv = null;
    target.leaveUsernameCiv = null;
    target.begin_time_civ = null;
    target.end_time_civ = null;
    target.applyTypeCiv = null;
    target.checkaReasonciv = null;
    target.applyRsIv = null;
    target.loadingListview = null;
    target.checkBtn = null;
  }
}
