/*
 * Fills MyRedPacketFragment's four view fields from the inflated layout by resource id, and clears
 * them again. ButterKnife.inject in the fragment's onCreateView leads to inject, and
 * ButterKnife.reset in onDestroyView leads to reset, so the fragment keeps no views beyond its
 * view's lifetime.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.EmptyLayout;

public class MyRedPacketFragment$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so an id absent from source fails here instead of leaving
   * a field null after inject returns.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.MyRedPacketFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = (EmptyLayout) view;
    view = finder.findRequiredView(source, R.id.myred_civ, "field 'myredCiv'");
    target.myredCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.mybalance_civ, "field 'mybalanceCiv'");
    target.mybalanceCiv = (CommonItemView) view;
    view = finder.findRequiredView(source, R.id.content_ScrollView, "field 'contentScrollView'");
    target.contentScrollView = (ScrollView) view;
  }

  public static void reset(com.renromex.attend.fragment.MyRedPacketFragment target) {
    target.errorLayout = null;
    target.myredCiv = null;
    target.mybalanceCiv = null;
    target.contentScrollView = null;
  }
}
