/*
 * Wires the thirteen views of an attendance-history row to AttendHisListAdapter.ViewHolder and
 * clears them again. inject finds each view by id in the source: ten are cast to TextView and two
 * to CommonItemView. check_view is kept as a plain View, so any view class fits there. reset nulls
 * all thirteen fields in the order they were assigned.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.CommonItemView;

public class AttendHisListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttendHisListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        // Each cast throws ClassCastException if the layout uses another view class for that id.
        target.nameTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
        target.statusTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.department_tv, "field 'departmentTv'");
        target.departmentTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.job_tv, "field 'jobTv'");
        target.jobTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.punch_time_tv, "field 'punchTimeTv'");
        target.punchTimeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.punch_add_tv, "field 'punchAddTv'");
        target.punchAddTv = (TextView) view;
        // The explain_civ view is stored in remarkCIV, so here the field name does not follow the
        // id.
        view = finder.findRequiredView(source, R.id.explain_civ, "field 'remarkCIV'");
        target.remarkCIV = (CommonItemView) view;
        view = finder.findRequiredView(source, R.id.checker_tv, "field 'checkerTv'");
        target.checkerTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.check_time_tv, "field 'checkTimeTv'");
        target.checkTimeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.check_advice_tv, "field 'checkAdviceTv'");
        target.checkAdviceTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.check_view, "field 'check_view'");
        target.check_view = view;
        // note_civ is looked up and cast in one step, without the shared view variable; the effect
        // is the same as for the other lookups.
        target.note_civ = (CommonItemView) finder.findRequiredView(source, R.id.note_civ, "field 'note_civ'");
        view = finder.findRequiredView(source, R.id.tv_right_wrong, "field 'tv_right_wrong'");
        target.tv_right_wrong = (TextView) view;
    }

    public static void reset(AttendHisListAdapter.ViewHolder target) {
        target.nameTv = null;
        target.statusTv = null;
        target.departmentTv = null;
        target.jobTv = null;
        target.punchTimeTv = null;
        target.punchAddTv = null;
        target.remarkCIV = null;
        target.checkerTv = null;
        target.checkTimeTv = null;
        target.checkAdviceTv = null;
        target.check_view = null;
        target.note_civ = null;
        target.tv_right_wrong = null;
    }
}
