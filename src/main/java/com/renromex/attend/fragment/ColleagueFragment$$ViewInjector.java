/*
 * Binds the fragment's list, side bar and letter overlay views by id from the given source,
 * failing with the field name in the message if one is missing. reset clears the same three
 * fields. ButterKnife.inject and ButterKnife.reset in ColleagueFragment reach these methods.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.view.sortlistview.SideBar;

public class ColleagueFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ColleagueFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (ListView) view;
        view = finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
        target.sideBar = (SideBar) view;
        view = finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
        target.dialog = (TextView) view;
    }

    public static void reset(ColleagueFragment target) {
        target.listview = null;
        target.sideBar = null;
        target.dialog = null;
    }
}
