/*
 * Binds FreeHoursFragment's view fields from an inflated layout and clears them again. inject
 * first lets the base fragment's injector bind its own fields, then looks up each id through the
 * finder and casts the result into the matching field. reset follows the same order, running the
 * base reset before nulling this class's fields. The fragment calls inject from onCreateView and
 * reset from onDestroyView, so these fields hold views only between those two calls.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;

public class FreeHoursFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FreeHoursFragment target, Object source) {
    // Base fields are bound before this class's own fields; source is the root view the fragment
    // passes to ButterKnife.inject.
    BaseViewFragment$$ViewInjector.inject(finder,target, source);
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted field name is
    // what that error reports. Each cast assumes the layout declares the matching widget type.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.person_null_tv, "field 'person_null_tv'");
    target.person_null_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.ruleName_civ, "field 'ruleNameCiv'");
    target.ruleNameCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.work_time_start_et, "field 'workTimeStartEt'");
    target.workTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.work_time_end_et, "field 'workTimeEndEt'");
    target.workTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.common_pos_cb, "field 'commonPosCb'");
    target.commonPosCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.EnforcePhoto_cb, "field 'EnforcePhotoCb'");
    target.EnforcePhotoCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.add_person_btn, "field 'addPersonBtn'");
    target.addPersonBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.person_listview, "field 'personListview'");
    target.personListview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.hour_layout, "field 'hourLayout'");
    target.hourLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.add_person_relly, "field 'addPersonRelly'");
    target.addPersonRelly = (RelativeLayout) view;
  }

  /**
   * Dropping the view references lets the destroyed view hierarchy be collected while the fragment
   * instance lives on.
   */
  public static void reset(FreeHoursFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.titleView = null;
    target.person_null_tv = null;
    target.ruleNameCiv = null;
    target.workTimeStartEt = null;
    target.workTimeEndEt = null;
    target.commonPosCb = null;
    target.EnforcePhotoCb = null;
    target.addPersonBtn = null;
    target.personListview = null;
    target.hourLayout = null;
    target.addPersonRelly = null;
  }
}
