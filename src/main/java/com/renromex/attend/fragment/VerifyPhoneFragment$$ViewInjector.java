/*
 * Binds VerifyPhoneFragment's phone-verification widgets from source by id and nulls them on
 * reset. No base binder is called, so only these six fields are touched. ButterKnife.reset in
 * onDestroyView runs reset, after which the countdown handler finds getvcode_btn null.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class VerifyPhoneFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VerifyPhoneFragment target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phone_et'");
    target.phone_et = (EditText) view;
    view = finder.findRequiredView(source, R.id.vcode_et, "field 'vcode_et'");
    target.vcode_et = (EditText) view;
    view = finder.findRequiredView(source, R.id.getvcode_btn, "field 'getvcode_btn'");
    target.getvcode_btn = (Button) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submit_btn'");
    target.submit_btn = (Button) view;
    // The ids agreen_cb and agreen_tv fill the fields agreenCb and agreenTv; the quoted name is
    // the field's, used when the view is missing.
    view = finder.findRequiredView(source, R.id.agreen_cb, "field 'agreenCb'");
    target.agreenCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.agreen_tv, "field 'agreenTv'");
    target.agreenTv = (TextView) view;
  }

  public static void reset(VerifyPhoneFragment target) {
    target.phone_et = null;
    target.vcode_et = null;
    target.getvcode_btn = null;
    target.submit_btn = null;
    target.agreenCb = null;
    target.agreenTv = null;
  }
}
