/*
 * Fills the six views of a LeaveCheckDetailListAdapter.ViewHolder: the approver, the result text,
 * the remark, two checkboxes and the check time. reset nulls them. ButterKnife.inject in the
 * holder constructor reaches this class by name.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class LeaveCheckDetailListAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, LeaveCheckDetailListAdapter.ViewHolder target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.checker_tv, "field 'checkerTv'");
    target.checkerTv = (TextView)view;
    // Ids and fields differ here: tv_right_wrong goes to resultTv and check_advice_tv to remarkTv,
    // and a missing view fails with the field name in the message.
    view = finder.findRequiredView(source, R.id.tv_right_wrong, "field 'resultTv'");
    target.resultTv = (TextView)view;
    view = finder.findRequiredView(source, R.id.check_advice_tv, "field 'remarkTv'");
    target.remarkTv = (TextView)view;
    // cb_right and cb_wrong must be CheckBoxes or the cast throws.
    view = finder.findRequiredView(source, R.id.cb_right, "field 'cbRight'");
    target.cbRight = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.cb_wrong, "field 'cbWrong'");
    target.cbWrong = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.check_time_tv, "field 'check_time_tv'");
    target.check_time_tv = (TextView)view;
  }

  public static void reset(LeaveCheckDetailListAdapter.ViewHolder target)
  {
    target.checkerTv = null;
    target.resultTv = null;
    target.remarkTv = null;
    target.cbRight = null;
    target.cbWrong = null;
    target.check_time_tv = null;
  }
}
