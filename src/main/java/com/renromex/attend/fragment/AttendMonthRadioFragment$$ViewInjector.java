/*
 * Binds AttendMonthRadioFragment's three radio buttons, their RadioGroup, the ViewPager and the
 * header TextView from source by id, casting each to its widget type. reset nulls the same six
 * fields. Unlike the detail fragment's injector, it calls no base-class injector in either method.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendMonthRadioFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AttendMonthRadioFragment target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = (android.widget.RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = (android.widget.RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio3, "field 'radio3'");
    target.radio3 = (android.widget.RadioButton) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (android.widget.RadioGroup) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (android.support.v4.view.ViewPager) view;
    view = finder.findRequiredView(source, R.id.work_time_tv, "field 'work_time_tv'");
    target.work_time_tv = (android.widget.TextView) view;
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment keeps no references to
   * views that have been destroyed.
   */
  public static void reset(com.renromex.attend.fragment.AttendMonthRadioFragment target) {
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.viewpageContentLayout = null;
    target.pager = null;
    target.work_time_tv = null;
  }
}
