/*
 * Binds the views of CompanyMgrFragment's layout to its fields and clears them again. inject first
 * lets the parent injector bind the inherited fields. It then looks up each id in source and casts
 * the found view to the field's declared type. reset mirrors this: it clears the parent's fields,
 * then nulls the same eighteen fields. The fragment calls ButterKnife.inject before it attaches
 * any listeners and ButterKnife.reset in onDestroyView, so the fields are usable only between
 * those two calls.
 */
package com.renromex.attend.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment$$ViewInjector;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;

public class CompanyMgrFragment$$ViewInjector {
    /**
     * source is the object the Finder searches, here the inflated fragment view. findRequiredView
     * fails with an error that names the quoted field when an id is absent, so a layout missing
     * any of these ids stops injection instead of leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.renromex.attend.fragment.CompanyMgrFragment target, Object source) {
        // Parent bindings run first, so fields declared in BaseViewFragment are set before this
        // class's own.
        BaseViewFragment$$ViewInjector.inject(finder, target, source);
        View view;
		view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
		target.titleView = (TitleView) view;
        view = finder.findRequiredView(source, R.id.company_logo_iv, "field 'companyLogoIv'");
		target.companyLogoIv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'");
		target.nameTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.contact_tv, "field 'contact_tv'");
		target.contact_tv = (TextView) view;
        view = finder.findRequiredView(source, R.id.tel_tv, "field 'telTv'");
		target.telTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_iv, "field 'itemIv'");
		target.itemIv = (ImageView) view;
        // No cast here because the field is declared as a plain View; it is used only as a click
        // target.
        view = finder.findRequiredView(source, R.id.company_mgr_relly, "field 'companyMgrRelly'");
		target.companyMgrRelly = view;
        view = finder.findRequiredView(source, R.id.item_name, "field 'itemName'");
		target.itemName = (TextView) view;
        view = finder.findRequiredView(source, R.id.admin_layout, "field 'adminLayout'");
		target.adminLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.static_biv, "field 'staticBiv'");
		target.staticBiv = (CommonItemView) view;
        view = finder.findRequiredView(source, R.id.company_calendar_bigItem, "field 'companyCalendarBigItem'");
		target.companyCalendarBigItem = (CommonItemView) view;
        view = finder.findRequiredView(source, R.id.dep_list_bigItem, "field 'depListBigItem'");
		target.depListBigItem = (CommonItemView) view;
        view = finder.findRequiredView(source, R.id.colleagut_bigView, "field 'colleagutBigView'");
		target.colleagutBigView = (CommonItemView) view;
        view = finder.findRequiredView(source, R.id.add_rule_btn, "field 'addRuleBtn'");
		target.addRuleBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.rule_listview, "field 'ruleListView'");
		target.ruleListView = (MultiListView) view;
        view = finder.findRequiredView(source, R.id.loginout_company_btn, "field 'loginoutCompanyBtn'");
		target.loginoutCompanyBtn = (Button) view;
        view = finder.findRequiredView(source, R.id.content_ScrollView, "field 'contentScrollView'");
		target.contentScrollView = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.ercode_biv, "field 'ercodeBiv'");
		target.ercodeBiv = (CommonItemView) view;
    }

    /**
     * Reached through ButterKnife.reset from onDestroyView. Nulling the fields drops references to
     * the destroyed view tree, and any later call on them throws NullPointerException until inject
     * runs again.
     */
    public static void reset(com.renromex.attend.fragment.CompanyMgrFragment target) {
		BaseViewFragment$$ViewInjector.reset(target);
        target.titleView = null;
        target.companyLogoIv = null;
        target.nameTv = null;
        target.contact_tv = null;
        target.telTv = null;
        target.itemIv = null;
        target.companyMgrRelly = null;
        target.itemName = null;
        target.adminLayout = null;
        target.staticBiv = null;
        target.companyCalendarBigItem = null;
        target.depListBigItem = null;
        target.colleagutBigView = null;
        target.addRuleBtn = null;
        target.ruleListView = null;
        target.loginoutCompanyBtn = null;
        target.contentScrollView = null;
        target.ercodeBiv = null;
    }
}
