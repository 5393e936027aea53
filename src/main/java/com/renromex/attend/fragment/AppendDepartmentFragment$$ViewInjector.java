/*
 * Binds AppendDepartmentFragment's input view, confirm button and spinner by id through the
 * ButterKnife finder, casting each to its field type. reset nulls the same three fields.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AppendDepartmentFragment$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final com.renromex.attend.fragment.AppendDepartmentFragment target, Object source) {
        View view;
        // Each lookup is required: a missing id makes the finder throw, with the quoted field name
        // in the message.
        view = finder.findRequiredView(source, R.id.department_civ, "field 'department_civ'");
        target.department_civ = (com.renromex.attend.view.CommonInputView) view;
        view = finder.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn'");
        target.confirm_btn = (android.widget.Button) view;
        view = finder.findRequiredView(source, R.id.department_sp, "field 'department_sp'");
        target.department_sp = (android.widget.Spinner) view;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void reset(com.renromex.attend.fragment.AppendDepartmentFragment target) {
        target.department_civ = null;
        target.confirm_btn = null;
        target.department_sp = null;
    }
}
