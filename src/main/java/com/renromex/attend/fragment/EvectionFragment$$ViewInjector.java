/*
 * Binds the views of an inflated layout to the fields of the fragment and later clears them.
 * inject looks up each id with findRequiredView, which fails with the given field description if
 * the id is absent, and casts the view to the field's type. reset sets every one of those fields
 * back to null. inject must run after the layout is inflated and before the fields are read; reset
 * runs when the fragment's view is torn down.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

// Generated code from Butter Knife. Do not modify!
public class EvectionFragment$$ViewInjector {
  /**
   * source is the root view handed to ButterKnife.inject; each cast assumes the view at that id
   * has the field's declared type, otherwise a ClassCastException is thrown at injection time.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.EvectionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'addPicGridView'");
    target.addPicGridView = (com.renromex.attend.view.MultiGridView) view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'cancelBtn'");
    target.cancelBtn = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'submitBtn'");
    target.submitBtn = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.et_mark, "field 'markEt'");
    target.markEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.date_start_et, "field 'date_start_et'");
    target.date_start_et = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.date_end_et, "field 'date_end_et'");
    target.date_end_et = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.time_start_et, "field 'time_start_et'");
    target.time_start_et = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.time_end_et, "field 'time_end_et'");
    target.time_end_et = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.apply_place_civ, "field 'apply_place_civ'");
    target.apply_place_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.apply_username_civ, "field 'apply_username_civ'");
    target.apply_username_civ = (com.renromex.attend.view.CommonInputView) view;
  }

  /**
   * Nulls the same eleven fields that inject sets, so the fragment holds no views after its view
   * is destroyed.
   */
  public static void reset(com.renromex.attend.fragment.EvectionFragment target) {
    target.addPicGridView = null;
    target.cancelBtn = null;
    target.submitBtn = null;
    target.addressTv = null;
    target.markEt = null;
    target.date_start_et = null;
    target.date_end_et = null;
    target.time_start_et = null;
    target.time_end_et = null;
    target.apply_place_civ = null;
    target.apply_username_civ = null;
  }
}
