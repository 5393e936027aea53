/*
 * Shows and edits one visit-hours attendance rule: its name, sign-on and sign-off times, an
 * absence option with its setting text, a forced-photo option and the list of people the rule
 * covers. onCreate reads the rule and admin flag from the arguments, and onCreateView inflates the
 * layout, binds views, adjusts visibility and registers click handlers. An existing rule is loaded
 * by a POST whose reply arrives in handleMessage under what 1 and fills the form. Saving posts the
 * form under what 2 and closes the activity on success. People picked in ColleagueListActivity
 * return through onActivityResult with request code 1 and replace the current list.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.PersonAttendListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.UserHours;
import com.renromex.attend.bean.VisitHours;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;
import com.renromex.attend.view.choose.TimeChooserWidget;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class VisitHoursFragment extends BaseViewFragment {

    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.person_null_tv)
    TextView person_null_tv;

    @InjectView(R.id.ruleName_civ)
    CommonInputView ruleNameCiv;
    @InjectView(R.id.work_time_start_et)
    TextView workTimeStartEt;
    @InjectView(R.id.work_time_end_et)
    TextView workTimeEndEt;
    @InjectView(R.id.visit_time_cb)
    CheckBox visitTimeCb;
    @InjectView(R.id.visit_et)
    EditText visitEt;
    @InjectView(R.id.EnforcePhoto_cb)
    CheckBox EnforcePhotoCb;
    @InjectView(R.id.add_person_btn)
    Button addPersonBtn;
    @InjectView(R.id.add_person_relly)
    RelativeLayout addPersonRelly;
    @InjectView(R.id.person_listview)
    MultiListView personListview;
    @InjectView(R.id.hour_layout)
    LinearLayout hourLayout;
    /**
     * The rule being edited; null means a new rule is being created, and several branches below
     * test this field for that case.
     */
    private Rules rules;
    /**
     * Set only in onCreate, from whether the arguments carried a rule; stays false when there are
     * no arguments at all.
     */
    private boolean isNew = false;
    private boolean isAdmin = false;
    private PersonAttendListAdapter personAttendListAdapter;
    private ArrayList<UserHours> userHoursList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rules = (Rules) bundle.getSerializable("bean");
            // A missing "bean" entry marks the screen as new, e.g. arguments holding only
            // isAdmin=true give isNew true and rules null.
            isNew = rules == null;
            isAdmin = bundle.getBoolean("isAdmin");
        }
    }

    @Override
    public void initView(View view) {
        // Giving the plain container focus first keeps the initial focus off the input fields when
        // the screen opens.
        hourLayout.setFocusable(true);
        hourLayout.setFocusableInTouchMode(true);
        hourLayout.requestFocus();
        // A rule that does not exist yet has no people to list, so the add-person row and the list
        // are hidden.
        if (isNew) {
            addPersonRelly.setVisibility(View.GONE);
            personListview.setVisibility(View.GONE);
        }
        // Non-admins get a read-only screen: the title bar's right (save) button and the
        // add-person button are hidden.
        if (!isAdmin) {
            titleView.setRightButnShow(false);
            addPersonBtn.setVisibility(View.GONE);
        }
        // The adapter and the backing list are created here, before any reply can arrive, because
        // handleMessage and onActivityResult both write into them.
        personAttendListAdapter = new PersonAttendListAdapter();
        personListview.setAdapter(personAttendListAdapter);
        userHoursList = new ArrayList<>();
        super.initView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_visit_hours,
                container, false);
        context = getActivity();
        // Views must be bound before initView and setListener run, since both dereference the
        // injected fields.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    protected void requestData() {
        // With no rule there is nothing to fetch, so the error layout is hidden and no request is
        // sent; the blank form is then filled in from scratch.
        if (rules == null)
            errorLayout.setVisibility(View.GONE);
        else {
            paramMap = new RequestParams();
            paramMap.put("RuleId", rules.getRuleId());
            Type type = new TypeToken<ResponseResult<VisitHours>>() {
            }.getType();
            // The request code 1 passed here is what handleMessage switches on to recognise the
            // rule-detail reply.
            requestPost(UrlPath.HTTP_SIGNVISITDET, 1, type);
        }
    }

    @Override
    public void setListener() {
        titleView.setListener(this);
        workTimeStartEt.setOnClickListener(this);
        workTimeEndEt.setOnClickListener(this);
        addPersonBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so the fragment holds no references to the destroyed view
        // hierarchy.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_time_start_et:
                // The picker opens pre-filled with the field's current text, and the chosen value
                // is written back only when the picker reports it is finished.
                TimeChooserWidget timeChooserWidget1 = new TimeChooserWidget(getActivity(), getActivity()
                        .getWindow().getDecorView(), "请选择时间", getTextValue(workTimeStartEt));
                timeChooserWidget1.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String s) {
                        workTimeStartEt.setText(s);
                    }
                });
                timeChooserWidget1.show();
                break;
            case R.id.work_time_end_et:
                TimeChooserWidget timeChooserWidget2 = new TimeChooserWidget(getActivity(), getActivity()
                        .getWindow().getDecorView(), "请选择时间", getTextValue(workTimeEndEt));
                timeChooserWidget2.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String s) {
                        workTimeEndEt.setText(s);
                    }
                });
                timeChooserWidget2.show();
                break;
            case R.id.add_person_btn:
                // Passes the current selection so the picker can show it, and uses request code 1,
                // which onActivityResult matches to take the new list.
                Intent in = new Intent(getActivity(), ColleagueListActivity.class);
                in.putExtra("beans", userHoursList);
                in.putExtra("isSingle", false);
                in.putExtra("ruleid", rules.getRuleId());
                ActivityManager.getManager().goToFragment(this, in, 1);
                break;
            // backBut and rightBut come from the title view, which reports its button clicks here
            // because setListener registered this fragment with it.
            case R.id.backBut:
                getActivity().finish();
                break;
            case R.id.rightBut:
                // checkEmpty returns true when a required value is missing, so the save only
                // proceeds when it returns false.
                if (!checkEmpty()) {
                    ToastUtil.show(context, "保存中...");
                    paramMap = new RequestParams();
                    // Ruleid is sent only when editing; a new rule is posted without one.
                    if (rules != null)
                        paramMap.put("Ruleid", rules.getRuleId());
                    paramMap.put("Name", ruleNameCiv.getInputValue());
                    paramMap.put("SignonTime", getTextValue(workTimeStartEt));
                    paramMap.put("SignoffTime", getTextValue(workTimeEndEt));
                    // Booleans go straight into the params, so both check boxes are sent on every
                    // save whatever the absence text holds.
                    paramMap.put("IsAbsent", visitTimeCb.isChecked());
                    paramMap.put("AbsentSet", getTextValue(visitEt));
                    paramMap.put("EnforcePhoto", EnforcePhotoCb.isChecked());
                    Type type = new TypeToken<ResponseResult<Rules>>() {
                    }.getType();
                    // Request code 2 routes the save reply to the second case of handleMessage.
                    requestPost(UrlPath.HTTP_SAVEVISIT, 2, type);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap, so only one toast appears;
     * e.g. an empty name with empty times shows only the name message. A blank start or end time
     * alone is enough to fail.
     */
    private boolean checkEmpty() {
        boolean flag = false;
        if (StringUtil.isNull(ruleNameCiv.getInputValue())) {
            ToastUtil.show(context, "规则名称不能为空!");
            flag = true;
        } else if (StringUtil.isNull(getTextValue(workTimeStartEt)) || StringUtil.isNull(getTextValue(workTimeEndEt))) {
            ToastUtil.show(context, "考勤时间不能为空!");
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result;
        switch (msg.what) {
            case 1://获取详情
                result = (ResponseResult<VisitHours>) msg.obj;
                // The form is filled only when handleErrorResult accepts the reply; otherwise the
                // fields keep their current values.
                if (handleErrorResult(result)) {
                    VisitHours officeHours = (VisitHours) result.getData();
                    ruleNameCiv.setInputValue(officeHours.getName());
                    workTimeStartEt.setText(officeHours.getSignOnTime());
                    workTimeEndEt.setText(officeHours.getSignOffTime());
                    visitTimeCb.setChecked(officeHours.isAbsent());
                    visitEt.setText(officeHours.getAbsentSet());
                    EnforcePhotoCb.setChecked(officeHours.isEnforcePhoto());
                    // An empty or missing user list shows the "no people" text instead of filling
                    // the list.
                    if (StringUtil.isListNoNull(officeHours.getUserList())) {
                        userHoursList.clear();
                        userHoursList.addAll(officeHours.getUserList());
                        personAttendListAdapter.addData(officeHours.getUserList());
                        person_null_tv.setVisibility(View.GONE);
                    } else
                        person_null_tv.setVisibility(View.VISIBLE);
                }
                break;
            case 2://保存数据
                result = (ResponseResult<Rules>) msg.obj;
                if (handleResult(result)) {
                    // Only a newly created rule is handed back to the caller; an edited rule just
                    // closes the screen after the toast.
                    if (rules == null) {
                        // This local shadows the field; it is the rule returned by the server,
                        // completed with the entered name and the fixed category "04" before being
                        // returned.
                        Rules rules = (Rules) result.getData();
                        rules.setRuleName(ruleNameCiv.getInputValue());
                        rules.setRuleCategory("04");
                        // The activity's own intent is reused as the result, with the new rule
                        // under "rules" and "result" set true.
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("rules", rules);
                        intent.putExtra("result", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    ToastUtil.show(context, "保存成功");
                    getActivity().finish();
                }
                break;

        }
        // Returning false leaves the message unmarked as handled for whatever dispatched it.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked list replaces the old one completely in both the backing list and
                    // the adapter, so people removed in the picker disappear here too.
                    ArrayList<UserHours> userHours = (ArrayList<UserHours>) data.getSerializableExtra("beans");
                    userHoursList.clear();
                    userHoursList.addAll(userHours);
                    personAttendListAdapter.clear();
                    personAttendListAdapter.addData(userHoursList);
                }
                break;
        }
        // Called after the local handling so the base fragment still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
