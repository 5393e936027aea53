/*
 * Screen for creating or editing a free-hours attendance rule: a name, sign-on and sign-off times,
 * two check boxes and, for an existing rule, its list of assigned people. onCreate reads the rule
 * and an admin flag from the arguments, and initView hides controls according to them. requestData
 * loads an existing rule's details, which return to handleMessage under code 1 and fill the form.
 * The time fields open a time chooser, and the add-person button starts a colleague picker whose
 * result comes back through onActivityResult. The title bar's right button validates with
 * checkEmpty and posts the form, and the reply arrives under code 2.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.PersonAttendListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.FreeHours;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.UserHours;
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

import java.util.ArrayList;

public class FreeHoursFragment extends BaseViewFragment {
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
	@InjectView(R.id.common_pos_cb)
	CheckBox commonPosCb;
	@InjectView(R.id.EnforcePhoto_cb)
	CheckBox EnforcePhotoCb;
	@InjectView(R.id.add_person_btn)
	Button addPersonBtn;
	@InjectView(R.id.person_listview)
	MultiListView personListview;
	@InjectView(R.id.hour_layout)
	LinearLayout hourLayout;
	@InjectView(R.id.add_person_relly)
	RelativeLayout addPersonRelly;

	/**
	 * isNew is true only when arguments exist and carry no 'bean' rule. isAdmin decides whether
	 * the save button and the add-person button are shown.
	 */
	private boolean isNew = false;
	private boolean isAdmin = false;
	/**
	 * Null while creating a new rule; otherwise the rule being edited, whose id keys the detail
	 * request, the save request and the picker.
	 */
	private Rules rules;
	private PersonAttendListAdapter personAttendListAdapter;
	/**
	 * Holds the current assignees. It is sent whole to the colleague picker and refilled both from
	 * the picker's result and from the loaded details.
	 */
	private ArrayList<UserHours> userHoursList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			rules = (Rules) bundle.getSerializable("bean");
			isNew = rules == null;
			isAdmin = bundle.getBoolean("isAdmin");
		}
	}

	@Override
	public void initView(View view) {
		// Making the container focusable and requesting focus on it places initial focus there
		// rather than on a focusable child.
		hourLayout.setFocusable(true);
		hourLayout.setFocusableInTouchMode(true);
		hourLayout.requestFocus();
		// With no rule to edit, the person-assignment section is hidden.
		if (isNew) {
			addPersonRelly.setVisibility(View.GONE);
			personListview.setVisibility(View.GONE);
		}
		// Non-admins see the form without the title bar's right button or the add-person button.
		if (!isAdmin) {
			titleView.setRightButnShow(false);
			addPersonBtn.setVisibility(View.GONE);
		}
		personAttendListAdapter = new PersonAttendListAdapter();
		personListview.setAdapter(personAttendListAdapter);
		userHoursList = new ArrayList<>();
		super.initView(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Views must be bound before initView and setListener touch the injected fields. context
		// is set first because the toasts in this class use it.
		View view = inflater.inflate(R.layout.new_fragment_free_hours, container, false);
		context = getActivity();
		ButterKnife.inject(this, view);
		initView(view);
		setListener();

		return view;
	}

	@Override
	protected void requestData() {
		// With no rule there is nothing to load, so only the base error layout is hidden.
		// Otherwise the rule id is posted, and the reply reaches handleMessage as what 1, parsed
		// as ResponseResult<FreeHours>.
		if (rules == null) {
			errorLayout.setVisibility(View.GONE);
		} else {
			paramMap = new RequestParams();
			paramMap.put("RuleId", rules.getRuleId());
			requestPost(UrlPath.HTTP_SIGNFREEDET, 1, new TypeToken<ResponseResult<FreeHours>>() {
			}.getType());
		}
	}

	@Override
	public void setListener() {
		// Title bar clicks on backBut and rightBut arrive in onClick, along with clicks on the
		// time fields and the add-person button.
		titleView.setListener(this);
		workTimeStartEt.setOnClickListener(this);
		workTimeEndEt.setOnClickListener(this);
		addPersonBtn.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.work_time_start_et:
				// The chooser opens over the activity's decor view, seeded with the field's
				// current text, and writes the picked value back into that same field. The
				// end-time case below works the same way.
				TimeChooserWidget startTimeChooser = new TimeChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间", getTextValue(workTimeStartEt));
				startTimeChooser.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

					@Override
					public void onDateSetFinish(String date) {
						workTimeStartEt.setText(date);

					}
				});
				startTimeChooser.show();
				break;
			case R.id.work_time_end_et:
				TimeChooserWidget endTimeChooser = new TimeChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间", getTextValue(workTimeEndEt));
				endTimeChooser.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {

					@Override
					public void onDateSetFinish(String date) {
						workTimeEndEt.setText(date);
					}
				});
				endTimeChooser.show();
				break;

			case R.id.add_person_btn:
				// Sends the current assignees as 'beans', with multi-select on and tagged with the
				// rule id. Request code 1 is matched in onActivityResult.
				Intent in = new Intent(getActivity(), ColleagueListActivity.class);
				in.putExtra("beans", userHoursList);
				in.putExtra("isSingle", false);
				in.putExtra("ruleid", rules.getRuleId());
				ActivityManager.getManager().goToFragment(this, in, 1);
				break;

			case R.id.backBut:
				getActivity().finish();
				break;
			case R.id.rightBut:
				// Saving runs only when checkEmpty finds nothing missing. ruleId is added only
				// when editing, so a new rule is posted without one. The reply comes back as what
				// 2.
				if (!checkEmpty()) {
					ToastUtil.show(context, "保存中...");
					paramMap = new RequestParams();
					if (rules != null) {
						paramMap.put("ruleId", rules.getRuleId());
					}
					paramMap.put("Name", ruleNameCiv.getInputValue());
					paramMap.put("signOnTime", getTextValue(workTimeStartEt));
					paramMap.put("signOffTime", getTextValue(workTimeEndEt));
					paramMap.put("EnforcePhoto", EnforcePhotoCb.isChecked());
					paramMap.put("IsSignSamePlace", commonPosCb.isChecked());
					requestPost(UrlPath.HTTP_SAVEFREE, 2, new TypeToken<ResponseResult<Rules>>() {
					}.getType());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Returns true and shows a toast for the first missing input, checking the name before the two
	 * times. For example, with a name set but an empty end time, the time toast shows, true is
	 * returned and onClick skips the save.
	 */
	private boolean checkEmpty() {
		boolean empty = true;
		if (StringUtil.isNull(ruleNameCiv.getInputValue())) {
			ToastUtil.show(context, "规则名称不能为空");
		} else if (StringUtil.isNull(getTextValue(workTimeStartEt)) || StringUtil.isNull(getTextValue(workTimeEndEt))) {
			ToastUtil.show(context, "考勤时间不能为空");
		} else {
			empty = false;
		}
		return empty;
	}

	@Override
	public boolean handleMessage(Message msg) {
		ResponseResult result;
		switch (msg.what) {
			case 1:
				result = (ResponseResult) msg.obj;
				// The form is filled only when handleErrorResult accepts the result; the name, the
				// times and both check boxes take the loaded values directly.
				if (handleErrorResult(result)) {
					FreeHours officeHours = (FreeHours) result.getData();
					ruleNameCiv.setInputValue(officeHours.getName());
					workTimeStartEt.setText(officeHours.getSignOnTime());
					workTimeEndEt.setText(officeHours.getSignOffTime());
					commonPosCb.setChecked(officeHours.isSignSamePlace());
					EnforcePhotoCb.setChecked(officeHours.isEnforcePhoto());
					// When the loaded rule has assignees, they replace userHoursList, are added to
					// the adapter, and the empty hint is hidden. Otherwise the empty hint is
					// shown.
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
				result = (ResponseResult) msg.obj;
				if (handleResult(result)) {
					// Only a newly created rule is handed back to the caller. The returned Rules
					// gets the typed name and category "03", is put under 'rules' on the
					// activity's own intent, and the activity's result is set to RESULT_OK. For
					// both new and edited rules, a toast then shows and the activity closes.
					if (rules == null) {
						Rules rules = (Rules) result.getData();
						rules.setRuleName(ruleNameCiv.getInputValue());
						rules.setRuleCategory("03");
						Intent intent =getActivity().getIntent();
						intent.putExtra("rules", rules);
						getActivity().setResult(Activity.RESULT_OK,intent);
					}
					ToastUtil.show(context, "保存成功");
					getActivity().finish();
				}
				break;
			default:
				break;
		}
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the colleague picker. On RESULT_OK its 'beans' list replaces
		// userHoursList, and the adapter is cleared and refilled, so repeated picks replace the
		// list instead of stacking.
		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					ArrayList<UserHours> userHours = (ArrayList) data.getSerializableExtra("beans");
					userHoursList.clear();
					userHoursList.addAll(userHours);
					personAttendListAdapter.clear();
					personAttendListAdapter.addData(userHoursList);
				}

				break;
			default:
				break;
		}

		// Other request codes and cancelled picks fall through to the base class, which also
		// receives code 1 after it is handled.
		super.onActivityResult(requestCode, resultCode, data);
	}
}
