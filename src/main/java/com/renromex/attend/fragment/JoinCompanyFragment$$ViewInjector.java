/*
 * Binds the join-company form's ten views into the fragment's fields, after the base fragment's
 * injector binds the fields it declares. Each lookup uses ButterKnife's Finder, which fails with
 * the quoted field description when an id is missing from the layout. reset undoes both in the
 * same order, base fields first, so onDestroyView leaves no view references behind.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.EmptyLayout;

public class JoinCompanyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JoinCompanyFragment target, Object source) {
    // Delegating to the base injector is what fills the fields JoinCompanyFragment inherits;
    // skipping it would leave them null.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.name_civ, "field 'nameCiv'");
    target.nameCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.type_sp, "field 'typeSp'");
    target.typeSp = (Spinner) view;
    view = finder.findRequiredView(source, R.id.sex_sp, "field 'sex_sp'");
    target.sex_sp = (Spinner) view;
    view = finder.findRequiredView(source, R.id.job_civ, "field 'jobCiv'");
    target.jobCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv'");
    target.cancel_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.user_avator_iv, "field 'user_avator_iv'");
    target.user_avator_iv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.arrow_sex, "field 'arrowSex'");
    target.arrowSex = (ImageView) view;
    view = finder.findRequiredView(source, R.id.company_tv, "field 'companyTv'");
    target.companyTv = (TextView) view;
  }

  public static void reset(JoinCompanyFragment target) {
    // Clears the inherited view fields too, mirroring inject.
    BaseViewFragment$$ViewInjector.reset(target);

    target.nameCiv = null;
    target.typeSp = null;
    target.sex_sp = null;
    target.jobCiv = null;
    target.submitBtn = null;
    target.cancel_tv = null;
    target.errorLayout = null;
    target.user_avator_iv = null;
    target.arrowSex = null;
    target.companyTv = null;
  }
}
