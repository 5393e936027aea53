/*
 * Binds the view fragment's error layout by id into its errorLayout field; reset clears that field
 * to null when the view is released.
 */
package com.renromex.attend.base;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class BaseViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.base.BaseViewFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (com.renromex.attend.view.EmptyLayout) view;
  }

  public static void reset(com.renromex.attend.base.BaseViewFragment target) {
    target.errorLayout = null;
  }
}
