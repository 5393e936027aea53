/*
 * Binds the single ruleBigItem field of RuleListAdapter.ViewHolder to the CommonItemView with id
 * rule_bigItem, failing if the source lacks it; reset sets the field back to null.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;

public class RuleListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RuleListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rule_bigItem, "field 'ruleBigItem'");
    target.ruleBigItem = (CommonItemView) view;
  }

  public static void reset(RuleListAdapter.ViewHolder target) {
    target.ruleBigItem = null;
  }
}
