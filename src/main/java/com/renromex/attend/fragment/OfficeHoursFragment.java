/*
 * Shows and edits a fixed-hours attendance rule: work, lunch, sign-on and sign-off time ranges,
 * toggles with amounts for late, early-leave, absence and overtime, and the positions and people
 * tied to the rule. onCreate reads the rule and admin flag from the arguments, onCreateView
 * injects the views and wires adapters and listeners, and requestData asks the server for the
 * rule's details when a rule was passed. Server replies reach handleMessage under the request code
 * given to requestPost: 1 fills the form, 2 ends a save, and 3 and 4 finish deleting a person or a
 * position. onActivityResult merges people (code 1) and positions (code 2) returned by child
 * screens. userHoursList and posHoursList are kept in the same order as their adapters, so a
 * tapped row index can be used on either.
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
import com.renromex.attend.adapter.PosAttendListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.OfficeHours;
import com.renromex.attend.bean.PosHours;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.UserHours;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;
import com.renromex.attend.view.choose.TimeChooserWidget;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfficeHoursFragment extends BaseViewFragment {

    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.person_null_tv)
    TextView person_null_tv;
    @InjectView(R.id.location_null_tv)
    TextView location_null_tv;

    @InjectView(R.id.ruleName_civ)
    CommonInputView ruleNameCiv;

    //考勤时间
    @InjectView(R.id.work_time_start_et)
    TextView workTimeStartEt;
    @InjectView(R.id.work_time_end_et)
    TextView workTimeEndEt;
    @InjectView(R.id.rest_time_start_et)
    TextView restTimeStartEt;
    @InjectView(R.id.rest_time_end_et)
    TextView restTimeEndEt;
    @InjectView(R.id.sign_time_start_et)
    TextView signTimeStartEt;
    @InjectView(R.id.sign_time_end_et)
    TextView signTimeEndEt;
    @InjectView(R.id.off_time_start_et)
    TextView offTimeStartEt;
    @InjectView(R.id.off_time_end_et)
    TextView offTimeEndEt;

    @InjectView(R.id.late_time_title)
    CheckBox lateTimeTitle;
    @InjectView(R.id.late_start_et)
    EditText lateStartEt;
    @InjectView(R.id.leave_early_time_title)
    CheckBox leaveEarlyTimeTitle;
    @InjectView(R.id.leave_early_et)
    EditText leaveEarlyEt;
    @InjectView(R.id.IsAbsent_cb)
    CheckBox IsAbsentCb;
    @InjectView(R.id.IsAbsent_et)
    EditText IsAbsentEt;
    @InjectView(R.id.offtime_add_time_cb)
    CheckBox offtimeAddTimeCb;
    @InjectView(R.id.check_auto)
    CheckBox check_auto;
    @InjectView(R.id.off_time_add_et)
    EditText offTimeAddEt;
    @InjectView(R.id.common_pos_cb)
    CheckBox commonPosCb;
    @InjectView(R.id.EnforcePhoto_cb)
    CheckBox EnforcePhotoCb;
    @InjectView(R.id.IsInspect_cb)
    CheckBox IsInspectCb;

    @InjectView(R.id.add_pos_btn)
    Button addPosBtn;
    @InjectView(R.id.add_pos_relly)
    RelativeLayout addPosRelly;
    @InjectView(R.id.postion_listview)
    MultiListView postionListview;

    @InjectView(R.id.add_person_btn)
    Button addPersonBtn;
    @InjectView(R.id.add_person_relly)
    RelativeLayout addPersonRelly;
    @InjectView(R.id.person_listview)
    MultiListView personListview;

    @InjectView(R.id.hour_layout)
    LinearLayout hourLayout;

    /**
     * True only when arguments exist and hold no "bean" rule. If getArguments() returns null it
     * stays false even though rules is also null.
     */
    private boolean isNew = false;
    /**
     * The rule being edited, taken from the "bean" argument; null while creating a new one. Its
     * getRuleId() is read by the load, save, add-person and delete-position paths.
     */
    private Rules rules;
    /**
     * Defaults to false when there are no arguments. It hides the title's right button and both
     * add buttons in initView, and is handed to the position adapter.
     */
    private boolean isAdmin;
    private PersonAttendListAdapter personAttendListAdapter;
    private PosAttendListAdapter posAttendListAdapter;
    /**
     * Declared as ArrayList so it can be put straight into an Intent as a Serializable extra for
     * ColleagueListActivity.
     */
    private ArrayList<UserHours> userHoursList;
    /**
     * Mirrors posAttendListAdapter row for row. Click handlers index it with the adapter position,
     * so every add or remove must touch both.
     */
    private List<PosHours> posHoursList;

    /**
     * Must run before initView, because isNew and isAdmin decide which sections initView hides.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            // A missing "bean" key gives null here, and isNew then becomes true on the next line.
            rules = (Rules) arg.getSerializable("bean");
            isNew = rules == null;
            isAdmin = arg.getBoolean("isAdmin");
        }
    }

    /**
     * Called from onCreateView after injection, so every view field is already bound. Making
     * hourLayout focusable in touch mode and requesting focus puts initial focus on the container
     * rather than on the first EditText.
     */
    @Override
    public void initView(View view) {
        hourLayout.setFocusable(true);
        hourLayout.setFocusableInTouchMode(true);
        hourLayout.requestFocus();
        // A new rule has no id yet, so the person and position sections, whose actions send the
        // rule id, are hidden.
        if (isNew) {
            addPersonRelly.setVisibility(View.GONE);
            addPosRelly.setVisibility(View.GONE);
            postionListview.setVisibility(View.GONE);
            personListview.setVisibility(View.GONE);
        }
        // Non-admins lose the title's right button, which onClick treats as save, and cannot add
        // people or positions.
        if (!isAdmin) {
            titleView.setRightButnShow(false);
            addPersonBtn.setVisibility(View.GONE);
            addPosBtn.setVisibility(View.GONE);
        }
        personAttendListAdapter = new PersonAttendListAdapter();
        personListview.setAdapter(personAttendListAdapter);
        // Tapping a person row only asks for confirmation; the delete request is sent only from
        // the first dialog button.
        personAttendListAdapter.setClickInterface(new PersonAttendListAdapter.ClickInterface() {
            @Override
            public void onItemCheck(int position) {
                // The index is kept in a field because the dialog answers later. delUser reads it
                // to pick the user, and case 3 of handleMessage reads it to remove the same row.
                indexPersonSelect = position;
                MessageDialog messageDialog = new MessageDialog(getActivity());
                messageDialog.getYesNoMessageDialog("确认删除此打卡人员？");
                messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                    @Override
                    public void DialogListene_btn_1() {
                        delUser();
                    }

                    @Override
                    public void DialogListene_btn_2() {

                    }

                    @Override
                    public void DialogListene_btn_3(int code, String resultStr) {

                    }
                });
            }
        });
        // The admin flag is passed on, so the adapter can tell whether the viewer is an admin when
        // it builds its rows.
        posAttendListAdapter = new PosAttendListAdapter(isAdmin);
        postionListview.setAdapter(posAttendListAdapter);

        posAttendListAdapter.setClickInterface(new PosAttendListAdapter.ClickInterface() {
            @Override
            public void onItemCheck(View itemView, int position) {
                // The same listener serves two child views of a row: item_name opens the position
                // page, item_del_iv starts a delete.
                switch (itemView.getId()) {
                    case R.id.item_name:
                        // Opens the position page to view an existing position: the title and save
                        // button are turned off and the chosen PosHours is passed in.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("BUNDLE_SHOW_TITLE", false);
                        bundle.putSerializable("bean", rules);
                        // Relies on posHoursList matching the adapter order; if the two drift
                        // apart, the wrong position is shown or get throws
                        // IndexOutOfBoundsException.
                        bundle.putSerializable("posHours", (Serializable) posHoursList.get(position));
                        bundle.putBoolean("showSaveBtn", false);
                        // Uses request code 2, the same code the add button uses, so whatever this
                        // page returns with RESULT_OK is appended in onActivityResult case 2.
                        UIHelper.showSimpleBackForResult(OfficeHoursFragment.this, 2, SimpleBackPage.ADD_POS, bundle);
                        break;
                    case R.id.item_del_iv:
                        // Stored for delPos and for case 4 of handleMessage, which both run after
                        // the dialog is confirmed.
                        indexPosSelect = position;
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.getYesNoMessageDialog("确认删除此打卡位置？");
                        messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                            @Override
                            public void DialogListene_btn_1() {
                                delPos();
                            }

                            @Override
                            public void DialogListene_btn_2() {

                            }

                            @Override
                            public void DialogListene_btn_3(int code, String resultStr) {

                            }
                        });
                        break;
                }
            }
        });
        // Both lists are created before super.initView, so they already exist when anything
        // started from the base class's initView runs.
        userHoursList = new ArrayList<>();
        posHoursList = new ArrayList<>();
        super.initView(view);
    }

    /**
     * Both start at 0 and are overwritten on each delete tap. They are read only by the delete
     * calls and their replies.
     */
    int indexPersonSelect = 0;
    int indexPosSelect = 0;

    /**
     * The order matters: the layout is inflated, context is set, ButterKnife.inject binds the
     * fields, and only then do initView and setListener use them. Calling either one before inject
     * would hit null fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_office_hours, container, false);
        this.context = this.getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    /**
     * A new rule has nothing to fetch, so the error layout is hidden and no request is sent.
     */
    @Override
    protected void requestData() {
        if (rules == null) {
            errorLayout.setVisibility(View.GONE);
        } else {
            // Sends the RuleId to the detail endpoint with request code 1. The anonymous TypeToken
            // subclass keeps the generic type ResponseResult<OfficeHours> at runtime, so Gson can
            // parse the reply into it.
            paramMap = new RequestParams();
            paramMap.put("RuleId", rules.getRuleId());
            requestPost(UrlPath.HTTP_SIGNFIXEDDET, 1, new TypeToken<ResponseResult<OfficeHours>>() {
            }.getType());
        }
    }

    /**
     * The fragment itself is the click listener for the eight time fields and both add buttons;
     * onClick tells them apart by view id.
     */
    @Override
    public void setListener() {
        titleView.setListener(this);
        workTimeStartEt.setOnClickListener(this);
        workTimeEndEt.setOnClickListener(this);
        restTimeStartEt.setOnClickListener(this);
        restTimeEndEt.setOnClickListener(this);
        signTimeStartEt.setOnClickListener(this);
        signTimeEndEt.setOnClickListener(this);
        offTimeStartEt.setOnClickListener(this);
        offTimeEndEt.setOnClickListener(this);
        addPosBtn.setOnClickListener(this);
        addPersonBtn.setOnClickListener(this);
    }

    /**
     * ButterKnife.reset clears the injected fields after the base teardown, so no view may be
     * touched once this returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Every time field opens a TimeChooserWidget seeded with the field's current text and writes
     * the chosen string back into that same field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.work_time_start_et:
                // The first case declares timeChooserWidget, and the later time cases reuse that
                // variable, which is legal because all cases share one switch scope. Each use
                // assigns a new widget before calling it.
                TimeChooserWidget timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(workTimeStartEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                workTimeStartEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.work_time_end_et:
                TimeChooserWidget timeChooserWidget1 = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(workTimeEndEt));
                timeChooserWidget1
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                workTimeEndEt.setText(date);
                            }
                        });
                timeChooserWidget1.show();
                break;
            // No posHours is put in the bundle, unlike the item_name path, so the position page
            // opens empty. Its result returns under request code 2.
            case R.id.add_pos_btn:
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_SHOW_TITLE", false);
                bundle.putSerializable("bean", rules);
                UIHelper.showSimpleBackForResult(this, 2, SimpleBackPage.ADD_POS, bundle);
                break;
            // Sends the current people list under "beans", multi-select, and the rule id. The
            // chooser's result comes back under request code 1 and replaces the whole list.
            case R.id.add_person_btn:
                Intent in = new Intent(getActivity(), ColleagueListActivity.class);
                in.putExtra("beans", userHoursList);
                in.putExtra("isSingle", false);
                in.putExtra("ruleid", rules.getRuleId());
                ActivityManager.getManager().goFoResult(getActivity(), in, 1);
                break;
            case R.id.rest_time_start_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(restTimeStartEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                restTimeStartEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.rest_time_end_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(restTimeEndEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                restTimeEndEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.sign_time_start_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(signTimeStartEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                signTimeStartEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.sign_time_end_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(signTimeEndEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                signTimeEndEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.off_time_start_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(offTimeStartEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                offTimeStartEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.off_time_end_et:
                timeChooserWidget = new TimeChooserWidget(
                        getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(offTimeEndEt));
                timeChooserWidget
                        .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

                            @Override
                            public void onDateSetFinish(String date) {
                                offTimeEndEt.setText(date);
                            }
                        });
                timeChooserWidget.show();
                break;
            case R.id.backBut:
                getActivity().finish();
                break;
            case R.id.rightBut:
                // checkEmpty returns true when something is missing and has already shown a toast,
                // so nothing is sent in that case.
                if (!checkEmpty()) {
                    showDialog("保存中...");
                    paramMap = new RequestParams();
                    // Only an existing rule sends its id. A new rule is saved without one, and
                    // case 2 of handleMessage then returns the Rules object from the reply to the
                    // caller.
                    if (rules != null) {
                        paramMap.put("Ruleid", rules.getRuleId());
                    }
                    paramMap.put("Name", ruleNameCiv.getInputValue());
                    paramMap.put("WorkBeginTime", getTextValue(workTimeStartEt));
                    paramMap.put("WorkEndTime", getTextValue(workTimeEndEt));
                    paramMap.put("signOnBeginTime", getTextValue(signTimeStartEt));
                    paramMap.put("signOnEndTime", getTextValue(signTimeEndEt));
                    paramMap.put("signOffBeginTime", getTextValue(offTimeStartEt));
                    paramMap.put("signOffEndTime", getTextValue(offTimeEndEt));
                    // Each toggle is sent as its checked state, but every amount field is sent
                    // regardless. For example, OverdueAbsentSet carries lateStartEt's text even
                    // when IsOverdueAbsent is false.
                    paramMap.put("IsOverdueAbsent", lateTimeTitle.isChecked());
                    paramMap.put("OverdueAbsentSet", getTextValue(lateStartEt));
                    paramMap.put("IsLeaveAbsent", leaveEarlyTimeTitle.isChecked());
                    paramMap.put("LeaveAbsentSet", getTextValue(leaveEarlyEt));
                    paramMap.put("IsOverTime", offtimeAddTimeCb.isChecked());
                    paramMap.put("isAutoPost", check_auto.isChecked());
                    paramMap.put("OverTimeSet", getTextValue(offTimeAddEt));
                    paramMap.put("IsAbsent", IsAbsentCb.isChecked());
                    paramMap.put("AbsentSet", getTextValue(IsAbsentEt));
                    paramMap.put("LunchBeginTime", getTextValue(restTimeStartEt));
                    paramMap.put("LunchEndTime", getTextValue(restTimeEndEt));
                    paramMap.put("EnforcePhoto", EnforcePhotoCb.isChecked());
                    paramMap.put("IsSignSamePlace", commonPosCb.isChecked());
                    paramMap.put("IsInspect", IsInspectCb.isChecked());
                    // The reply is handled under code 2 and parsed as ResponseResult<Rules>.
                    requestPost(UrlPath.HTTP_SAVEFIEXED, 2, new TypeToken<ResponseResult<Rules>>() {
                    }.getType());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when input is missing, showing one toast only. The rule name is checked first,
     * then the six work, sign-on and sign-off times; the lunch times and amounts are not required.
     * With an empty name and an empty work start time, only the name toast appears.
     */
    private boolean checkEmpty() {
        boolean flag = false;
        if (StringUtil.isNull(ruleNameCiv.getInputValue())) {
            flag = true;
            ToastUtil.show(context, "规则名称不能为空!");
        } else if (isNull(getTextValue(workTimeStartEt)) || isNull(getTextValue(workTimeEndEt))
                || isNull(getTextValue(signTimeStartEt)) || isNull(getTextValue(signTimeEndEt))
                || isNull(getTextValue(offTimeStartEt)) || isNull(getTextValue(offTimeEndEt))) {
            flag = true;
            ToastUtil.show(context, "考勤时间不能为空!");
        }
        return flag;
    }

    /**
     * A shorthand for StringUtil.isNull so the long time check in checkEmpty stays readable.
     */
    private boolean isNull(String value) {
        return StringUtil.isNull(value);
    }

    /**
     * msg.what is the request code passed to requestPost, and msg.obj is the reply parsed with
     * that request's TypeToken. The method returns false for every message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult<OfficeHours> rr1 = (ResponseResult<OfficeHours>) msg.obj;
                // Case 1 checks the reply with handleErrorResult and the other cases use
                // handleResult; in each case the form is only changed when the check returns true.
                if (handleErrorResult(rr1)) {
                    OfficeHours officeHours = rr1.getData();
                    ruleNameCiv.setInputValue(officeHours.getName());
                    workTimeStartEt.setText(officeHours.getWorkBeginTime());
                    workTimeEndEt.setText(officeHours.getWorkEndTime());
                    restTimeStartEt.setText(officeHours.getLunchBeginTime());
                    restTimeEndEt.setText(officeHours.getLunchEndTime());
                    signTimeStartEt.setText(officeHours.getSignOnBeginTime());
                    signTimeEndEt.setText(officeHours.getSignOnEndTime());
                    offTimeStartEt.setText(officeHours.getSignOffBeginTime());
                    offTimeEndEt.setText(officeHours.getSignOffEndTime());
                    lateTimeTitle.setChecked(officeHours.isOverdueAbsent());
                    leaveEarlyTimeTitle.setChecked(officeHours.isLeaveAbsent());
                    IsAbsentCb.setChecked(officeHours.isAbsent());
                    offtimeAddTimeCb.setChecked(officeHours.isOverTime());
                    // Each amount is turned to text and written only when StringUtil.isNull says
                    // that text is not empty. Otherwise the EditText keeps whatever it held
                    // before.
                    String overdueAbsentSet = String.valueOf(officeHours.getOverdueAbsentSet());
                    if (!StringUtil.isNull(overdueAbsentSet)) {
                        lateStartEt.setText(overdueAbsentSet);
                    }
                    String leaveAbsentSet = String.valueOf(officeHours.getLeaveAbsentSet());
                    if (!StringUtil.isNull(leaveAbsentSet)) {
                        leaveEarlyEt.setText(leaveAbsentSet);
                    }
                    String absentSet = String.valueOf(officeHours.getAbsentSet());
                    if (!StringUtil.isNull(absentSet)) {
                        IsAbsentEt.setText(absentSet);
                    }
                    String overTimeSet = String.valueOf(officeHours.getOverTimeSet());
                    if (!StringUtil.isNull(overTimeSet)) {
                        offTimeAddEt.setText(overTimeSet);
                    }
                    commonPosCb.setChecked(officeHours.isSignSamePlace());
                    IsInspectCb.setChecked(officeHours.isInspect());
                    EnforcePhotoCb.setChecked(officeHours.isEnforcePhoto());
                    check_auto.setChecked(officeHours.isAutoPost());

                    // posHoursList is cleared and refilled so its indexes match the rows the
                    // adapter now shows. location_null_tv appears when the server list is empty or
                    // absent, as judged by StringUtil.isListNoNull.
                    if (StringUtil.isListNoNull(officeHours.getPositionList())) {
                        posHoursList.clear();
                        posHoursList.addAll(officeHours.getPositionList());
                        posAttendListAdapter.addData(officeHours.getPositionList());
                        location_null_tv.setVisibility(View.GONE);
                    } else {
                        location_null_tv.setVisibility(View.VISIBLE);
                    }
                    // The same handling as positions, for people and person_null_tv.
                    if (StringUtil.isListNoNull(officeHours.getUserList())) {
                        userHoursList.clear();
                        userHoursList.addAll(officeHours.getUserList());
                        personAttendListAdapter.addData(officeHours.getUserList());
                        person_null_tv.setVisibility(View.GONE);
                    } else {
                        person_null_tv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:
                ResponseResult<Rules> rr2 = (ResponseResult<Rules>) msg.obj;
                if (handleResult(rr2)) {
                    // Only a new rule reports back. The local rules shadows the null field and
                    // gets the entered name and category "01", then goes into the activity's own
                    // intent as the RESULT_OK data. An edited rule just finishes.
                    if (rules == null) {
                        Rules rules = rr2.getData();
                        rules.setRuleName(ruleNameCiv.getInputValue());
                        rules.setRuleCategory("01");
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("rules", rules);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    ToastUtil.show(context, "保存成功");
                    getActivity().finish();
                }
                break;
            case 3:
                // The stored index is removed from userHoursList, and the adapter is cleared and
                // refilled from that list. With three people and index 1, the second person goes
                // and two rows remain. The size check skips the removal if the index is past the
                // end.
                ResponseResult<String> rr3 = (ResponseResult<String>) msg.obj;
                if (handleResult(rr3)) {
                    ToastUtil.show(context, rr3.getMessage());
                    // keep the person list in step with the adapter
                    if (indexPersonSelect < userHoursList.size()) {
                        userHoursList.remove(indexPersonSelect);
                    }
                    personAttendListAdapter.clear();
                    personAttendListAdapter.addData(userHoursList);
                }
                break;
            case 4:
                // The adapter drops its row first, then the same index is removed from
                // posHoursList, leaving both one shorter and still aligned.
                ResponseResult<String> rr4 = (ResponseResult<String>) msg.obj;
                if (handleResult(rr4)) {
                    ToastUtil.show(context, rr4.getMessage());
                    posAttendListAdapter.removeIndex(indexPosSelect);
                    // keep the position list in step with the adapter
                    if (indexPosSelect < posHoursList.size()) {
                        posHoursList.remove(indexPosSelect);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The position id is read from the adapter row at indexPosSelect before the request is sent;
     * the reply comes back as code 4.
     */
    private void delPos() {
        showDialog("删除中...");
        paramMap = new RequestParams();
        paramMap.put("RuleId", rules.getRuleId());
        paramMap.put("PositionId", posAttendListAdapter.getItem(indexPosSelect).getPositionid());
        requestPost(UrlPath.HTTP_REMOVEPOSITION, 4, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    /**
     * Only the UserId is sent, with no rule id. The user is read from the adapter row at
     * indexPersonSelect.
     */
    private void delUser() {
        showDialog("删除中...");
        paramMap = new RequestParams();
        paramMap.put("UserId", personAttendListAdapter.getItem(indexPersonSelect).getUserId());
        // Request code 3 is handled in handleMessage case 3, which updates the person list.
        requestPost(UrlPath.HTTP_KICKOUTMEMBER, 3, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    /**
     * Request code 1 is the people chooser and code 2 is the position page, opened either to add
     * or to view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // person_null_tv is hidden only when the chooser reports "result" as true. A
                    // false or missing flag leaves its visibility as it was.
                    boolean result = data.getBooleanExtra("result", false);
                    if (result) {
                        person_null_tv.setVisibility(View.GONE);
                    }
                    // The returned list replaces userHoursList, and the adapter is rebuilt from
                    // it, so nothing is merged with the old rows.
                    ArrayList<UserHours> userHours = (ArrayList<UserHours>) data.getSerializableExtra("beans");
                    userHoursList.clear();
                    userHoursList.addAll(userHours);
                    personAttendListAdapter.clear();
                    personAttendListAdapter.addData(userHoursList);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The page returns a ResponseResult<PosHours> under "Result". Its data is
                    // appended to both posHoursList and the adapter, keeping them aligned, and the
                    // empty-list hint is hidden.
                    ResponseResult<PosHours> result = (ResponseResult<PosHours>) data.getSerializableExtra("Result");
                    PosHours posHours = result.getData();
                    posHoursList.add(posHours);
                    posAttendListAdapter.addItem(posHours);
                    location_null_tv.setVisibility(View.GONE);
                }
                break;
        }
        // The base class gets every result after the local handling, including request codes this
        // switch ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
