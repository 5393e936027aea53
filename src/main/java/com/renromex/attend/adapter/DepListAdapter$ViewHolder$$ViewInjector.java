/*
 * Binds a DepListAdapter.ViewHolder's name TextView and clickable RelativeLayout from the row by
 * id, and nulls them in reset. ButterKnife.inject in the holder constructor finds this class by
 * name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class DepListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, DepListAdapter.ViewHolder target, Object source)
  {
    View view;
    // findRequiredView fails with an error naming depNameTv when the id is missing.
    view = finder.findRequiredView(source, R.id.dep_name_tv, "field 'depNameTv'");
    target.depNameTv = (TextView)view;
    view = finder.findRequiredView(source, R.id.dep_item_relly, "field 'depItemRelly'");
    target.depItemRelly = (RelativeLayout)view;
  }

  public static void reset(DepListAdapter.ViewHolder target)
  {
    target.depNameTv = null;
    target.depItemRelly = null;
  }
}
