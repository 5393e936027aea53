/*
 * Fills OutsideWrokFragment's eleven view fields from its layout by resource id, and nulls them
 * all in reset, which the fragment's onDestroyView reaches through ButterKnife.reset. Every lookup
 * is required, so a missing id fails inside inject instead of leaving a field null.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiGridView;

public class OutsideWrokFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.OutsideWrokFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'addPicGridView'");
    target.addPicGridView = (MultiGridView) view;
    // cancelBtn receives the R.id.btn_submit view and submitBtn receives the R.id.btn_cancel view.
    // The fragment sets the same listener on both, and its onClick switches on the view id, so
    // each button still runs the branch for its own id.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'cancelBtn'");
    target.cancelBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_mark, "field 'markEt'");
    target.markEt = (EditText) view;
    // The date_* and time_* fields are TextViews even though their ids end in _et. The fragment's
    // picker widgets write their text.
    view = finder.findRequiredView(source, R.id.date_start_et, "field 'date_start_et'");
    target.date_start_et = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_end_et, "field 'date_end_et'");
    target.date_end_et = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_start_et, "field 'time_start_et'");
    target.time_start_et = (TextView) view;
    view = finder.findRequiredView(source, R.id.time_end_et, "field 'time_end_et'");
    target.time_end_et = (TextView) view;
    view = finder.findRequiredView(source, R.id.apply_place_civ, "field 'apply_place_civ'");
    target.apply_place_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.apply_username_civ, "field 'apply_username_civ'");
    target.apply_username_civ = (CommonInputView) view;
  }

  public static void reset(com.renromex.attend.fragment.OutsideWrokFragment target) {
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
