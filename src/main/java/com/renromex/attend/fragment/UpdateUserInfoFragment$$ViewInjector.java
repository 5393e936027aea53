/*
 * Binds the eleven widgets of UpdateUserInfoFragment to the views with matching ids in a layout,
 * after first binding the base fragment's own views, and clears all of those fields again on
 * reset.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;

// Generated code from Butter Knife. Do not modify!
public class UpdateUserInfoFragment$$ViewInjector {
  /**
   * findRequiredView looks up each id in source and throws if it is absent. A layout missing any
   * of these ids therefore fails here rather than later through a null field. The string names the
   * field in that error.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.UpdateUserInfoFragment target, Object source) {
    // Superclass fields are bound first, so the base fragment's views are available together with
    // the subclass's.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.department_civ, "field 'department_civ'");
    // Each cast assumes the view with that id has the declared type; any other type throws
    // ClassCastException.
    target.department_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.rules_sp, "field 'rules_sp'");
    target.rules_sp = (android.widget.Spinner) view;
    view = finder.findRequiredView(source, R.id.name_civ, "field 'nameCiv'");
    target.nameCiv = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.job_civ, "field 'jobCiv'");
    target.jobCiv = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.tel_civ, "field 'telCiv'");
    target.telCiv = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.director_civ, "field 'director_civ'");
    target.director_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.jobno_civ, "field 'jobno_civ'");
    target.jobno_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.attendance_remind_civ, "field 'attendance_remind_civ'");
    target.attendance_remind_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.company_as_civ, "field 'company_as_civ'");
    target.company_as_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.dep_as_civ, "field 'dep_as_civ'");
    target.dep_as_civ = (com.renromex.attend.view.CommonInputView) view;
    view = finder.findRequiredView(source, R.id.save_btn, "field 'saveBtn'");
    target.saveBtn = (android.widget.Button) view;
  }

  /**
   * Nulls every field bound in inject, so the fragment keeps no references to a destroyed view
   * hierarchy. It is reached from the fragment's onDestroyView.
   */
  public static void reset(com.renromex.attend.fragment.UpdateUserInfoFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.department_civ = null;
    target.rules_sp = null;
    target.nameCiv = null;
    target.jobCiv = null;
    target.telCiv = null;
    target.director_civ = null;
    target.jobno_civ = null;
    target.attendance_remind_civ = null;
    target.company_as_civ = null;
    target.dep_as_civ = null;
    target.saveBtn = null;
  }
}
