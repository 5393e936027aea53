/*
 * Binds the title view of a WebViewDetail by looking up its id through ButterKnife, and clears
 * that binding again in reset.
 */
package com.renromex.attend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.TitleView;

public class WebViewDetail$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.renromex.attend.activity.WebViewDetail target, Object source) {
        View view;
        // The lookup is required, so a missing id fails here, and the string names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (TitleView) view;
    }

    public static void reset(com.renromex.attend.activity.WebViewDetail target) {
        // Nulling the field drops the activity's reference to the view after unbinding.
        target.titleView = null;
    }
}
