/*
 * Binds a DepChekListAdapter.ViewHolder's department name TextView and CheckBox from the row by
 * id, and nulls them in reset. ButterKnife.inject in the holder constructor reaches this class by
 * name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class DepChekListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, DepChekListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.dep_name_tv, "field 'depNameTv'");
    target.depNameTv = (TextView)view;
    // The cast throws ClassCastException if this id is not a CheckBox.
    view = finder.findRequiredView(source, R.id.dep_item_cb, "field 'dep_item_cb'");
    target.dep_item_cb = (CheckBox)view;
  }

  public static void reset(DepChekListAdapter.ViewHolder target)
  {
    target.depNameTv = null;
    target.dep_item_cb = null;
  }
}
