/*
 * Binds AddAttendPosFragment's save button, back button, pager, two radio buttons and title bar by
 * looking up each required view by id and casting it to its field's type. reset nulls the same six
 * fields. The fragment reaches these methods through ButterKnife.inject in onCreateView and
 * ButterKnife.reset in onDestroyView.
 */
package com.renromex.attend.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AddAttendPosFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.AddAttendPosFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.save_btn, "field 'save_btn'");
    target.save_btn = (Button)view;
    view = finder.findRequiredView(source, R.id.backBut, "field 'backBut'");
    target.backBut = (ImageButton)view;
    // The pager and the two radio buttons bound next are the views the fragment hands to
    // RadioSelectAdapter.
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager)view;
    view = finder.findRequiredView(source, R.id.radio_one, "field 'radioOne'");
    target.radioOne = (RadioButton)view;
    view = finder.findRequiredView(source, R.id.radio_two, "field 'radioTwo'");
    target.radioTwo = (RadioButton)view;
    // The title field is bound as a RelativeLayout, so the layout's title element must be that
    // type or the cast fails.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (RelativeLayout)view;
  }

  /**
   * Clearing all six fields lets the old views be released while the fragment object lives on.
   */
  public static void reset(com.renromex.attend.fragment.AddAttendPosFragment target) {
    target.save_btn = null;
    target.backBut = null;
    target.pager = null;
    target.radioOne = null;
    target.radioTwo = null;
    target.title = null;
  }
}
