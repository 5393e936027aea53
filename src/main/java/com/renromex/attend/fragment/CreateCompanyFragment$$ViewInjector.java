/*
 * Binds the create-company form's views onto a CreateCompanyFragment, and clears them again, so
 * the fragment's fields point at the inflated layout only between the two calls. inject lets the
 * base fragment's injector bind its own views first. It then looks up each view id in source
 * through the ButterKnife Finder and casts the view to the field's type. reset releases the base
 * views and then nulls every field here.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonTitleView;
import com.renromex.attend.view.VerficationCodeBtn;

public class CreateCompanyFragment$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of these ids fails here; the quoted field
   * name is what the Finder reports in that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.CreateCompanyFragment target, Object source) {
    // Runs before the fields below, so the inherited views are bound first.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.name_ctv, "field 'nameCtv'");
    target.nameCtv = (CommonTitleView) view;
    view = finder.findRequiredView(source, R.id.name_civ, "field 'nameCiv'");
    target.nameCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.connect_ctv, "field 'connectCtv'");
    target.connectCtv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.department_iiv, "field 'departmentIiv'");
    target.departmentIiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.job_iiv, "field 'jobIiv'");
    target.jobIiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.tel_iiv, "field 'telIiv'");
    target.telIiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.vcode_iiv, "field 'vcodeIiv'");
    target.vcodeIiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.vcode_btn, "field 'vcodeBtn'");
    target.vcodeBtn = (VerficationCodeBtn) view;
    view = finder.findRequiredView(source, R.id.gps_cb, "field 'gpsCb'");
    target.gpsCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.wifi_cb, "field 'wifiCb'");
    target.wifiCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.invit_code_join_cb, "field 'invitCodeJoinCb'");
    target.invitCodeJoinCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.rule_spinner, "field 'ruleSpinner'");
    target.ruleSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.sure_button, "field 'sureButton'");
    target.sureButton = (Button) view;
  }

  /**
   * Nulling the fields lets the destroyed view hierarchy be collected while the fragment instance
   * lives on; the fragment reaches this from onDestroyView.
   */
  public static void reset(com.renromex.attend.fragment.CreateCompanyFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.nameCtv = null;
    target.nameCiv = null;
    target.connectCtv = null;
    target.departmentIiv = null;
    target.jobIiv = null;
    target.telIiv = null;
    target.vcodeIiv = null;
    target.vcodeBtn = null;
    target.gpsCb = null;
    target.wifiCb = null;
    target.invitCodeJoinCb = null;
    target.ruleSpinner = null;
    target.sureButton = null;
  }
}
