/*
 * Binds the views of AttendDayDetailFragment on top of the base fragment's own. inject first lets
 * BaseViewFragment$$ViewInjector fill the inherited fields, then looks up the tab strip, pager and
 * content layout by id and casts them into the target's fields. reset undoes both steps in the
 * same order.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.PagerSlidingTabStrip;

public class AttendDayDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AttendDayDetailFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so each cast below receives a non-null view.
    view = finder.findRequiredView(source, R.id.tabs, "field 'pageTab'");
    target.pageTab = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  public static void reset(com.renromex.attend.fragment.AttendDayDetailFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.pageTab = null;
    target.viewPager = null;
    target.viewpageContentLayout = null;
  }
}
