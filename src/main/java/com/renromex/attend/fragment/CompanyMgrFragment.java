/*
 * Shows one enterprise's management screen. It fetches the enterprise detail and fills the header,
 * the admin names and the attendance-rule list from it, and it opens sub-pages for rules,
 * colleagues, departments, the calendar, statistics and the invitation code. Each network call
 * goes through requestPost with a numeric tag, and handleMessage picks the reply handler by that
 * same number; sub-pages opened for a result are handled in onActivityResult by request code.
 * enterpriseDetail is set only by the tag-1 reply, so the click handlers that read it expect that
 * reply to have arrived. rulesList and ruleListAdapter are edited side by side and must hold the
 * same rules in the same order.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.PhotoViewActivity;
import com.renromex.attend.adapter.RuleListAdapter;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.AdminUsers;
import com.renromex.attend.bean.Enterprise;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.EnterpriseInvation;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.ImageLoaderUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.MultiListView;
import com.renromex.attend.view.TitleView;
import com.renromex.attend.zxing.activity.CaptureActivity;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CompanyMgrFragment extends BaseViewFragment{
	
	
	@InjectView(R.id.titleView)
	TitleView titleView;
	
	@InjectView(R.id.company_logo_iv)
	ImageView companyLogoIv;
	@InjectView(R.id.name_tv)
	TextView nameTv;
	@InjectView(R.id.contact_tv)
	TextView contact_tv;
	@InjectView(R.id.tel_tv)
	TextView telTv;
	@InjectView(R.id.item_iv)
	ImageView itemIv;
	@InjectView(R.id.company_mgr_relly)
	View companyMgrRelly;
	@InjectView(R.id.item_name)
	TextView itemName;
	@InjectView(R.id.admin_layout)
	LinearLayout adminLayout;
	@InjectView(R.id.static_biv)
	CommonItemView staticBiv;
	@InjectView(R.id.company_calendar_bigItem)
	CommonItemView companyCalendarBigItem;
	@InjectView(R.id.dep_list_bigItem)
	CommonItemView depListBigItem;
	@InjectView(R.id.colleagut_bigView)
	CommonItemView colleagutBigView;
	@InjectView(R.id.add_rule_btn)
	Button addRuleBtn;
	@InjectView(R.id.rule_listview)
	MultiListView ruleListView;
	
	@InjectView(R.id.loginout_company_btn)
	Button loginoutCompanyBtn;
	
	@InjectView(R.id.content_ScrollView)
	ScrollView contentScrollView;
	
	@InjectView(R.id.ercode_biv)
	CommonItemView ercodeBiv;
	
	private RuleListAdapter ruleListAdapter;
	/**
	 * Kept in step with ruleListAdapter. Item clicks read rules by list position from here, so
	 * every add, remove and refill is applied to both.
	 */
	private List<Rules> rulesList;
	
	/**
	 * Row picked by the last long-press. The delete request reads the rule id at this index, and
	 * the tag-3 reply removes this same index, so it must still point at the deleted rule when the
	 * reply arrives.
	 */
	private int selectRuleIndex;
	/**
	 * Filled from the tag-1 reply and updated in place when a new invitation code comes back; null
	 * until the first reply.
	 */
	EnterpriseDetail enterpriseDetail;
	
	private static final int SCAN_REQUEST_CODE = 100;
	private static final int REQUEST_CODE_PIC = 200;
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mgr_company, container, false);
		context = getActivity();
		// Injection must run before initView and setListener, both of which use the bound fields.
		ButterKnife.inject(this, view);
		initView(view);
		setListener();
		return view;
	}
	
	
	@Override
	public void initView(View view){
		// A fresh list for each view creation; the tag-1 reply fills it.
		rulesList = new ArrayList<Rules>();
		
		
		ruleListAdapter = new RuleListAdapter();
		ruleListView.setAdapter(ruleListAdapter);
		ruleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Rules rules = rulesList.get(position);
				// The rule category picks the edit page: "01" office hours, "02" elastic, "03"
				// free, "04" visit; any other value opens nothing. All four open with request code
				// 2, and a successful result triggers a reload of the detail.
				switch (rules.getRuleCategory()) {
				case "01":
					Bundle args01 = new Bundle();
					args01.putSerializable("BUNDLE_SHOW_TITLE", false);
					args01.putSerializable("bean", rules);
					args01.putSerializable("isAdmin", enterpriseDetail.isAdmin());
					UIHelper.showSimpleBackForResult(CompanyMgrFragment.this,2, SimpleBackPage.OFFICE_HOURS , args01);
					break;
				case "02":
					Bundle args = new Bundle();
					args.putSerializable("bean", rules);
					args.putSerializable("isAdmin", enterpriseDetail.isAdmin());
					args.putSerializable("BUNDLE_SHOW_TITLE", false);
					UIHelper.showSimpleBackForResult(CompanyMgrFragment.this,2, SimpleBackPage.ELASTIC_HOURS , args);
					break;
				case "03":
					Bundle args2 = new Bundle();
					args2.putSerializable("bean", rules);
					args2.putSerializable("isAdmin", enterpriseDetail.isAdmin());
					args2.putSerializable("BUNDLE_SHOW_TITLE", false);
					UIHelper.showSimpleBackForResult(CompanyMgrFragment.this,2, SimpleBackPage.FREE_HOURS , args2);
					break;
				case "04":
					Bundle args3 = new Bundle();
					args3.putSerializable("bean", rules);
					args3.putSerializable("isAdmin", enterpriseDetail.isAdmin());
					args3.putSerializable("BUNDLE_SHOW_TITLE", false);
					UIHelper.showSimpleBackForResult(CompanyMgrFragment.this,2, SimpleBackPage.VISIT_HOURS , args3);
					break;
				}

			}
		});
		
		// Long-press starts deletion; returning true consumes the gesture, so no item click
		// follows it.
		ruleListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectRuleIndex = position;
				delRules();
				return true;
			}
		});
		
		super.initView(view);
	}
	@Override
	protected void requestData() {
		// Fresh, empty params, so values left from an earlier request are not sent; tag 1 routes
		// the reply to the detail handler.
		paramMap = new RequestParams();
		requestPost(UrlPath.HTTP_ENTADMIN,1,new TypeToken<ResponseResult<EnterpriseDetail>>(){}.getType());
	}
	
	
	@Override
	public void setListener(){
		// Every listener is this fragment, so each click lands in onClick below, which branches on
		// the view id.
		companyMgrRelly.setOnClickListener(this);
		colleagutBigView.setOnClickListener(this);
		addRuleBtn.setOnClickListener(this);
		staticBiv.setOnClickListener(this);
		loginoutCompanyBtn.setOnClickListener(this);
		companyCalendarBigItem.setOnClickListener(this);
		depListBigItem.setOnClickListener(this);
		companyLogoIv.setOnClickListener(this);
		ercodeBiv.setOnClickListener(this);
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) { 
		// Opens a one-image viewer on the full logo path from enterpriseDetail, while the header
		// shows the small version.
		case R.id.company_logo_iv:
			Intent viewPhotoIntent = new Intent(context, PhotoViewActivity.class);
			ArrayList<String> pics = new ArrayList<>();
			pics.add(enterpriseDetail.getPic());
			viewPhotoIntent.putExtra("index", 0);
			viewPhotoIntent.putStringArrayListExtra("list_img", pics);
			viewPhotoIntent.putExtra("showDel", false); 
			viewPhotoIntent.putExtra("is_local", false); 
			ActivityManager.getManager().goFoResult(getActivity(), viewPhotoIntent, REQUEST_CODE_PIC);
			break;
		case R.id.company_mgr_relly:
			Bundle args = new Bundle();
			args.putSerializable("company", enterpriseDetail);
			// Request code 2: a result with result=true reloads the detail.
			UIHelper.showSimpleBackForResult(getActivity(), 2, SimpleBackPage.UPDATE_COMPANY, args);
			break;
		case R.id.ercode_biv:
			// Request code 5: a returned code is written back into enterpriseDetail and into this
			// item's tag text.
			Intent intent1 = new Intent(getActivity(),InvitiCodeActivity.class);
			EnterpriseInvation enterpriseInvation = new EnterpriseInvation();
			enterpriseInvation.setEntName(enterpriseDetail.getEntName());
			enterpriseInvation.setInvitationCode(enterpriseDetail.getInvitationCode());
			intent1.putExtra(InvitiCodeActivity.CODE, enterpriseInvation);
			intent1.putExtra("isAdmin", enterpriseDetail.isAdmin());
			ActivityManager.getManager().goToFragment(this, intent1, 5);
			break;
		case R.id.static_biv:
			// Tag 5; its reply opens the statistics page with the returned user info.
			paramMap = new RequestParams();
			paramMap.put("UserId", "");
			requestPost(UrlPath.HTTP_GETUSERINFO,5,new TypeToken<ResponseResult<UserInfo>>(){}.getType());
			break;
		case R.id.company_calendar_bigItem:
			Bundle args1 = new Bundle();
			args1.putSerializable("BUNDLE_SHOW_TITLE", false);
			args1.putSerializable("BUNDLE_GUSTER", false);
			args1.putSerializable("isAdmin", enterpriseDetail.isAdmin());
			UIHelper.showSimpleBack(context, SimpleBackPage.COMPANY_CALENDAR_MGR, args1);
			break;
		case R.id.dep_list_bigItem:
			Bundle args3 = new Bundle();
			// The admin flag goes under "status" here, not "isAdmin" as on the other pages.
			args3.putBoolean("status", enterpriseDetail.isAdmin());
			
			UIHelper.showSimpleBack(context, SimpleBackPage.DEPARTMENT_LIST, args3);
			break;
		case R.id.colleagut_bigView:
			Bundle args2 = new Bundle();
			args2.putSerializable("info", enterpriseDetail);
			// Request code 2, like the rule pages, so a reported change reloads the detail.
			UIHelper.showSimpleBackForResult(this,2, SimpleBackPage.COLLEAGUE_LIST, args2);
			break;
		case R.id.add_rule_btn:
			// 选对话框
			MessageDialog messageDialog = new MessageDialog(getActivity());
			// Dialog index 0 to 3 maps to office, elastic, visit and free pages, an order that
			// differs from the category codes used on item click. Each opens with request code 1,
			// whose result appends the created rule.
			messageDialog.getRuleTypeDialog();
			messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
				@Override
				public void DialogListene_btn_3(int index, String content) {
					switch (index) {
					case 0:// 上班
						Bundle args3 = new Bundle();
						args3.putSerializable("isAdmin", enterpriseDetail.isAdmin());
						args3.putSerializable("BUNDLE_SHOW_TITLE", false);
						UIHelper.showSimpleBackForResult(CompanyMgrFragment.this, 1, SimpleBackPage.OFFICE_HOURS , args3);
						break;
					case 1:// 弹性上班
						Bundle args4 = new Bundle();
						args4.putSerializable("isAdmin", enterpriseDetail.isAdmin());
						args4.putSerializable("BUNDLE_SHOW_TITLE", false);
						UIHelper.showSimpleBackForResult(CompanyMgrFragment.this, 1, SimpleBackPage.ELASTIC_HOURS, args4);
						break;
					case 2:// 外勤考勤
						Bundle args5 = new Bundle();
						args5.putSerializable("isAdmin", enterpriseDetail.isAdmin());
						args5.putSerializable("BUNDLE_SHOW_TITLE", false);
						UIHelper.showSimpleBackForResult(CompanyMgrFragment.this, 1, SimpleBackPage.VISIT_HOURS, args5);
						break;
					case 3:// 自由上班
						Bundle args6 = new Bundle();
						args6.putSerializable("isAdmin", enterpriseDetail.isAdmin());
						args6.putSerializable("BUNDLE_SHOW_TITLE", false);
						UIHelper.showSimpleBackForResult(CompanyMgrFragment.this,1, SimpleBackPage.FREE_HOURS ,args6);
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
		case R.id.loginout_company_btn:
			MessageDialog applyDialog = new MessageDialog(getActivity());
			// Only the confirm button (btn_1) acts: it shows progress and sends the leave request
			// with tag 2, whose reply may close this screen.
			applyDialog.getYesNoMessageDialog("你确定退出当前企业？");
			applyDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
				@Override
				public void DialogListene_btn_3(int index, String content) {
				}
				@Override
				public void DialogListene_btn_1() {
					showDialog("退出当前企业中..");
					paramMap = new RequestParams();
					requestPost(UrlPath.HTTP_CANCLEAPPUSER,2, new TypeToken<ResponseResult<Enterprise>>(){}.getType());
				}
				@Override
				public void DialogListene_btn_2() {
					
				}
			});
			break;
		// These two ids belong to the title bar, which forwards its clicks here after
		// setListener(this) in the tag-1 reply.
		case R.id.backBut:
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
			break;
		case R.id.rightImageBut:
			// Request code 3: the scanned text is posted as QrCode with tag 4, and that reply only
			// shows a toast.
			Intent intent = new Intent(getActivity(), CaptureActivity.class);
			ActivityManager.getManager().goToFragment(getActivity(), intent, 3);
			break;
	
		}
	}
	
	
	
	@Override
	public boolean handleMessage(Message msg) {
		// Case numbers match the tags passed to requestPost in this class: 1 detail, 2 leave
		// enterprise, 3 delete rule, 4 QR login, 5 user info. Every path returns false.
		switch (msg.what) {
		case 1:
			ResponseResult result = (ResponseResult) msg.obj;
			// Cases 1 and 5 check with handleErrorResult, the others with handleResult; a failed
			// check returns before any view or list changes.
			if(!handleErrorResult(result))
				return false;
			if(contentScrollView!=null)
			contentScrollView.setVisibility(View.VISIBLE);
			titleView.setFocusable(true);
			titleView.setFocusableInTouchMode(true);
			titleView.requestFocus();
			enterpriseDetail = (EnterpriseDetail)result.getData();
			// Admins get the scan button in the title bar and the add-rule button; everyone else
			// has add-rule hidden.
			if(enterpriseDetail.isAdmin()){
				titleView.setRightImageBut(R.drawable.icon_qrcode_scan);
				titleView.setListener(this);
				addRuleBtn.setVisibility(View.VISIBLE);
			}else {
				addRuleBtn.setVisibility(View.GONE);
			}
			
			// The header loads a small-image URL built from pic and the enterprise code, with the
			// default logo as placeholder.
			String path = TypeUtils.getSmallPicUrl(enterpriseDetail.getPic(), enterpriseDetail.getEntcode());
			ImageLoaderUtil.loadImage(path, companyLogoIv, R.drawable.icon_ent_logo);
			nameTv.setText(enterpriseDetail.getEntName());
			contact_tv.setText(enterpriseDetail.getRegisterPerson());
			telTv.setText(enterpriseDetail.getRegisterPhone());
			// Without an invitation code the item is hidden.
			if(!StringUtil.isNull(enterpriseDetail.getInvitationCode())){
				ercodeBiv.setTvTagText(enterpriseDetail.getInvitationCode());
			}else {
				ercodeBiv.setVisibility(View.GONE);
			}
			
			// Admin names are rebuilt only when the list has entries. Each name becomes a
			// single-line TextView with 5-pixel side margins.
			if(StringUtil.isListNoNull(enterpriseDetail.getAdminUsers())){
				adminLayout.removeAllViews();
				for (AdminUsers admin : enterpriseDetail.getAdminUsers()) {
					TextView textView = new TextView(context);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.setMargins(5, 0, 5, 0);
					textView.setLayoutParams(lp);
					textView.setSingleLine();
					textView.setText(admin.getUserName());
					textView.setTextColor(context.getResources().getColor(R.color.black_66));
					adminLayout.addView(textView);
				}
			}
			// Both the list and the adapter are cleared before refilling, so a reload replaces the
			// rules rather than appending a second copy.
			rulesList.clear();
			ruleListAdapter.clear();
			rulesList.addAll(enterpriseDetail.getRules());
			ruleListAdapter.addData(rulesList);
			break;
		case 2:
			ResponseResult result2 = (ResponseResult) msg.obj;
			if(!handleResult(result2))
				return false;
			ToastUtil.show(context, result2.getMessage());
			String code = result2.getCode();
			// The screen finishes only when the code equals "000000", returning changeCompany=true
			// through the activity's own intent; any other code only shows the message.
			if("000000".equals(code)){
				Intent intent = getActivity().getIntent();
				intent.putExtra("changeCompany", true);
				getActivity().setResult(Activity.RESULT_OK,intent);
				getActivity().finish();
			}
			break;
		case 3:
			ResponseResult result3 = (ResponseResult) msg.obj;
			if(!handleResult(result3))
				return false;
			ToastUtil.show(context, result3.getMessage());
			// The same index is removed from both, so positions stay aligned for later clicks.
			rulesList.remove(selectRuleIndex);
			ruleListAdapter.removeIndex(selectRuleIndex);
			break;
		case 4:
			ResponseResult result4 = (ResponseResult) msg.obj;
			if(!handleResult(result4))
				return false;
			ToastUtil.show(context, result4.getMessage());
			break;
		case 5:
			ResponseResult result5 = (ResponseResult) msg.obj;
			if(!handleErrorResult(result5))
				return false;
			UserInfo user = (UserInfo) result5.getData();
			Bundle bundle = new Bundle();
			// The statistics page gets the admin flag from the cached detail together with the
			// fetched user.
			bundle.putBoolean("isAdmin", enterpriseDetail.isAdmin());
			bundle.putSerializable("UserInfo", user);
			UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_STATIC, bundle);
			break;
		}
		return false;
	}
	
	private void delRules() {
		// Admins only; it also does nothing before the detail has loaded.
		if(enterpriseDetail!=null&& enterpriseDetail.isAdmin()){
			String[] dialogList = { "删除" };
			// A single-item list dialog; choosing that item opens a yes/no confirmation, and its
			// yes button sends the delete with tag 3.
			Dialog tipDialog = new AlertDialog.Builder(getActivity()).setItems(dialogList, new  DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					if (arg1 == 0) {
						MessageDialog applyDialog = new MessageDialog(getActivity());
						applyDialog.getYesNoMessageDialog("确认删除此考勤规则?");
						applyDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
							@Override
							public void DialogListene_btn_3(int index, String content) {
							}
							@Override
							public void DialogListene_btn_1() {
								showDialog("删除中..");
								paramMap = new RequestParams();
								// Read at confirm time, so the index stored by the long-press must
								// still be valid then.
								paramMap.put("Ruleid", rulesList.get(selectRuleIndex).getRuleId());
								requestPost(UrlPath.HTTP_DELETESIGNRULE,3, new TypeToken<ResponseResult<Entity>>(){}.getType());
							}
							@Override
							public void DialogListene_btn_2() {
								
							}
						});
					}
				}
			}).create();
			// Tapping outside dismisses the dialog without deleting anything.
			tipDialog.setCanceledOnTouchOutside(true);
			tipDialog.show();
		}	
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 1 is a new rule from the add dialog, 2 is a page that reports a change, 3
		// is the scanner, 5 is the invitation code. Any other code is only passed to super.
		switch (requestCode) {
		case 1:
			if (resultCode == Activity.RESULT_OK && data != null) {
				// The new rule is appended after the existing ones in both the list and the
				// adapter.
				Rules rules = (Rules) data.getExtras().getSerializable("rules");
				rulesList.add(rules);
				ruleListAdapter.addItem(rules);
			}
			break;
		case 2:
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Reloads only when the page returned result=true; a missing extra counts as
				// false.
				boolean result = data.getBooleanExtra("result",false);
				if(result){
					requestData();
				}
			}
			break;
		case 3://扫二维码
			if (resultCode == Activity.RESULT_OK && data != null) {
				String resultText = data.getStringExtra("resultText");
				Log.d("scanNew", resultText);
				paramMap = new RequestParams();
				paramMap.put("QrCode", resultText);
				requestPost(UrlPath.HTTP_QRLOGON,4, new TypeToken<ResponseResult<String>>(){}.getType());
			}
			break;
		case 5:
			if(resultCode == Activity.RESULT_OK && data != null) {
				String resultText = data.getStringExtra("code");
				// The cached detail is updated too, so a later tap on the item passes the new
				// code.
				enterpriseDetail.setInvitationCode(resultText);
				ercodeBiv.setTvTagText(resultText);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
