/*
 * Shows colleagues grouped by department and lets the user pick one colleague or several,
 * returning the choice to the calling screen. The "isSingle" extra picks the mode. In single mode
 * the chosen colleague goes back directly. In multi mode, users already bound (the "beans" extra)
 * are pre-checked after loading, and confirming posts the checked user ids with the rule id before
 * returning. Typing in the search box swaps the adapter's data between the full loaded list and a
 * filtered copy grouped by department.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renromex.attend.R;
import com.renromex.attend.adapter.ColleagueListAdapter;
import com.renromex.attend.base.BaseListActivity;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.ColleagueDepet;
import com.renromex.attend.bean.UserHours;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择同事的activity
 */
public class ColleagueListActivity extends BaseListActivity<ColleagueDepet> implements TextWatcher {

	/**
	 * Read from the "isSingle" extra in initView; when the extra is absent it stays true (single
	 * selection).
	 */
	private boolean isSingle = true;//工卡是否是单选
	private String userid;
	private String ruleid;
	/**
	 * Users already bound to the rule; after loading, colleagues whose names match these are
	 * pre-checked.
	 */
	private ArrayList<UserHours> userHourses = new ArrayList<UserHours>();
	/**
	 * Rebuilt by checkEmpty on each confirm and returned in the "beans" extra after a successful
	 * save.
	 */
	private  ArrayList<UserHours> userCheckHousList= new ArrayList<UserHours>(); //封装集合
	private List<String> userCheckList = new ArrayList<String>(); // 存放员工打卡集合
	/**
	 * Comma-joined ids of the checked colleagues, e.g. ids "7" and "9" give "7,9"; sent as
	 * UserIds.
	 */
	private StringBuffer attachimg;//最终字段
	private EditText auto_search = null;
    private List<ColleagueDepet> datas = null;
	/**
	 * Set on every successful load; each search filters this list, and clearing the search
	 * restores it.
	 */
	private List<ColleagueDepet> colleagueData = null;//存储所有数据
	private List<ColleagueDepet> searchData = null;//存储搜索数据
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onBeforeSetContentLayout() {
		super.onBeforeSetContentLayout();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_public_listview;
	}

	@Override
	public void initView() {
		// Created here so afterRequestData and checkEmpty always have a list to work on.
		colleagueDepetsOri = new ArrayList<ColleagueDepet>();
		Intent intent = getIntent();
		isSingle = intent.getBooleanExtra("isSingle", true);
		userid = intent.getStringExtra("userid");
		// ruleid is read only when "beans" is present; the multi-select submit sends it as RuleId.
		if (intent.hasExtra("beans")) { //如果存在的话
			userHourses = (ArrayList<UserHours>) intent.getSerializableExtra("beans");
			ruleid = intent.getStringExtra("ruleid");
		}
		titleView = (TitleView) findViewById(R.id.titleView);
		mListView = (PullToRefreshListView) findViewById(R.id.listview);
		mErrorLayout = (EmptyLayout) findViewById(R.id.error_layout);
		auto_search = (EditText) findViewById(R.id.auto_search);
		if (isSingle) {
			titleView.setTitle("选择同事");
		} else {
			titleView.setTitle("选择打卡人员");
		}
		titleView.setRightButTx("确定");
		super.initView();
	}

	@Override
	protected void afterRequestData() {
		// Matching is by name, not user id, so two colleagues sharing a bound user's name are both
		// checked.
		if (!isSingle) {
			if (StringUtil.isListNoNull(userHourses)) {
				List<ColleagueDepet> colleagueDepets = mAdapter.getData();
				for (int i = 0; i < colleagueDepets.size(); i++) {
					for (int j = 0; j < colleagueDepets.get(i).getUserList().size(); j++) {
						for (int k = 0; k < userHourses.size(); k++) {
							if (colleagueDepets.get(i).getUserList().get(j).getName().equals(userHourses.get(k).getUserName())) {
								colleagueDepets.get(i).getUserList().get(j).setIsCheck(true);
							}
						}
					}
				}
				mAdapter.notifyDataSetChanged();
			}
		}
		// Snapshot of the full adapter list, taken so that checkEmpty can scan every department
		// even while a search filter is shown.
		colleagueDepetsOri.clear();
		colleagueDepetsOri.addAll(mAdapter.getData());
	}

	@Override
	protected ColleagueListAdapter getListAdapter() {
		final ColleagueListAdapter adapter = new ColleagueListAdapter();
		adapter.setCheckInterface(new ColleagueListAdapter.CheckInterface() {
			@Override
			public void onItemCheck(int childIndex, int parentPosition) {
				// These indexes point into whatever list the adapter holds at that moment, which
				// is the filtered list while a search is active, so the colleague is kept here.
				childIndexNew = childIndex;
				parentPositionNew = parentPosition;
				// The adapter's current list may be the filtered one, so the colleague object
				// itself is stored rather than relying on the indexes later.
				selectedColleague = mAdapter.getItem(parentPosition).getUserList().get(childIndex);
				adapter.notifyDataSetChanged();
			}
		});
		adapter.setSingleCheck(isSingle);
		return adapter;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void setListener() {
		titleView.setListener(this);
		// The divider height is set in pixels.
		mListView.getRefreshableView().setDividerHeight(32);
		auto_search.addTextChangedListener(this);
		
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBut:
			finish();
			break;
		case R.id.rightBut:
			if (isSingle) { // 如果单选的话
				// Both indexes start at -1 and are only set by onItemCheck, so -1 means nothing
				// has been chosen yet.
				if (parentPositionNew == -1 || childIndexNew == -1) {
					ToastUtil.show(context, "请选择同事");
				} else {
					Intent intent = getIntent();
					intent.putExtra("colleague", (Serializable) selectedColleague);
					// The caller reads the chosen colleague from the "colleague" extra.
					setResult(RESULT_OK, intent);
					finish();
				}
			} else { //如果是多选的部分
				// checkEmpty also builds attachimg and userCheckHousList, which the request and
				// the later result use.
				if (checkEmpty()) {
					showDialog("提交中");
					paramMap = new RequestParams();
					paramMap.put("RuleId", ruleid);
					paramMap.put("UserIds", attachimg.toString());
					// Request code 2 routes the reply to the binding branch of handleMessage.
					requestPost(UrlPath.HTTP_SAVERULEUSER, 2, new TypeToken<ResponseResult<String>>() {}.getType());
				}
			}
			break;
		}
	}
	
	/**
	 * Scans colleagueDepetsOri instead of the adapter's current list, so a search filter doesn't
	 * hide people checked earlier. It returns false and shows a toast when nobody is checked.
	 */
	private boolean checkEmpty() {
		userCheckList.clear();
		userCheckHousList.clear();
		List<ColleagueDepet> colleagueDepets = colleagueDepetsOri;
		for (int i = 0; i < colleagueDepets.size(); i++) {
			for (int j = 0; j < colleagueDepets.get(i).getUserList().size(); j++) {
				if (colleagueDepets.get(i).getUserList().get(j).isCheck()) {
					userCheckList.add(colleagueDepets.get(i).getUserList().get(j).getUserId());
					UserHours userHours= new UserHours();
					userHours.setUserId(colleagueDepets.get(i).getUserList().get(j).getUserId());
					userHours.setUserName(colleagueDepets.get(i).getUserList().get(j).getName());
					userCheckHousList.add(userHours);
				}
			}
		}
		if (StringUtil.isListNoNull(userCheckList)) { //判断数据的有效性
			attachimg = new StringBuffer();
		    for (int i = 0; i < userCheckList.size(); i++) {
		    	// The last id is appended without a trailing comma, so n ids give n-1 commas.
		    	if (i == userCheckList.size()-1) {
					attachimg.append(userCheckList.get(i));
				} else {
					attachimg.append(userCheckList.get(i) + ",");
				}
			}
		} else {
			ToastUtil.show(context, "请至少选择一个打卡员工");
			return false;
		}
		return true;
	}

	/**
	 * Flattens every department's users into one list in department order; returns null, not an
	 * empty list, for null or empty input.
	 */
	private List<Colleague> changeData(List<ColleagueDepet> data) {
         List<Colleague> result = null;
         if((data!=null) && (data.size()>0)) { //判断数据的有效性
             result = new ArrayList<Colleague>();
            for(ColleagueDepet info : data){
                 List<Colleague> userList = info.getUserList();
                result.addAll(userList);
             }
         }
         return result;
     }
	
	/**
	 * Keeps, per department, only the users whose name contains key (case-sensitive), under a new
	 * group with the same department name; departments without matches are dropped. Example: key
	 * "Li" over A=[Li Lei, Wang] and B=[Zhao] gives [A=[Li Lei]]. Null data or key gives null.
	 */
	private List<ColleagueDepet> findData(List<ColleagueDepet> data,String key){
       List<ColleagueDepet> result = null;
       if((data!=null) && (key!=null)) {
           result = new ArrayList<ColleagueDepet>();
           ColleagueDepet newDepet = null;//保存部门
           String deptName = null; //保存部门名称
           for(ColleagueDepet depet : data){
               deptName=depet.getDeptName();
               List<Colleague> userList = depet.getUserList();
               for(Colleague u : userList){
                   String name = u.getName();
                   if (key!=null && key.length()>0) {
                       if(name.contains(key)){
                           if(newDepet==null) {
                               newDepet=new ColleagueDepet();
                               newDepet.setDeptName(deptName);
                               List<Colleague> userList1 = new ArrayList<Colleague>();
                               userList1.add(u);
                               newDepet.setUserList(userList1);
                           } else {
                               newDepet.getUserList().add(u);
                           }
                       }
                   }
               }
               if(newDepet!=null) {
                   result.add(newDepet);
                   // Reset so that the next department starts a new group instead of adding to
                   // this one.
                   newDepet=null;
               }
           }
       }
       return result;
    }
	
	@Override
	protected void sendRequestData() {
		paramMap = new RequestParams();
		// The base class's current page is sent as the start index.
		paramMap.put("StartIndex", mCurrentPage);
		// Request code 1 routes the reply to the list-loading branch of handleMessage.
		requestGet(UrlPath.HTTP_MEMBERSDEPT, 1, new TypeToken<ResponseResult<List<ColleagueDepet>>>() {
		}.getType());
	}

	@Override
	protected void executeOnLoadDataSuccess(ResponseResult mResult) {
		// Keeps the full server list before the base class shows it, so searches always filter the
		// unfiltered data.
		colleagueData = (List<ColleagueDepet>) mResult.getData();
		super.executeOnLoadDataSuccess(mResult);
	}

	@Override
	public boolean handleMessage(Message msg) {
		ResponseResult result = (ResponseResult) msg.obj;
		switch (msg.what) {
		case 1: // 获取同事列表
			// Ends the loading state before the new data is applied.
			executeOnLoadFinish();
			executeOnLoadDataSuccess(result);
			break;
		case 2: // 绑定打卡用户
			// The result is returned and the screen closed only when handleResult reports success;
			// otherwise the screen stays open.
			if (handleResult(result)) {
				Intent intent = getIntent();
				// Returns the checked users built by checkEmpty, along with a "result" flag set to
				// true.
				intent.putExtra("beans", userCheckHousList);
				intent.putExtra("result", true);
				setResult(RESULT_OK, intent);
				finish();
				ToastUtil.show(context, result.getMessage());
			}
			break;
		default:
			break;
		}
		// Returns false for every message, including unknown codes.
		return false;
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		String inputStr = auto_search.getText().toString();
		if(inputStr!=null && inputStr.length()>0) {
           searchData = findData(colleagueData,inputStr);
           // From now on the adapter holds the filtered list, so the indexes passed to onItemCheck
           // refer to it.
           mAdapter.setData(searchData);
       }else{
    	   mAdapter.setData(colleagueData);
       }
	}
	
	/**
	 * Position of the chosen colleague within its department; -1 until a colleague is checked.
	 */
	int childIndexNew = -1;//选中同事在部门中的位置
	int  parentPositionNew = -1;//选中同事所在部门的位置
	private List<ColleagueDepet> colleagueDepetsOri;
	private Colleague selectedColleague;
}
