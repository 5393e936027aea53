/*
 * Binds and clears the views of MonthRankFragment by resource id. inject runs the base-class
 * binder first so inherited fields are filled, then finds the tab strip, the pager and the content
 * layout. findRequiredView fails with the quoted field name when an id is not in the layout. reset
 * clears the base fields, then nulls these three so the destroyed view tree is released.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.PagerSlidingTabStrip;

public class MonthRankFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MonthRankFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'pageTab'");
    target.pageTab = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  public static void reset(MonthRankFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.pageTab = null;
    target.viewPager = null;
    target.viewpageContentLayout = null;
  }
}
