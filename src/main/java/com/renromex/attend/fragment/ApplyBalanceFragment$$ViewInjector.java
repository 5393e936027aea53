/*
 * Looks up ApplyBalanceFragment's title bar, item label, amount input, cancel button and confirm
 * button by id. It casts each view to its field's type and stores it. reset sets all five back to
 * null; the fragment calls it from onDestroyView so no view is held after the layout is gone.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class ApplyBalanceFragment$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final com.renromex.attend.fragment.ApplyBalanceFragment target, Object source) {
        View view;
        // findRequiredView throws when an id is missing, naming the quoted field in its message,
        // and the fields after it stay unset.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (com.renromex.attend.view.TitleView) view;
        view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
        target.itemName = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.money_civ, "field 'moneyCiv'");
        target.moneyCiv = (com.renromex.attend.view.CommonInputView) view;
        view = finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn'");
        target.cancelBtn = (android.widget.Button) view;
        view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn'");
        target.sureBtn = (android.widget.Button) view;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void reset(com.renromex.attend.fragment.ApplyBalanceFragment target) {
        target.titleView = null;
        target.itemName = null;
        target.moneyCiv = null;
        target.cancelBtn = null;
        target.sureBtn = null;
    }
}
