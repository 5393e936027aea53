/*
 * Binds and unbinds the month pager screen's views. inject runs the base fragment's binding first,
 * then finds the tab strip, the pager and the content layout by id. reset undoes the base binding
 * and then nulls the three fields.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.PagerSlidingTabStrip;

public class PersonMonthAttendFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.PersonMonthAttendFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The strip is bound from id tabs and the pager from id pager; both must be present in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.tabs, "field 'pageTab'");
    target.pageTab = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  public static void reset(com.renromex.attend.fragment.PersonMonthAttendFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);

    target.pageTab = null;
    target.viewPager = null;
    target.viewpageContentLayout = null;
  }
}
