/*
 * Shows and edits one colleague's profile: name, duty, phone, job number, attendance rule,
 * department, manager and three feature checkboxes. The arguments supply the colleague and the
 * enterprise's rule list. onCreateView injects the views, wires the listeners and fills the form,
 * while requestData posts a user-info query whose reply, as message 3, fills the department,
 * manager and features and keeps the other values for resending. Picking a department or manager
 * opens a list activity whose result updates deptid or managerId. Saving checks name and duty,
 * posts every field, and on code "000000" returns RESULT_OK with result=true and finishes.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.sortlistview.ColleagueInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 更新用户信息
 * 
 */
public class UpdateUserInfoFragment extends BaseViewFragment implements
		OnItemSelectedListener {

	@InjectView(R.id.department_civ)
	CommonInputView department_civ;
	/**
	 * Department id sent on save. It is set by the user-info reply or the department picker and
	 * stays null until one of them arrives.
	 */
	private String deptid = null;

	@InjectView(R.id.rules_sp)
	Spinner rules_sp;
	/**
	 * Spinner position of the chosen rule, and also an index into list. It starts at 0, so the
	 * first rule is selected when no rule id matches the colleague's.
	 */
	private int rule_selection = 0;

	@InjectView(R.id.name_civ)
	CommonInputView nameCiv;
	@InjectView(R.id.job_civ)
	CommonInputView jobCiv;
	@InjectView(R.id.tel_civ)
	CommonInputView telCiv;
	@InjectView(R.id.director_civ)
	CommonInputView director_civ;
	@InjectView(R.id.jobno_civ)
	CommonInputView jobno_civ;
	@InjectView(R.id.attendance_remind_civ)
	CommonInputView attendance_remind_civ;
	@InjectView(R.id.company_as_civ)
	CommonInputView company_as_civ;
	@InjectView(R.id.dep_as_civ)
	CommonInputView dep_as_civ;

	@InjectView(R.id.save_btn)
	Button saveBtn;

	private ColleagueInfo colleagueInfo;
	/**
	 * Rules in the same order as the spinner entries, so a spinner position indexes this list
	 * directly.
	 */
	private List<Rules> list;

	/**
	 * Values from the user-info reply that the form does not show, kept so the update request
	 * sends them back. managerId can also change through the manager picker.
	 */
	private String managerId = null;
	/**
	 * Raw comma-separated feature slots from the reply, for example "01,,03".
	 */
	private String features;
	private String avatarPic = null;
	private String entCode = null;
	private String sex = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arg = getArguments();
		if (null != arg) {
			colleagueInfo = (ColleagueInfo) arg.getSerializable("bean");
			EnterpriseDetail enterpriseDetail = (EnterpriseDetail) arg
					.getSerializable("info");
			list = enterpriseDetail.getRules();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_edit_personinfo,
				container, false);
		// context must be set before initView, which builds the spinner adapter with it.
		context = getActivity();
		// Views must be injected before setListener and initView use them.
		ButterKnife.inject(this, view);
		setListener();
		initView(view);
		return view;
	}

	/**
	 * Adds the rule names to the adapter in list order and selects the index whose rule id equals
	 * the colleague's. For rules A (id 1) and B (id 2) with colleague rule 2, the spinner shows A,
	 * B with B selected, so rule_selection is 1. If ids repeat, the last match wins.
	 */
	public void initView(View view) {
		nameCiv.setInputValue(colleagueInfo.getName());
		jobCiv.setInputValue(colleagueInfo.getDuty());
		telCiv.setRightItemText(colleagueInfo.getPhone());
		jobno_civ.setInputValue(colleagueInfo.getJobNo());

		String rule_id = colleagueInfo.getRuleId();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
				R.layout.simple_spinner_item);
		for (int i = 0; i < list.size(); i++) {
			Rules entity = list.get(i);
			String ruleId = entity.getRuleId();
			if (ruleId.equals(rule_id)) {
				rule_selection = i;
			}
			adapter.add(entity.getRuleName());
		}
		rules_sp.setAdapter(adapter);
		rules_sp.setSelection(rule_selection);
		rules_sp.setOnItemSelectedListener(this);

		super.initView(view);
	}

	@Override
	protected void requestData() {
		paramMap = new RequestParams();
		paramMap.put("UserId", colleagueInfo.getUserId());
		requestPost(UrlPath.HTTP_GETUSERINFO, 3,
				new TypeToken<ResponseResult<UserInfo>>() {
				}.getType());
	}

	public void setListener() {
		saveBtn.setOnClickListener(this);
		director_civ.setOnClickListener(this);
		department_civ.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View view) {
		// Request codes 5 and 4 given to goToFragment come back to onActivityResult as the
		// department pick and the manager pick.
		switch (view.getId()) {
		case R.id.department_civ:
			Intent intent = new Intent(getActivity(),
					DepartmentListActivity.class);
			ActivityManager.getManager().goToFragment(this, intent, 5);
			break;
		case R.id.backBut:
			getActivity().finish();
			break;
		case R.id.director_civ:
			Intent in = new Intent(getActivity(), ColleagueListActivity.class);
			ActivityManager.getManager().goToFragment(this, in, 4);
			break;
		case R.id.save_btn:
			if (!checkEmpty()) {
				showDialog("修改中...");
				paramMap = new RequestParams();
				paramMap.put("Name", nameCiv.getInputValue());
				// deptid, managerId and the other kept values are sent as they stand, which is
				// null if the user-info reply has not arrived yet.
				paramMap.put("DeptId", deptid);
				paramMap.put("Duty", jobCiv.getInputValue());
				paramMap.put("JobNo", jobno_civ.getInputValue());
				paramMap.put("ManagerId", managerId);
				paramMap.put("avatarPic", avatarPic);
				paramMap.put("entCode", entCode);
				paramMap.put("sex", sex);
				paramMap.put("UserId", colleagueInfo.getUserId());
				// Features holds three comma-joined slots in a fixed order, each "01", "02" or
				// "03" when checked and empty otherwise. Checking only the first and third gives
				// "01,,03"; checking none gives ",,".
				StringBuilder builder=new StringBuilder();
				builder.append(attendance_remind_civ.getCheckBox()?"01":"");
				builder.append(",");
				builder.append(company_as_civ.getCheckBox()?"02":"");
				builder.append(",");
				builder.append(dep_as_civ.getCheckBox()?"03":"");
				paramMap.put("Features",builder.toString());
				// rule_selection indexes into list, which the spinner adapter was built from in
				// the same order. An empty rule list sends no rule id.
				paramMap.put("RuleId", list.isEmpty() ? null : list.get(rule_selection).getRuleId());
				super.requestPost(UrlPath.HTTP_UPDATEUSERINFO, 4,
						new TypeToken<ResponseResult<UserInfo>>() {
						}.getType());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true when name or duty is blank and toasts only the first one missing. The save goes
	 * ahead only on false.
	 */
	private boolean checkEmpty() {
		boolean hasNull = true;
		if (StringUtil.isNull(nameCiv.getInputValue())) {
			ToastUtil.show(context, "用户名不能为空!");
		} else if (StringUtil.isNull(jobCiv.getInputValue())) {
			ToastUtil.show(context, "职位不能为空!");
		} else {
			hasNull = false;
		}
		return hasNull;
	}

	/**
	 * Dispatches replies by msg.what: 3 is the user-info load, 4 the update and 2 a department
	 * reply. It returns false in every case.
	 */
	public boolean handleMessage(Message msg) {
		ResponseResult result = (ResponseResult) msg.obj;
		switch (msg.what) {
		case 3:
			if (handleErrorResult(result)) {
				UserInfo userInfo = (UserInfo) result.getData();
				director_civ.setRightItemText(userInfo.getManagerName());
				department_civ.setRightItemText(userInfo.getDeptName());
				managerId = userInfo.getManagerId();
				features = userInfo.getFeatures();
				deptid=userInfo.getDeptId();
				sex=userInfo.getSex();
				entCode=userInfo.getEntCode();
				avatarPic=userInfo.getAvatarPic();
				if (!StringUtil.isNull(features)) {
					// split drops trailing empty strings, so "01,," yields one element. The
					// position i, not the value, decides which checkbox a slot controls. Only
					// non-empty slots tick a box, and none are cleared. For example, ",02," gives
					// ["", "02"], which ticks only company_as_civ.
					String[] f_array = features.split(",");
					int i = 0;
					for (String feature : f_array) {
						switch (i) {
						case 0:
							if (!StringUtil.isNull(feature)) {
								attendance_remind_civ.setCheckBox(true);
							}
							break;
						case 1:
							if (!StringUtil.isNull(feature)) {
								company_as_civ.setCheckBox(true);
							}
							break;
						case 2:
							if (!StringUtil.isNull(feature)) {
								dep_as_civ.setCheckBox(true);
							}
							break;
						}
						i++;
					}
				}
			}
			break;
		case 4:
			if (handleResult(result)) {
				String code=result.getCode();
				// Only code "000000" returns a result and finishes; any other accepted code leaves
				// the fragment open.
				if("000000".equals(code)){
					ToastUtil.show(context, "修改成功!");
					Intent intent=new Intent();
					intent.putExtra("result", true);
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				}
			}
			break;
		case 2:
			if (handleResult(result)) {
				DepInfo depInfo = (DepInfo) result.getData();
				ToastUtil.show(context, result.getMessage());
				// Puts the department name on the activity's own starting intent, returns that
				// intent as the result, then finishes.
				Intent intent = getActivity().getIntent();
				intent.putExtra("name", depInfo.getDeptName());
				getActivity().setResult(Activity.RESULT_OK, intent);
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
		// Code 4 is the manager pick from ColleagueListActivity, with extra "colleague". Code 5 is
		// the department pick, with extra "depinfo". A result other than RESULT_OK, or null data,
		// keeps the current values. These codes are separate from the msg.what values in
		// handleMessage.
		switch (requestCode) {
		case 4:
			if (getActivity().RESULT_OK == resultCode && null != data) {
				Bundle bundle = data.getExtras();
				Colleague colleague = (Colleague) bundle.get("colleague");
				director_civ.setRightItemText(colleague.getName());
				managerId = colleague.getEmployeeId();
			}
			break;
		case 5:
			if (getActivity().RESULT_OK == resultCode && null != data) {
				Bundle bundle = data.getExtras();
				final DepInfo depInfo = (DepInfo) bundle.get("depinfo");
				department_civ.setRightItemText(depInfo.getDeptName());
				deptid = depInfo.getDeptId();
			}
			break;
		}
		// The superclass receives every result, including the codes handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the rules spinner updates rule_selection, so saving sends that rule's id.
		switch (parent.getId()) {
		case R.id.rules_sp:
			rule_selection = position;
			break;
		default:
			break;
		}
	}

	/**
	 * Keeps the previous rule_selection when the spinner reports no selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
