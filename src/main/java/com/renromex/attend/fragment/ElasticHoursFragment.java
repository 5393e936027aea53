/*
 * Shows and edits one elastic working-hours attendance rule: its name, sign times, work window,
 * absence and overtime settings, several checkbox flags, and the positions and people it covers.
 * The rule passed in the arguments sets the mode. With a rule, requestData loads its details as
 * message 1 and handleMessage fills the views and both lists. Without one, the screen starts blank
 * and the position and person sections are hidden. Saving posts the form as message 2 and finishes
 * the activity, and deleting a position posts message 4. Adding people or positions opens other
 * screens whose results come back through onActivityResult. posHoursList and userHoursList back
 * the two adapters and are kept index-aligned with them.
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
import com.renromex.attend.bean.ElaHours;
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

/**
 * 弹性工作时
 */

public class ElasticHoursFragment extends BaseViewFragment {
    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.person_null_tv)
    TextView person_null_tv;

    @InjectView(R.id.location_null_tv)
    TextView location_null_tv;

    @InjectView(R.id.ruleName_civ)
    CommonInputView ruleNameCiv;
    @InjectView(R.id.work_time_start_et)
    TextView workTimeStartEt;
    @InjectView(R.id.work_time_end_et)
    TextView workTimeEndEt;
    @InjectView(R.id.mid_time_start_et)
    TextView midTimeStartEt;
    @InjectView(R.id.mid_time_end_et)
    TextView midTimeEndEt;
    @InjectView(R.id.less_time_cb)
    CheckBox lessTimeCb;
    @InjectView(R.id.less_start_et)
    EditText lessStartEt;
    @InjectView(R.id.over_time_cb)
    CheckBox overTimeCb;
    @InjectView(R.id.over_early_et)
    EditText overEarlyEt;
    @InjectView(R.id.common_pos_cb)
    CheckBox commonPosCb;
    @InjectView(R.id.EnforcePhoto_cb)
    CheckBox EnforcePhotoCb;

    @InjectView(R.id.IsInspect_cb)
    CheckBox IsInspectCb;

    @InjectView(R.id.check_auto)
    CheckBox check_auto;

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
    /**
     * The rule being edited; null means a new rule. It decides whether load runs, whether save
     * sends a Ruleid, and whether the save result goes back to the calling activity.
     */
    private Rules rules;
    /**
     * Set only when arguments exist; with no arguments at all it stays false even though rules is
     * null.
     */
    private boolean isNew = false;
    private PersonAttendListAdapter personAttendListAdapter;
    private PosAttendListAdapter posAttendListAdapter;
    /**
     * Current people on the rule. It is handed to the colleague picker as it stands and replaced
     * from the picker's result; as an ArrayList it can go into an Intent as a Serializable extra.
     */
    private ArrayList<UserHours> userHoursList;
    /**
     * Positions in the same order as the position adapter. Tapping a name reads this list by
     * index, while deleting reads the adapter by index, so both must change together.
     */
    private List<PosHours> posHoursList;
    @InjectView(R.id.hour_layout)
    LinearLayout hourLayout;
    int indexPersonSelect = 0;
    /**
     * Row of the position awaiting delete confirmation. delPos reads it, and so does the message 4
     * reply.
     */
    int indexPosSelect = 0;
    /**
     * Taken from the isAdmin argument. When false, initView hides the save and add buttons and the
     * position adapter is built in its non-admin mode.
     */
    private boolean isAdmin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments carry the rule under "bean" and the admin flag; a missing bundle leaves every
        // one of these fields at its default.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            rules = (Rules) mBundle.getSerializable("bean");
            isNew = (rules == null);
            isAdmin = mBundle.getBoolean("isAdmin");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_elastic_hours, container, false);
        context = getActivity();
        // Views must be injected before initView and setListener, which use the bound fields at
        // once.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // The container takes focus first so that no input field holds the initial focus.
        hourLayout.setFocusable(true);
        hourLayout.setFocusableInTouchMode(true);
        hourLayout.requestFocus();
        if (isNew) {//如果是新建,则没有人员和位置列表,隐藏
            addPersonRelly.setVisibility(View.GONE);
            addPosRelly.setVisibility(View.GONE);
            postionListview.setVisibility(View.GONE);
            personListview.setVisibility(View.GONE);
        }
        if (!isAdmin) {//不是管理员则设置不可改 删除
            titleView.setRightButnShow(false);
            addPersonBtn.setVisibility(View.GONE);
            addPosBtn.setVisibility(View.GONE);
        }
        personAttendListAdapter = new PersonAttendListAdapter();
        personListview.setAdapter(personAttendListAdapter);
        // The admin flag also goes to the position adapter.
        posAttendListAdapter = new PosAttendListAdapter(isAdmin);
        postionListview.setAdapter(posAttendListAdapter);
        posAttendListAdapter.setClickInterface(new PosAttendListAdapter.ClickInterface() {
            @Override
            public void onItemCheck(View view, final int index) {
                // item_name opens the position page with that row's PosHours and no save button,
                // under request code 2. item_del_iv remembers the row and asks for confirmation
                // before delPos runs.
                switch (view.getId()) {
                    case R.id.item_name:
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("BUNDLE_SHOW_TITLE", false);
                        mBundle.putSerializable("bean", rules);
                        mBundle.putSerializable("posHours", (Serializable) posHoursList.get(index));
                        mBundle.putBoolean("showSaveBtn", false);
                        UIHelper.showSimpleBackForResult(ElasticHoursFragment.this, 2, SimpleBackPage.ADD_POS, mBundle);
                        break;
                    case R.id.item_del_iv:
                        // Stored in the field because delPos and the later message 4 reply both
                        // read it, not the listener's index.
                        indexPosSelect = index;
                        MessageDialog messageDialog = new MessageDialog(getActivity());
                        messageDialog.getYesNoMessageDialog("确认删除此打卡位置？");
                        messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                            @Override
                            public void DialogListene_btn_1() {
                                // Only the first dialog button deletes; the other two do nothing.
                                delPos();
                            }

                            @Override
                            public void DialogListene_btn_2() {

                            }

                            @Override
                            public void DialogListene_btn_3(int reason_index, String msg) {

                            }
                        });
                        break;
                }
            }
        });
        // handleMessage and onActivityResult both write into these lists, so they must exist
        // before either runs.
        userHoursList = new ArrayList<>();
        posHoursList = new ArrayList<>();
        super.initView(view);
    }

    @Override
    protected void requestData() {
        // A new rule has nothing to load, so the error layout is hidden and no request is made.
        // Otherwise the rule id is posted, and the reply, parsed as ResponseResult<ElaHours>,
        // comes back as message 1.
        if (rules == null) {
            errorLayout.setVisibility(View.GONE);
        } else {
            paramMap = new RequestParams();
            paramMap.put("RuleId", rules.getRuleId());
            requestPost(UrlPath.HTTP_SIGNFLEXDET, 1, new TypeToken<ResponseResult<ElaHours>>() {
            }.getType());
        }
    }

    @Override
    public void setListener() {

        // The fragment handles every click itself. The title view's buttons reach onClick under
        // the backBut and rightBut ids.
        titleView.setListener(this);
        workTimeStartEt.setOnClickListener(this);
        workTimeEndEt.setOnClickListener(this);
        midTimeStartEt.setOnClickListener(this);
        midTimeEndEt.setOnClickListener(this);
        addPersonBtn.setOnClickListener(this);
        addPosBtn.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view, after the parent's own teardown.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View view) {
        // Each of the four time fields opens a picker seeded with its current text and writes the
        // chosen string back. Nothing is checked until save.
        switch (view.getId()) {
            case R.id.work_time_start_et:
                TimeChooserWidget timeChooserWidget = new TimeChooserWidget(getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(workTimeStartEt));
                timeChooserWidget.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String dateStr) {
                        workTimeStartEt.setText(dateStr);
                    }
                });
                timeChooserWidget.show();
                break;
            case R.id.work_time_end_et:
                TimeChooserWidget timeChooserWidget1 = new TimeChooserWidget(getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(workTimeEndEt));
                timeChooserWidget1.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String dateStr) {
                        workTimeEndEt.setText(dateStr);

                    }
                });
                timeChooserWidget1.show();
                break;
            case R.id.mid_time_start_et:
                TimeChooserWidget timeChooserWidget2 = new TimeChooserWidget(getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(midTimeStartEt));
                timeChooserWidget2.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String dateStr) {
                        midTimeStartEt.setText(dateStr);

                    }
                });
                timeChooserWidget2.show();
                break;
            case R.id.mid_time_end_et:
                TimeChooserWidget timeChooserWidget3 = new TimeChooserWidget(getActivity(),
                        getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(midTimeEndEt));
                timeChooserWidget3.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String dateStr) {
                        midTimeEndEt.setText(dateStr);

                    }
                });
                timeChooserWidget3.show();
                break;
            case R.id.add_pos_btn://添加位置
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BUNDLE_SHOW_TITLE", false);
                mBundle.putSerializable("bean", rules);
                // Request code 2 brings the new position back through onActivityResult, where it
                // is appended.
                UIHelper.showSimpleBackForResult(this, 2, SimpleBackPage.ADD_POS, mBundle);
                break;
            case R.id.add_person_btn://添加人员
                // The picker receives the current people, multi-select mode and the rule id, and
                // its reply comes back under request code 1. This reads rules.getRuleId(), and
                // initView hides this section when isNew is set.
                Intent in = new Intent(getActivity(), ColleagueListActivity.class);
                in.putExtra("beans", userHoursList);
                in.putExtra("isSingle", false);
                in.putExtra("ruleid", rules.getRuleId());
                ActivityManager.getManager().goFoResult(getActivity(), in, 1);
                break;
            case R.id.backBut:
                getActivity().finish();
                break;
            case R.id.rightBut:
                // checkEmpty shows its own toast, so a failed check returns without any request.
                if (checkEmpty()) {
                    return;
                }
                ToastUtil.show(context, "保存中...");
                paramMap = new RequestParams();
                // Ruleid is sent only for an existing rule; without it the save call carries only
                // the form values.
                if (rules != null) {
                    paramMap.put("Ruleid", rules.getRuleId());
                }
                paramMap.put("Name", ruleNameCiv.getInputValue());
                // The mid time views feed workBeginTime and workEndTime, while the work time views
                // feed signOnTime and signOffTime. handleMessage uses the same pairing when it
                // fills them.
                paramMap.put("workBeginTime", getTextValue(midTimeStartEt));
                paramMap.put("workEndTime", getTextValue(midTimeEndEt));
                paramMap.put("signOnTime", getTextValue(workTimeStartEt));
                paramMap.put("signOffTime", getTextValue(workTimeEndEt));
                paramMap.put("IsAbsent", lessTimeCb.isChecked());
                // Both number fields are sent as their raw text, even when their checkbox is off
                // or the text is empty.
                paramMap.put("AbsentSet", getTextValue(lessStartEt));
                paramMap.put("IsOverTime", overTimeCb.isChecked());
                paramMap.put("OverTimeSet", getTextValue(overEarlyEt));
                paramMap.put("EnforcePhoto", EnforcePhotoCb.isChecked());
                paramMap.put("IsSignSamePlace", commonPosCb.isChecked());
                paramMap.put("IsInspect", IsInspectCb.isChecked());
                paramMap.put("isAutoPost", check_auto.isChecked());
                // The reply comes back as message 2, parsed as ResponseResult<Rules>.
                requestPost(UrlPath.HTTP_SAVEFLEX, 2, new TypeToken<ResponseResult<Rules>>() {
                }.getType());
                break;
        }
    }

    /**
     * Returns true when the form cannot be saved, after a toast saying why. The name is checked
     * first, then the four times. For example, a filled name with an empty mid end time shows the
     * attendance-time message. The absence and overtime numbers are not checked.
     */
    private boolean checkEmpty() {
        if (StringUtil.isNull(ruleNameCiv.getInputValue())) {
            ToastUtil.show(context, "规则名称不能为空!");
            return true;
        }
        if (isNull(getTextValue(workTimeStartEt)) || isNull(getTextValue(workTimeEndEt)) ||
                isNull(getTextValue(midTimeStartEt)) || isNull(getTextValue(midTimeEndEt))) {
            ToastUtil.show(context, "考勤时间不能为空!");
            return true;
        }

        return false;
    }

    private boolean isNull(String str) {
        return StringUtil.isNull(str);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.what matches the code passed to requestPost: 1 for load, 2 for save, 4 for position
        // delete. Every case returns false.
        switch (msg.what) {
            case 1:
                final ResponseResult result1 = (ResponseResult) msg.obj;
                // The load reply is gated by handleErrorResult; the save and delete replies use
                // handleResult.
                if (handleErrorResult(result1)) {
                    ElaHours officeHours = (ElaHours) result1.getData();
                    ruleNameCiv.setInputValue(officeHours.getName());
                    workTimeStartEt.setText(officeHours.getSignOnTime());
                    workTimeEndEt.setText(officeHours.getSignOffTime());
                    midTimeStartEt.setText(officeHours.getWorkBeginTime());
                    midTimeEndEt.setText(officeHours.getWorkEndTime());
                    lessTimeCb.setChecked(officeHours.isIsAbsent());
                    // The numeric settings pass through String.valueOf so they can be shown as
                    // text.
                    lessStartEt.setText(String.valueOf(officeHours.getAbsentSet()));
                    overTimeCb.setChecked(officeHours.isIsOverTime());
                    overEarlyEt.setText(String.valueOf(officeHours.getOverTimeSet()));
                    commonPosCb.setChecked(officeHours.isIsSignSamePlace());
                    IsInspectCb.setChecked(officeHours.isIsInspect());
                    EnforcePhotoCb.setChecked(officeHours.isEnforcePhoto());
                    check_auto.setChecked(officeHours.isAutoPost());
                    // Each list is replaced only when the reply holds a non-empty one. An empty or
                    // absent list shows the matching empty label and leaves the current list and
                    // adapter untouched.
                    if (StringUtil.isListNoNull(officeHours.getPositionList())) {
                        posHoursList.clear();
                        posHoursList.addAll(officeHours.getPositionList());
                        posAttendListAdapter.addData(officeHours.getPositionList());
                        location_null_tv.setVisibility(View.GONE);
                    } else location_null_tv.setVisibility(View.VISIBLE);
                    if (StringUtil.isListNoNull(officeHours.getUserList())) {
                        userHoursList.clear();
                        userHoursList.addAll(officeHours.getUserList());
                        personAttendListAdapter.addData(officeHours.getUserList());
                        person_null_tv.setVisibility(View.GONE);
                    } else person_null_tv.setVisibility(View.VISIBLE);
                }
                break;
            case 2://保存
                final ResponseResult result2 = (ResponseResult) msg.obj;
                if (handleResult(result2)) {
                    // Only a newly created rule is passed back. The reply's Rules gets the typed
                    // name and category "02" and goes into the activity's own intent under
                    // "rules". This local rules hides the field, which stays null.
                    if (rules == null) {
                        Rules rules = (Rules) result2.getData();
                        rules.setRuleName(ruleNameCiv.getInputValue());
                        rules.setRuleCategory("02");
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("rules", rules);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                    }
                    ToastUtil.show(context, "保存成功");
                    // The activity finishes after any successful save, whether the rule is new or
                    // existing.
                    getActivity().finish();
                }

                break;
            case 4://删除位置
                final ResponseResult result4 = (ResponseResult) msg.obj;
                if (handleResult(result4)) {
                    ToastUtil.show(context, result4.getMessage());
                    // The adapter row is removed first, then the list entry at the same index. The
                    // size check skips the list entry when the list is shorter than the adapter.
                    posAttendListAdapter.removeIndex(indexPosSelect);
                    // keep the backing list in step with the adapter
                    if (indexPosSelect < posHoursList.size()) {
                        posHoursList.remove(indexPosSelect);
                    }
                }
                break;
        }
        return false;
    }

    private void delPos() {
        // The position id comes from the adapter row stored in indexPosSelect, and the reply comes
        // back as message 4.
        showDialog("删除中...");
        paramMap = new RequestParams();
        paramMap.put("RuleId", rules.getRuleId());
        paramMap.put("PositionId", posAttendListAdapter.getItem(indexPosSelect).getPositionid());
        requestPost(UrlPath.HTTP_REMOVEPOSITION, 4, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 comes from the people picker; code 2 comes from the position page, opened
        // both by the add button and by tapping a position name. A result without RESULT_OK
        // changes nothing here.
        switch (requestCode) {
            case 1://人员选择
                if (resultCode == Activity.RESULT_OK) {
                    // The "result" flag only hides the empty label. The returned "beans" list
                    // replaces both the backing list and the adapter contents either way.
                    boolean result = data.getBooleanExtra("result", false);
                    if (result) {
                        person_null_tv.setVisibility(View.GONE);
                    }
                    ArrayList<UserHours> userHours = (ArrayList<UserHours>) data.getSerializableExtra("beans");
                    userHoursList.clear();
                    userHoursList.addAll(userHours);
                    personAttendListAdapter.clear();
                    personAttendListAdapter.addData(userHoursList);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The position page returns a ResponseResult under "Result" whose data is the
                    // PosHours. It is appended to both the list and the adapter, so their indexes
                    // stay aligned.
                    ResponseResult result = (ResponseResult) data.getSerializableExtra("Result");
                    PosHours posHours = (PosHours) result.getData();
                    posHoursList.add(posHours);
                    posAttendListAdapter.addItem(posHours);
                    location_null_tv.setVisibility(View.GONE);
                }
                break;
        }
        // The parent still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
