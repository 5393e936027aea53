/*
 * Binds the views of LeaveCheckSubmitFragment. inject runs the base fragment's binder first, then
 * looks up each required view by id and casts it into the matching field. reset clears the base
 * bindings and then nulls the same six fields.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonInputView;

public class LeaveCheckSubmitFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.LeaveCheckSubmitFragment target, Object source) {
    com.renromex.attend.base.BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView receives the field description, so ButterKnife can name the field in its
    // error when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.check_content_tv, "field 'checkContentTv'");
    target.checkContentTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.next_reviewer_civ, "field 'next_reviewer_civ'");
    target.next_reviewer_civ = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.agreen_cb, "field 'agreen_cb'");
    target.agreen_cb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.et_mark, "field 'markEt'");
    target.markEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn'");
    target.cancel_btn = (Button) view;
  }

  public static void reset(com.renromex.attend.fragment.LeaveCheckSubmitFragment target) {
    com.renromex.attend.base.BaseViewFragment$$ViewInjector.reset(target);
    // This runs from onDestroyView through ButterKnife.reset, so the fragment holds no view
    // references once its view is gone.
    target.checkContentTv = null;
    target.next_reviewer_civ = null;
    target.agreen_cb = null;
    target.markEt = null;
    target.submitBtn = null;
    target.cancel_btn = null;
  }
}
