/*
 * Looks up the row's name TextView and nested MultiListView by id and stores them in a
 * ColleagueListAdapter.ViewHolder, or clears both in reset. ButterKnife.inject in the holder
 * constructor reaches this class by its name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.MultiListView;

public class ColleagueListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, ColleagueListAdapter.ViewHolder target, Object source)
  {
    View view;
    // Fails with an error naming itemName if the row has no view with this id.
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = (TextView)view;
    view = finder.findRequiredView(source, R.id.colleague_listview, "field 'colleagueListview'");
    target.colleagueListview = (MultiListView)view;
  }

  public static void reset(ColleagueListAdapter.ViewHolder target)
  {
    target.itemName = null;
    target.colleagueListview = null;
  }
}
