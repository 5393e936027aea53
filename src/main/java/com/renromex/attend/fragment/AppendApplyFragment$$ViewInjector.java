/*
 * Binds the five views that AppendApplyFragment marks with @InjectView and clears them again.
 * inject looks up each id through the ButterKnife finder, casts the view to the field's type and
 * stores it. reset sets the same fields back to null.
 */
package com.renromex.attend.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;

public class AppendApplyFragment$$ViewInjector {
    @SuppressWarnings("UnusedDeclaration")
    public static void inject(final ButterKnife.Finder finder, final com.renromex.attend.fragment.AppendApplyFragment target, Object source) {
        View view;
        // findRequiredView throws when the id is absent and puts the quoted field name in its
        // message. A layout missing any of these ids stops inject at that lookup, leaving the
        // later fields unset.
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = (android.support.v4.view.ViewPager) view;
        view = finder.findRequiredView(source, R.id.backBut, "field 'backBtn'");
        target.backBtn = (android.widget.ImageButton) view;
        view = finder.findRequiredView(source, R.id.radio_one, "field 'radioOne'");
        target.radioOne = (android.widget.RadioButton) view;
        view = finder.findRequiredView(source, R.id.radio_two, "field 'radioTwo'");
        target.radioTwo = (android.widget.RadioButton) view;
        view = finder.findRequiredView(source, R.id.radio_three, "field 'radioThree'");
        target.radioThree = (android.widget.RadioButton) view;
    }

    @SuppressWarnings("UnusedDeclaration")
    public static void reset(com.renromex.attend.fragment.AppendApplyFragment target) {
        target.pager = null;
        target.backBtn = null;
        target.radioOne = null;
        target.radioTwo = null;
        target.radioThree = null;
    }
}
