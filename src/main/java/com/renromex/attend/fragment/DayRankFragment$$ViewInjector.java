/*
 * Binds DayRankFragment's tab strip, pager and content layout from the inflated view, after the
 * base fragment's own views, and nulls them again in reset. Every id is required, so a layout
 * lacking one fails during inject rather than later with a null field.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.PagerSlidingTabStrip;

public class DayRankFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.DayRankFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'pageTab'");
    target.pageTab = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  /**
   * Called on view teardown, so the fragment drops its references to the old views.
   */
  public static void reset(com.renromex.attend.fragment.DayRankFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.pageTab = null;
    target.viewPager = null;
    target.viewpageContentLayout = null;
  }
}
