/*
 * Binds HomeFragment's seven view fields from its inflated layout and clears them again. Unlike
 * the free-hours injector, it calls no base injector. inject looks up each id as a required view
 * and casts it into the field. reset nulls the same fields, so they hold views only between
 * HomeFragment's onCreateView and onDestroyView.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class HomeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.party_rb, "field 'partyRb'");
    target.partyRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.resonance_rb, "field 'resonanceRb'");
    target.resonanceRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.travel_rb, "field 'travelRb'");
    target.travelRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.full_rb, "field 'fullRb'");
    target.fullRb = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.tab_menu_rg, "field 'tabMenuRg'");
    target.tabMenuRg = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.viewpage_content_layout, "field 'viewpageContentLayout'");
    target.viewpageContentLayout = (LinearLayout) view;
  }

  /**
   * Nulling the fields after the view is destroyed stops the fragment from holding the old view
   * tree.
   */
  public static void reset(HomeFragment target) {
    target.partyRb = null;
    target.resonanceRb = null;
    target.travelRb = null;
    target.fullRb = null;
    target.tabMenuRg = null;
    target.pager = null;
    target.viewpageContentLayout = null;
  }
}
