/*
 * Wires all eight views of a LeaveApplyListAdapter.ViewHolder from one inflated row: the type
 * item, the brief text, the result icon, the nested approval list, and the four start and end date
 * and time texts. reset nulls the same eight fields. ButterKnife.inject in the holder constructor
 * reaches this class by name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MultiListView;

public class LeaveApplyListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeaveApplyListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.apply_type_civ, "field 'applyTypeCiv'");
    target.applyTypeCiv = (CommonItemView)view;
    view = finder.findRequiredView(source, R.id.text_tv, "field 'text_tv'");
    target.text_tv = (TextView)view;
    // The id iv_agree feeds the field applyRsIv, and error messages use the field name, not the
    // id.
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'applyRsIv'");
    target.applyRsIv = (ImageView)view;
    view = finder.findRequiredView(source, R.id.loading_listview, "field 'loadingListview'");
    target.loadingListview = (MultiListView)view;
    // These fields are cast to TextView, so a plain TextView or any subclass of it in the layout
    // fits.
    view = finder.findRequiredView(source, R.id.date_start_et, "field 'date_start_et'");
    target.date_start_et = (TextView)view;
    view = finder.findRequiredView(source, R.id.date_end_et, "field 'date_end_et'");
    target.date_end_et = (TextView)view;
    view = finder.findRequiredView(source, R.id.time_start_et, "field 'time_start_et'");
    target.time_start_et = (TextView)view;
    view = finder.findRequiredView(source, R.id.time_end_et, "field 'time_end_et'");
    target.time_end_et = (TextView)view;
  }

  public static void reset(LeaveApplyListAdapter.ViewHolder target)
  {
    target.applyTypeCiv = null;
    target.text_tv = null;
    target.applyRsIv = null;
    target.loadingListview = null;
    target.date_start_et = null;
    target.date_end_et = null;
    target.time_start_et = null;
    target.time_end_et = null;
  }
}
