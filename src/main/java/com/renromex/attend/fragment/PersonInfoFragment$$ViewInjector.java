/*
 * Binds and unbinds the personal-info form's views. inject looks up the four input rows, the
 * result text, the spinner and the submit button by id and casts each to its field type. Unlike
 * the other injectors in this package, it calls no base injector. reset nulls all seven fields.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemInputView;

public class PersonInfoFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.PersonInfoFragment target, Object source) {

    View view;
    // Each lookup is required: a missing id makes findRequiredView throw with the quoted field
    // name in the message.
    view = finder.findRequiredView(source, R.id.name_civ, "field 'nameCiv'");
    target.nameCiv = (CommonItemInputView) view;
    view = finder.findRequiredView(source, R.id.department_civ, "field 'departmentCiv'");
    target.departmentCiv = (CommonItemInputView) view;
    view = finder.findRequiredView(source, R.id.job_civ, "field 'jobCiv'");
    target.jobCiv = (CommonItemInputView) view;
    view = finder.findRequiredView(source, R.id.tel_civ, "field 'telCiv'");
    target.telCiv = (CommonItemInputView) view;
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rule_sp, "field 'ruleSp'");
    target.ruleSp = (Spinner) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
  }

  public static void reset(com.renromex.attend.fragment.PersonInfoFragment target) {
    target.nameCiv = null;
    target.departmentCiv = null;
    target.jobCiv = null;
    target.telCiv = null;
    target.resultTv = null;
    target.ruleSp = null;
    target.submitBtn = null;
  }
}
