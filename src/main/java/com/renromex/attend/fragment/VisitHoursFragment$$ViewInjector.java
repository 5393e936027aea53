/*
 * Binds the twelve views of the visit-hours rule screen to the fields of a VisitHoursFragment and
 * clears them again. inject looks up each view by id under the given source and casts it into the
 * matching field, after the base fragment's own views are bound. reset first clears the base
 * fields, then sets every field back to null. The two methods must cover the same set of fields,
 * or a view outlives its layout.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;

@SuppressWarnings("All")
public class VisitHoursFragment$$ViewInjector {
    /**
     * 绑定Fragment中的View
     *
     * @param finder 查找器
     * @param target 被绑定的Fragment
     * @param source 用于查找View的根对象
     */
    public static void inject(ButterKnife.Finder finder, final VisitHoursFragment target, Object source) {
        // The base class's views are bound first, so anything the base relies on is in place
        // before the subclass fields are filled.
        BaseViewFragment$$ViewInjector.inject(finder, target, source);
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the inflated layout, rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
        target.titleView = (TitleView) view;
        view = finder.findRequiredView(source, R.id.person_null_tv, "field 'person_null_tv'");
        target.person_null_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.ruleName_civ, "field 'ruleNameCiv'");
        target.ruleNameCiv = (CommonInputView) view;
        view = finder.findRequiredView(source, R.id.work_time_start_et, "field 'workTimeStartEt'");
        // The cast type must match the declared field type exactly; the start and end time fields
        // are TextView even though their ids end in "_et".
        target.workTimeStartEt = (TextView) view;
        view = finder.findRequiredView(source, R.id.work_time_end_et, "field 'workTimeEndEt'");
        target.workTimeEndEt = (TextView) view;
        view = finder.findRequiredView(source, R.id.visit_time_cb, "field 'visitTimeCb'");
        target.visitTimeCb = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.visit_et, "field 'visitEt'");
        target.visitEt = (EditText) view;
        view = finder.findRequiredView(source, R.id.EnforcePhoto_cb, "field 'EnforcePhotoCb'");
        target.EnforcePhotoCb = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.add_person_btn, "field 'addPersonBtn'");
        target.addPersonBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.add_person_relly, "field 'addPersonRelly'");
        target.addPersonRelly = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.person_listview, "field 'personListview'");
        target.personListview = (MultiListView) view;
        view = finder.findRequiredView(source, R.id.hour_layout, "field 'hourLayout'");
        target.hourLayout = (LinearLayout) view;

    }

    /**
     * 清除绑定的View
     *
     * @param target 要被反注入的对象
     */
    public static void reset(VisitHoursFragment target) {
        // This mirrors inject: base fields are cleared first, then each field bound above is
        // nulled, so no view of a destroyed layout stays referenced.
        BaseViewFragment$$ViewInjector.reset(target);
        target.titleView = null;
        target.person_null_tv = null;
        target.ruleNameCiv = null;
        target.workTimeStartEt = null;
        target.workTimeEndEt = null;
        target.visitTimeCb = null;
        target.visitEt = null;
        target.EnforcePhotoCb = null;
        target.addPersonBtn = null;
        target.addPersonRelly = null;
        target.personListview = null;
        target.hourLayout = null;
    }

}
