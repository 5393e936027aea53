/*
 * Binds the six views that AttendDayRadioFragment declares with @InjectView, looking each one up
 * by id in source and casting it to the field's type. reset sets those same six fields to null and
 * leaves every other field untouched.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendDayRadioFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AttendDayRadioFragment target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when an id is absent, so all
    // six fields end up non-null after inject.
    view = finder.findRequiredView(source, R.id.radio1, "field 'radio1'");
    target.radio1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio2, "field 'radio2'");
    target.radio2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radio3, "field 'radio3'");
    target.radio3 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    // Here the viewpage_content_layout id is cast to a RadioGroup, while the detail fragment's
    // injector binds the same id as a LinearLayout.
    target.viewpageContentLayout = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.work_time_tv, "field 'work_time_tv'");
    target.work_time_tv = (TextView) view;
  }

  public static void reset(com.renromex.attend.fragment.AttendDayRadioFragment target) {
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.viewpageContentLayout = null;
    target.pager = null;
    target.work_time_tv = null;
  }
}
