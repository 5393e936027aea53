/*
 * Binds the five view fields of SignFragment to widgets in its inflated layout, and clears them
 * again, so the fragment can reach the widgets by field name.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.MultiGridView;

public class SignFragment$$ViewInjector {
    /**
     * Looks up each required view by ID in source and casts it to its field's type; the quoted
     * field name is what ButterKnife reports if a view is missing.
     */
    public static void inject(ButterKnife.Finder finder, final SignFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_mark, "field 'markEt'");
        target.markEt = (EditText) view;
        view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
        target.addressTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitBtn'");
        target.submitBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancelBtn'");
        target.cancelBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.gridview, "field 'addPicGridView'");
        target.addPicGridView = (MultiGridView) view;
    }

    /**
     * Nulls every bound field so the fragment stops holding views once its view is destroyed.
     */
    public static void reset(SignFragment target) {
        target.markEt = null;
        target.addressTv = null;
        target.submitBtn = null;
        target.cancelBtn = null;
        target.addPicGridView = null;
    }
}
