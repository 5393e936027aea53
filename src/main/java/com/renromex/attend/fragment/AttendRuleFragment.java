/*
 * Shows the enterprise's attendance rules and lets admins add new ones. requestData posts to the
 * enterprise-admin endpoint with message code 1, and handleMessage reads the returned detail,
 * stores whether the user is an admin, shows the add button only for admins and refills the rule
 * list. Tapping a rule opens the page for its category with request code 2, while the add button
 * opens a rule-type dialog whose choice opens an empty page with request code 1. When either page
 * returns RESULT_OK, onActivityResult shows the loading state and fetches again, so the list
 * follows what was saved.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.RuleListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.MultiListView;
import com.loopj.android.http.RequestParams;

/**
 * 考勤规则: 企业的考勤规则列表, 点击查看/编辑, 管理员可添加
 */
public class AttendRuleFragment extends BaseViewFragment {

    MultiListView ruleListView;
    Button addRuleBtn;

    private RuleListAdapter ruleListAdapter;
    /**
     * Starts false and changes only from the server response; it decides whether the add button
     * shows and is passed to every rule page it opens.
     */
    private boolean isAdmin = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rule, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        // Both views are looked up before initView and setListener run, since those two methods
        // use them straight away.
        ruleListView = (MultiListView) view.findViewById(R.id.rule_listview);
        addRuleBtn = (Button) view.findViewById(R.id.add_rule_btn);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        ruleListAdapter = new RuleListAdapter();
        ruleListView.setAdapter(ruleListAdapter);
        // Hidden until a response shows the user is an admin, so non-admins never see it, even
        // while the first load is in progress.
        addRuleBtn.setVisibility(View.GONE);
        super.initView(view);
    }

    @Override
    protected void requestData() {
        // A fresh, empty parameter set for each load; the reply comes back as message code 1
        // carrying an EnterpriseDetail.
        paramMap = new RequestParams();
        requestPost(UrlPath.HTTP_ENTADMIN, 1, new TypeToken<ResponseResult<EnterpriseDetail>>() {
        }.getType());
    }

    @Override
    public void setListener() {
        addRuleBtn.setOnClickListener(this);
        ruleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any category outside 01 to 04 falls through every branch below, and the tap then
                // opens nothing.
                Rules rules = ruleListAdapter.getItem(position);
                // Each rule page gets the rule itself, the admin flag and a hidden-title flag, and
                // it is opened with request code 2 so that a saved edit triggers a reload.
                Bundle args = new Bundle();
                args.putSerializable("BUNDLE_SHOW_TITLE", false);
                args.putSerializable("bean", rules);
                args.putSerializable("isAdmin", isAdmin);
                // 按规则类型打开对应页面
                if ("01".equals(rules.getRuleCategory())) {
                    UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 2, SimpleBackPage.OFFICE_HOURS, args);
                } else if ("02".equals(rules.getRuleCategory())) {
                    UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 2, SimpleBackPage.ELASTIC_HOURS, args);
                } else if ("03".equals(rules.getRuleCategory())) {
                    UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 2, SimpleBackPage.FREE_HOURS, args);
                } else if ("04".equals(rules.getRuleCategory())) {
                    UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 2, SimpleBackPage.VISIT_HOURS, args);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_rule_btn:
                // A new dialog is built on each tap; only the third-button callback acts,
                // receiving the index of the chosen rule type, while the other two callbacks do
                // nothing.
                MessageDialog messageDialog = new MessageDialog(getActivity());
                messageDialog.getRuleTypeDialog();
                messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                    @Override
                    public void DialogListene_btn_3(int index, String content) {
                        Bundle args = new Bundle();
                        // A new rule page gets no bean, only the admin flag and the hidden-title
                        // flag, and it is opened with request code 1.
                        args.putSerializable("isAdmin", isAdmin);
                        args.putSerializable("BUNDLE_SHOW_TITLE", false);
                        // 对话框顺序: 坐班 弹性 外勤 自由
                        switch (index) {
                            case 0:
                                UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 1, SimpleBackPage.OFFICE_HOURS, args);
                                break;
                            case 1:
                                UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 1, SimpleBackPage.ELASTIC_HOURS, args);
                                break;
                            // Dialog order differs from category order: index 2 opens the visit
                            // page and index 3 the free page, whereas categories 03 and 04 map to
                            // free and visit.
                            case 2:
                                UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 1, SimpleBackPage.VISIT_HOURS, args);
                                break;
                            case 3:
                                UIHelper.showSimpleBackForResult(AttendRuleFragment.this, 1, SimpleBackPage.FREE_HOURS, args);
                                break;
                        }
                    }

                    @Override
                    public void DialogListene_btn_1() {

                    }

                    @Override
                    public void DialogListene_btn_2() {

                    }
                });
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // When handleErrorResult reports false, the method returns early and the previous
                // list and button state stay as they were.
                ResponseResult result = (ResponseResult) msg.obj;
                if (!handleErrorResult(result)) {
                    return false;
                }
                EnterpriseDetail detail = (EnterpriseDetail) result.getData();
                // The admin flag is refreshed on every load, so later taps and the add button
                // follow the latest response.
                isAdmin = detail.isAdmin();
                addRuleBtn.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
                // Clearing first makes a reload replace the rules rather than append them, because
                // addData only adds to what is already held.
                ruleListAdapter.clear();
                if (StringUtil.isListNoNull(detail.getRules())) {
                    ruleListAdapter.addData(detail.getRules());
                } else if (!isAdmin) {
                    errorLayout.setErrorType(3);
                }
                break;
        }
        return false;
    }

    /**
     * 新建(1)或编辑(2)规则返回后重新加载
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes back from a new rule page and code 2 from an edited one; both cases
        // reload the full list from the server, and other codes or a cancelled page change
        // nothing.
        if ((requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK) {
            errorLayout.setErrorType(2);
            requestData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views injected in onCreateView, after the base class has done its own
        // teardown.
        ButterKnife.reset(this);
    }
}
