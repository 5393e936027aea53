/*
 * Looks up the name text and the edit and delete icons of one PersonAttendListAdapter row by id
 * and stores them in its ViewHolder; reset sets all three back to null. findRequiredView makes a
 * missing id fail here with the quoted field text.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class PersonAttendListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonAttendListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
    target.itemName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_edit_iv, "field 'itemEditIv'");
    target.itemEditIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_del_iv, "field 'itemDelIv'");
    target.itemDelIv = (ImageView) view;
  }

  public static void reset(PersonAttendListAdapter.ViewHolder target) {
    target.itemName = null;
    target.itemEditIv = null;
    target.itemDelIv = null;
  }
}
