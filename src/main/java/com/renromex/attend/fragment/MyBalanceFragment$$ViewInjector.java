/*
 * Binds and clears the views of MyBalanceFragment by resource id. inject lets the base-class
 * binder fill the inherited fields, then finds the submit button, the balance text and the gift
 * list. findRequiredView fails with the quoted field name if an id is absent. reset clears the
 * base fields, then nulls these three.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.MultiListView;

public class MyBalanceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyBalanceFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.count_tv, "field 'countTv'");
    target.countTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.gift_listview, "field 'giftListview'");
    target.giftListview = (MultiListView) view;
  }

  public static void reset(MyBalanceFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.submitBtn = null;
    target.countTv = null;
    target.giftListview = null;
  }
}
