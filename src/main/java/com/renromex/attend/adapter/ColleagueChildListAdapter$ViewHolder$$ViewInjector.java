/*
 * Binds the checkbox, the name, job and phone texts, and the clickable row layout of a colleague
 * row holder to their ids; reset nulls the same five fields.
 */
package com.renromex.attend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class ColleagueChildListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.adapter.ColleagueChildListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.person_cb, "field 'personCb'");
    // The cast requires the layout to place a CheckBox under person_cb; findRequiredView fails
    // with the quoted field name if any id is absent.
    target.personCb = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.job_tv, "field 'jobTv'");
    target.jobTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tel_tv, "field 'telTv'");
    target.telTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.listitem, "field 'listitem'");
    target.listitem = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.renromex.attend.adapter.ColleagueChildListAdapter.ViewHolder target) {
    target.personCb = null;
    target.nameTv = null;
    target.jobTv = null;
    target.telTv = null;
    target.listitem = null;
  }
}
