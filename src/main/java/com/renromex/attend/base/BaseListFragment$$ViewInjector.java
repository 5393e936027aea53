/*
 * Binds the list fragment's views. inject looks up the pull-to-refresh list and the error layout
 * by id in the source and casts each one into the target's field. reset sets both fields back to
 * null so that a destroyed view is not held.
 */
package com.renromex.attend.base;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class BaseListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.base.BaseListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = (com.handmark.pulltorefresh.library.PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = (com.renromex.attend.view.EmptyLayout) view;
  }

  public static void reset(com.renromex.attend.base.BaseListFragment target) {
    target.mListView = null;
    target.mErrorLayout = null;
  }
}
