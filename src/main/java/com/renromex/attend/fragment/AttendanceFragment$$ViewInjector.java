/*
 * Binds AttendanceFragment's clock view and loading text from the given source, and clears both
 * references on reset.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.AnalogClockView;

public class AttendanceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AttendanceFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so the
    // layout must contain both views.
    view = finder.findRequiredView(source, R.id.analogClock, "field 'analogClock'");
    target.analogClock = (AnalogClockView) view;
    view = finder.findRequiredView(source, R.id.attend_loading_tv, "field 'attendLoadingTv'");
    target.attendLoadingTv = (TextView) view;
  }

  /**
   * Nulls both fields so the fragment stops holding views after its view is destroyed.
   */
  public static void reset(AttendanceFragment target) {
    target.analogClock = null;
    target.attendLoadingTv = null;
  }
}
