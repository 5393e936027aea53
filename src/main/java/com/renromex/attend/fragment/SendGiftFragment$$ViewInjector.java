/*
 * Binds the views of the send-gift layout to the matching fields of SendGiftFragment and clears
 * them again. inject first lets the base injector bind the inherited fields, then looks up each id
 * in source and casts the view to the field's declared type. reset mirrors this: it calls the base
 * reset, then nulls every field bound here. ButterKnife.inject and ButterKnife.reset on the
 * fragment reach these two methods by the class-name convention.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonSpinnerView;
import com.renromex.attend.view.MultiGridView;

public class SendGiftFragment$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted field description
   * goes into that error, so every id here must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final SendGiftFragment target, Object source) {
    BaseViewFragment$$ViewInjector.inject(finder, target, source);
    View view;
    // Each cast fails at runtime if the layout declares a different view class for that id, so a
    // view type change in the layout needs the matching field type changed too.
    view = finder.findRequiredView(source, R.id.title_civ, "field 'titleCiv'");
    target.titleCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.type_cpv, "field 'typeCpv'");
    target.typeCpv = (CommonSpinnerView) view;
    view = finder.findRequiredView(source, R.id.money_civ, "field 'moneyCiv'");
    target.moneyCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.end_time_civ, "field 'endTimeCiv'");
    target.endTimeCiv = (CommonInputView) view;
    view = finder.findRequiredView(source, R.id.range_csv, "field 'rangeCsv'");
    target.rangeCsv = (CommonSpinnerView) view;
    view = finder.findRequiredView(source, R.id.pre_times_spinner, "field 'preTimesSpinner'");
    target.preTimesSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.times_et, "field 'timesEt'");
    target.timesEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.money_et, "field 'moneyEt'");
    target.moneyEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.unit_et, "field 'unitEt'");
    target.unitEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_mark, "field 'etMark'");
    target.etMark = (EditText) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = (MultiGridView) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.canCount_civ, "field 'canCountCiv'");
    target.canCountCiv = (CommonInputView) view;
  }

  /**
   * Nulling these references lets the destroyed view hierarchy be garbage collected while the
   * fragment instance itself lives on.
   */
  public static void reset(SendGiftFragment target) {
    BaseViewFragment$$ViewInjector.reset(target);
    target.titleCiv = null;
    target.typeCpv = null;
    target.moneyCiv = null;
    target.endTimeCiv = null;
    target.rangeCsv = null;
    target.preTimesSpinner = null;
    target.timesEt = null;
    target.moneyEt = null;
    target.unitEt = null;
    target.etMark = null;
    target.gridview = null;
    target.submitBtn = null;
    target.canCountCiv = null;
  }
}
