/*
 * Fills the three TextViews of a GiftListAdapter.ViewHolder (name, time and money) from the row by
 * id, and nulls them again in reset. ButterKnife.inject in the holder constructor calls it by
 * name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class GiftListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, GiftListAdapter.ViewHolder target, Object source)
  {
    View view;
    // Each lookup is required: a missing id fails with an error naming its field.
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView)view;
    view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
    target.timeTv = (TextView)view;
    view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
    target.moneyTv = (TextView)view;
  }

  public static void reset(GiftListAdapter.ViewHolder target)
  {
    target.nameTv = null;
    target.timeTv = null;
    target.moneyTv = null;
  }
}
