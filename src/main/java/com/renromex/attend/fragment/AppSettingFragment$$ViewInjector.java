/*
 * Binds AppSettingFragment's two server radio buttons and their radio group by looking up required
 * views by id and casting them, and clears the three fields again in reset. The fragment calls
 * these through ButterKnife inject and reset.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AppSettingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AppSettingFragment target, Object source) {
    View view;
    // The quoted name appears in the error when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.test99, "field 'test99'");
    target.test99 = (RadioButton)view;
    view = finder.findRequiredView(source, R.id.test100, "field 'test100'");
    target.test100 = (RadioButton)view;
    view = finder.findRequiredView(source, R.id.server_type, "field 'serverType'");
    target.serverType = (RadioGroup)view;
  }

  public static void reset(com.renromex.attend.fragment.AppSettingFragment target) {
    target.test99 = null;
    target.test100 = null;
    target.serverType = null;
  }
}
