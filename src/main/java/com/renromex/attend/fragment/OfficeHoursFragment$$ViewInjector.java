/*
 * Binds every view field of OfficeHoursFragment to its widget in an inflated layout, and later
 * clears those fields again. inject first lets the base fragment's injector bind the fields it
 * declares, then looks up each id through the ButterKnife Finder and casts the result to the
 * field's declared type. reset follows the same pattern: it calls the base reset and then sets
 * each field to null. The only state either method touches is the target fragment's fields, so
 * inject needs a built layout and reset belongs after that layout is torn down.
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

/**
 * Holds no state; both methods are static and act only on the fragment passed in.
 */
public class OfficeHoursFragment$$ViewInjector {
  /**
   * source is the root the Finder searches, here the inflated fragment layout. Each
   * findRequiredView call stops injection with an error naming the quoted field when the id is not
   * in that layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.OfficeHoursFragment target, Object source) {
    // Runs before any subclass lookup, so fields declared in BaseViewFragment are already bound
    // when the subclass fields are assigned.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Each cast must match the widget the layout declares for that id, or a ClassCastException
    // ends injection. For example, an EditText passes a TextView cast because it extends TextView.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TitleView) view;
    view = finder.findRequiredView(source, R.id.person_null_tv, "field 'person_null_tv'");
    target.person_null_tv = (TextView) view;
    view = finder.findRequiredView(source, R.id.location_null_tv, "field 'location_null_tv'");
    target.location_null_tv = (TextView) view;
    // This id must resolve to the custom CommonInputView or a subclass of it; a plain EditText in
    // the layout would fail the cast.
    view = finder.findRequiredView(source, R.id.ruleName_civ, "field 'ruleNameCiv'");
    target.ruleNameCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.work_time_start_et, "field 'workTimeStartEt'");
    target.workTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.work_time_end_et, "field 'workTimeEndEt'");
    target.workTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.rest_time_start_et, "field 'restTimeStartEt'");
    target.restTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.rest_time_end_et, "field 'restTimeEndEt'");
    target.restTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_time_start_et, "field 'signTimeStartEt'");
    target.signTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_time_end_et, "field 'signTimeEndEt'");
    target.signTimeEndEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.off_time_start_et, "field 'offTimeStartEt'");
    target.offTimeStartEt = (TextView) view;
    view = finder.findRequiredView(source, R.id.off_time_end_et, "field 'offTimeEndEt'");
    target.offTimeEndEt = (TextView) view;
    // The late, leave-early, absent and overtime toggles are cast to CheckBox and their amounts to
    // EditText. Changing either widget type in the layout needs a matching change to the field
    // type and to this cast.
    view = finder.findRequiredView(source, R.id.late_time_title, "field 'lateTimeTitle'");
    target.lateTimeTitle = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.late_start_et, "field 'lateStartEt'");
    target.lateStartEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.leave_early_time_title, "field 'leaveEarlyTimeTitle'");
    target.leaveEarlyTimeTitle = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.leave_early_et, "field 'leaveEarlyEt'");
    target.leaveEarlyEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.IsAbsent_cb, "field 'IsAbsentCb'");
    target.IsAbsentCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.IsAbsent_et, "field 'IsAbsentEt'");
    target.IsAbsentEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.offtime_add_time_cb, "field 'offtimeAddTimeCb'");
    target.offtimeAddTimeCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.check_auto, "field 'check_auto'");
    target.check_auto = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.off_time_add_et, "field 'offTimeAddEt'");
    target.offTimeAddEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.common_pos_cb, "field 'commonPosCb'");
    target.commonPosCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.EnforcePhoto_cb, "field 'EnforcePhotoCb'");
    target.EnforcePhotoCb = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.IsInspect_cb, "field 'IsInspectCb'");
    target.IsInspectCb = (CheckBox) view;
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

  /**
   * Undoes inject for a view hierarchy that is going away. After it runs, none of these fields may
   * be used until inject runs again.
   */
  public static void reset(com.renromex.attend.fragment.OfficeHoursFragment target) {
    // Base fields are cleared first, mirroring the order inject uses to bind them.
    BaseViewFragment$$ViewInjector.reset(target);
    // Dropping these references keeps the fragment from holding on to widgets of a destroyed view;
    // any later access to them throws a NullPointerException.
    target.titleView = null;
    target.person_null_tv = null;
    target.location_null_tv = null;
    target.ruleNameCiv = null;
    target.workTimeStartEt = null;
    target.workTimeEndEt = null;
    target.restTimeStartEt = null;
    target.restTimeEndEt = null;
    target.signTimeStartEt = null;
    target.signTimeEndEt = null;
    target.offTimeStartEt = null;
    target.offTimeEndEt = null;
    target.lateTimeTitle = null;
    target.lateStartEt = null;
    target.leaveEarlyTimeTitle = null;
    target.leaveEarlyEt = null;
    target.IsAbsentCb = null;
    target.IsAbsentEt = null;
    target.offtimeAddTimeCb = null;
    target.check_auto = null;
    target.offTimeAddEt = null;
    target.commonPosCb = null;
    target.EnforcePhotoCb = null;
    target.IsInspectCb = null;
    target.addPosBtn = null;
    target.addPosRelly = null;
    target.postionListview = null;
    target.addPersonBtn = null;
    target.addPersonRelly = null;
    target.personListview = null;
    target.hourLayout = null;
  }
}
