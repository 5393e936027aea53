/*
 * Binds the four views of an apply-balance row to the fields of
 * ApplyBalanceListAdapter.ViewHolder, and clears them again. inject looks up each view by id in
 * the source and casts it to the field's type, so the layout must hold all four ids with matching
 * view classes. reset sets every field back to null.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;

public class ApplyBalanceListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ApplyBalanceListAdapter.ViewHolder target, Object source) {
        View view;
        // The quoted field name is passed to the finder so that a missing view is reported by that
        // name.
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'");
        target.timeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
        target.statusTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.apply_money_cv, "field 'applyMoneyCv'");
        target.applyMoneyCv = (CommonItemView) view;
    }

    public static void reset(ApplyBalanceListAdapter.ViewHolder target) {
        target.nameTv = null;
        target.timeTv = null;
        target.statusTv = null;
        target.applyMoneyCv = null;
    }
}
