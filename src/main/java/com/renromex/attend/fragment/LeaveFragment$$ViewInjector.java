/*
 * Binds each listed view field of LeaveFragment to the view with the matching id inside a given
 * source, and clears those fields again. inject must run after the layout is inflated and before
 * any of these fields is used; reset is its counterpart for when the view is torn down.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiGridView;

public class LeaveFragment$$ViewInjector
{
  /**
   * Each lookup goes through ButterKnife's finder, which requires the id to exist in source; the
   * quoted text names the field in the error raised when it does not, and the cast fixes the
   * field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, LeaveFragment target, Object source)
  {
    target.addPicGridView = ((MultiGridView)finder.findRequiredView(source, R.id.gridview, "field 'addPicGridView'"));
    target.cancelBtn = ((Button)finder.findRequiredView(source, R.id.btn_submit, "field 'cancelBtn'"));
    target.submitBtn = ((Button)finder.findRequiredView(source, R.id.btn_cancel, "field 'submitBtn'"));
    target.addressTv = ((TextView)finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'"));
    target.markEt = ((EditText)finder.findRequiredView(source, R.id.et_mark, "field 'markEt'"));
    target.date_start_et = ((TextView)finder.findRequiredView(source, R.id.date_start_et, "field 'date_start_et'"));
    target.date_end_et = ((TextView)finder.findRequiredView(source, R.id.date_end_et, "field 'date_end_et'"));
    target.time_start_et = ((TextView)finder.findRequiredView(source, R.id.time_start_et, "field 'time_start_et'"));
    target.time_end_et = ((TextView)finder.findRequiredView(source, R.id.time_end_et, "field 'time_end_et'"));
    target.apply_place_civ = ((CommonInputView)finder.findRequiredView(source, R.id.apply_place_civ, "field 'apply_place_civ'"));
    // No cast here because apply_type_civ is declared as a plain View.
    target.apply_type_civ = finder.findRequiredView(source, R.id.apply_type_civ, "field 'apply_type_civ'");
    target.spinnerTpey = ((Spinner)finder.findRequiredView(source, R.id.spinner_type, "field 'spinnerTpey'"));
    target.apply_username_civ = ((CommonInputView)finder.findRequiredView(source, R.id.apply_username_civ, "field 'apply_username_civ'"));
  }

  /**
   * After this runs every field filled by inject is null, so later code must not touch these
   * views.
   */
  public static void reset(LeaveFragment target)
  {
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
    target.apply_type_civ = null;
    target.spinnerTpey = null;
    target.apply_username_civ = null;
  }
}
