/*
 * Binds and releases the views of the elastic-hours rule screen for ButterKnife. inject first lets
 * the parent fragment's binder set its own fields. It then looks up each id in source through the
 * finder and casts the view to the declared type of the matching field on target. reset follows
 * the same order: it clears the parent's fields first, then sets every field bound here back to
 * null. ButterKnife.inject and ButterKnife.reset in the fragment reach these two methods, so
 * inject runs when the view is built and reset when it is torn down.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;

public class ElasticHoursFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.ElasticHoursFragment target, Object source) {
    // Parent bindings come first, so every view the base class declares is set before this class's
    // own fields.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from
    // source, so every id below must exist in the inflated layout. The cast after each lookup must
    // also match the view's real class, or a ClassCastException follows.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.person_null_tv, "field 'person_null_tv'");
    target.person_null_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.location_null_tv, "field 'location_null_tv'");
    target.location_null_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.ruleName_civ, "field 'ruleNameCiv'");
    target.ruleNameCiv = (CommonInputView) view;
    // The four work and mid time views are bound as plain TextView, not EditText, because the
    // fragment fills their text from a time picker instead of typing.
    view = finder.findRequiredView(source, R.id.work_time_start_et, "field 'workTimeStartEt'");
    target.workTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.work_time_end_et, "field 'workTimeEndEt'");
    target.workTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.mid_time_start_et, "field 'midTimeStartEt'");
    target.midTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.mid_time_end_et, "field 'midTimeEndEt'");
    target.midTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.less_time_cb, "field 'lessTimeCb'");
    target.lessTimeCb = (CheckBox) view;
    // The absence and overtime number fields are real EditText views, because the user types into
    // them.
    view = finder.findRequiredView(source, R.id.less_start_et, "field 'lessStartEt'");
    target.lessStartEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.over_time_cb, "field 'overTimeCb'");
    target.overTimeCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.over_early_et, "field 'overEarlyEt'");
    target.overEarlyEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.common_pos_cb, "field 'commonPosCb'");
    target.commonPosCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.EnforcePhoto_cb, "field 'EnforcePhotoCb'");
    target.EnforcePhotoCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.IsInspect_cb, "field 'IsInspectCb'");
    target.IsInspectCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.check_auto, "field 'check_auto'");
    target.check_auto = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.add_pos_btn, "field 'addPosBtn'");
    target.addPosBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.add_pos_relly, "field 'addPosRelly'");
    target.addPosRelly = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.postion_listview, "field 'postionListview'");
    target.postionListview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.add_person_btn, "field 'addPersonBtn'");
    target.addPersonBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.add_person_relly, "field 'addPersonRelly'");
    target.addPersonRelly = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.person_listview, "field 'personListview'");
    target.personListview = (MultiListView) view;
    view = finder.findRequiredView(source, R.id.hour_layout, "field 'hourLayout'");
    target.hourLayout = (LinearLayout) view;
  }

  public static void reset(com.renromex.attend.fragment.ElasticHoursFragment target) {
    // Reset mirrors inject: parent fields first, then each field bound above. Afterwards the
    // fragment holds no reference to a view that has been torn down.
    BaseViewFragment$$ViewInjector.reset(target);

    target.titleView = null;
    target.person_null_tv = null;
    target.location_null_tv = null;
    target.ruleNameCiv = null;
    target.workTimeStartEt = null;
    target.workTimeEndEt = null;
    target.midTimeStartEt = null;
    target.midTimeEndEt = null;
    target.lessTimeCb = null;
    target.lessStartEt = null;
    target.overTimeCb = null;
    target.overEarlyEt = null;
    target.commonPosCb = null;
    target.EnforcePhotoCb = null;
    target.IsInspectCb = null;
    target.check_auto = null;
    target.addPosBtn = null;
    target.addPosRelly = null;
    target.postionListview = null;
    target.addPersonBtn = null;
    target.addPersonRelly = null;
    target.personListview = null;
    target.hourLayout = null;
  }
}
