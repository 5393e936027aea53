/*
 * Binds SignActivity's blackBut field to the view with id blackBut, failing through
 * findRequiredView if that view is absent, and clears the field again on reset.
 */
package com.renromex.attend.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class SignActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.activity.SignActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.blackBut, "field 'blackBut'");
    target.blackBut = (ImageButton) view;
  }

  public static void reset(com.renromex.attend.activity.SignActivity target) {
    target.blackBut = null;
  }
}
