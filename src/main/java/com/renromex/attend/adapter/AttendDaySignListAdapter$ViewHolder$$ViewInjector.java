/*
 * Connects the six TextView fields of AttendDaySignListAdapter.ViewHolder to the views with ids
 * date_tv, name_tv, jobno_tv, department_tv, status_tv and mark_tv. inject fails through the
 * finder if any of these ids is absent from the source. reset nulls all six, so the holder no
 * longer refers to the views.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AttendDaySignListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AttendDaySignListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
        target.dateTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
        target.nameTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.jobno_tv, "field 'jobnoTv'");
        target.jobnoTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.department_tv, "field 'departmentTv'");
        target.departmentTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.status_tv, "field 'statusTv'");
        target.statusTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.mark_tv, "field 'markTv'");
        target.markTv = (TextView) view;
    }

    public static void reset(AttendDaySignListAdapter.ViewHolder target) {
        target.dateTv = null;
        target.nameTv = null;
        target.jobnoTv = null;
        target.departmentTv = null;
        target.statusTv = null;
        target.markTv = null;
    }
}
