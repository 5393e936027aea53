/*
 * Binds the four views of JoinOrNewFragment's layout to its fields by id and clears them again.
 * Each lookup is required, so ButterKnife fails with the quoted field name if the view is missing
 * from the inflated layout.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class JoinOrNewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.JoinOrNewFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scan_btn, "field 'scanBtn'");
    target.scanBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.visit_code_et, "field 'visitCodeEt'");
    target.visitCodeEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.visit_sure_btn, "field 'visitSureBtn'");
    target.visitSureBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.fill_btn, "field 'fillBtn'");
    target.fillBtn = (Button) view;
  }

  /**
   * Nulls every field bound by inject, so the fragment keeps no views after its view is destroyed.
   */
  public static void reset(com.renromex.attend.fragment.JoinOrNewFragment target) {
    target.scanBtn = null;
    target.visitCodeEt = null;
    target.visitSureBtn = null;
    target.fillBtn = null;
  }
}
