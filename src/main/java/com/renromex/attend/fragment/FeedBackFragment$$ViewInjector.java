/*
 * Binds the feedback text, contact text and submit button from the inflated layout to the
 * fragment's fields and nulls them again on reset. Each lookup fails with its field description if
 * the id is missing.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

// Generated code from Butter Knife. Do not modify!
public class FeedBackFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.FeedBackFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feed_back_et, "field 'feedBackEt'");
    target.feedBackEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.connect_et, "field 'connectEt'");
    target.connectEt = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (android.widget.Button) view;
  }

  public static void reset(com.renromex.attend.fragment.FeedBackFragment target) {
    target.feedBackEt = null;
    target.connectEt = null;
    target.submitBtn = null;
  }
}
