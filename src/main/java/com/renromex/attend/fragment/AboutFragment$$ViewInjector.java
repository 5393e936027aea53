/*
 * Binds AboutFragment's three view fields by finding required views by id in the inflated layout
 * and casting them, and clears them again. The fragment's ButterKnife.inject and ButterKnife.reset
 * calls reach these two methods.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AboutFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AboutFragment target, Object source) {
    View view;
    // The quoted field name appears in the error raised when this id is not in the layout.
    view = finder.findRequiredView(source, R.id.version_tv, "field 'versionTv'");
    target.versionTv = (TextView)view;
    view = finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'");
    target.logoIv = (ImageView)view;
    view = finder.findRequiredView(source, R.id.agreen_tv, "field 'agreen_tv'");
    target.agreen_tv = (TextView)view;
  }

  /**
   * Nulls every bound field so the fragment stops referencing the destroyed views.
   */
  public static void reset(com.renromex.attend.fragment.AboutFragment target) {
    target.versionTv = null;
    target.logoIv = null;
    target.agreen_tv = null;
  }
}
