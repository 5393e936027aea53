/*
 * Binds each view field of the calendar list row holder to its widget in an inflated row, and can
 * clear those fields again. inject looks up every id with findRequiredView and casts the result to
 * the field's widget type, while reset sets the same fields back to null. ButterKnife.inject in
 * the holder's constructor leads to inject here, so this id list has to match the holder's
 * @InjectView annotations field for field.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class CalendarListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * a row layout missing any of these ids stops binding at that id instead of leaving a null
   * field. Each cast throws ClassCastException if the layout puts a different widget type under
   * that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.adapter.CalendarListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_time_tv, "field 'signTimeTv'");
    target.signTimeTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.standard_time_tv, "field 'standardTimeTv'");
    target.standardTimeTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.time2_layoyt, "field 'time2Layoyt'");
    target.time2Layoyt = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.time_line_one_view, "field 'timeLineOneView'");
    // The two time-line views are plain View fields, so no cast is applied to them.
    target.timeLineOneView = view;
    view = finder.findRequiredView(source, R.id.time_line_iv, "field 'timeLineIv'");
    target.timeLineIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.time_line_two_view, "field 'timeLineTwoView'");
    target.timeLineTwoView = view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.redpacket_iv, "field 'redpacketIv'");
    target.redpacketIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
    target.statusTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
    target.descTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.remark_tv, "field 'remarkTv'");
    target.remarkTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.opinion_tv, "field 'opinionTv'");
    target.opinionTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.opinion_iv, "field 'opinionIv'");
    target.opinionIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionLayout'");
    target.opinionLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.attent_data_layout, "field 'attentDataLayout'");
    target.attentDataLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.attend_pic_iv, "field 'attendPicIv'");
    target.attendPicIv = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.pic_count_tv, "field 'picCountTv'");
    target.picCountTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.attend_pic_relly, "field 'attendPicRelly'");
    target.attendPicRelly = (android.widget.RelativeLayout) view;
  }

  /**
   * Nulls all nineteen fields that inject sets, so the holder no longer refers to the row's
   * widgets.
   */
  public static void reset(com.renromex.attend.adapter.CalendarListAdapter.ViewHolder target) {
    target.signTimeTv = null;
    target.standardTimeTv = null;
    target.time2Layoyt = null;
    target.timeLineOneView = null;
    target.timeLineIv = null;
    target.timeLineTwoView = null;
    target.nameTv = null;
    target.redpacketIv = null;
    target.statusTv = null;
    target.addressTv = null;
    target.descTv = null;
    target.remarkTv = null;
    target.opinionTv = null;
    target.opinionIv = null;
    target.opinionLayout = null;
    target.attentDataLayout = null;
    target.attendPicIv = null;
    target.picCountTv = null;
    target.attendPicRelly = null;
  }
}
