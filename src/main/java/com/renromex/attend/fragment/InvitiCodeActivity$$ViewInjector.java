/*
 * Binds the invitation-code screen's six views into the activity's fields in inject, and nulls the
 * same six fields in reset. Each lookup goes through ButterKnife's Finder, which fails with the
 * quoted field description when an id is missing, so the layout must hold every id before inject
 * runs.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.TitleView;

public class InvitiCodeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InvitiCodeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ercode_iv, "field 'ercodeIv'");
    target.ercodeIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.code_tv, "field 'codeTv'");
    target.codeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.app_name_layout, "field 'appNameLayout'");
    target.appNameLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.change_btn, "field 'changeBtn'");
    target.changeBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn'");
    target.shareBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
  }

  /**
   * Must clear exactly the fields inject sets, so the activity keeps no view references
   * afterwards.
   */
  public static void reset(InvitiCodeActivity target) {
    target.ercodeIv = null;
    target.codeTv = null;
    target.appNameLayout = null;
    target.changeBtn = null;
    target.shareBtn = null;
    target.titleView = null;
  }
}
