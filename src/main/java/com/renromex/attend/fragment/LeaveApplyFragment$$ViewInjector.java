/*
 * Binds LeaveApplyFragment's eleven form views by id and releases them on reset. Both inject and
 * reset first run the BaseViewFragment injector, so the inherited fields are bound or cleared
 * before this class's own. Each lookup is required, so ButterKnife fails with the quoted field
 * name if the layout lacks that id.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;

public class LeaveApplyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.LeaveApplyFragment target, Object source) {
    // Superclass views are bound from the same source before the fragment's own fields.
    BaseViewFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // Each cast must match the view type in the layout (TextView, Spinner, EditText or Button), or
    // the assignment throws ClassCastException.
    view = finder.findRequiredView(source, R.id.start_date_tip_tv, "field 'startDateTipTv'");
    target.startDateTipTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.start_date_tv, "field 'startDateTv'");
    target.startDateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.end_date_tip_tv, "field 'endDateTipTv'");
    target.endDateTipTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.end_date_tv, "field 'endDateTv'");
    target.endDateTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.result_tv, "field 'resultTv'");
    target.resultTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.type_sp, "field 'typeSp'");
    target.typeSp = (Spinner) view;
    view = finder.findRequiredView(source, R.id.check_tip_tv, "field 'checkTipTv'");
    target.checkTipTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.check_tv, "field 'checkTv'");
    target.checkTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
    target.nameTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.mark_et, "field 'markEt'");
    target.markEt = (EditText) view;
    view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn'");
    target.submitBtn = (Button) view;
  }

  public static void reset(com.renromex.attend.fragment.LeaveApplyFragment target) {
    // Clears the inherited fields first, in the same order as inject, then nulls each field set
    // above.
    BaseViewFragment$$ViewInjector.reset(target);

    target.startDateTipTv = null;
    target.startDateTv = null;
    target.endDateTipTv = null;
    target.endDateTv = null;
    target.resultTv = null;
    target.typeSp = null;
    target.checkTipTv = null;
    target.checkTv = null;
    target.nameTv = null;
    target.markEt = null;
    target.submitBtn = null;
  }
}
