/*
 * Home screen that loads one month of per-day sign-in records into a list under a calendar strip,
 * and sends drawer and button taps to other pages. Requests go out through requestPost with a code
 * (1 calendar, 2 exception memo, 3 exception types) and come back through handleMessage, which
 * switches on that same code. selectDate and loadedMonth are shared state: a calendar tap
 * refetches only when the tapped day lies outside loadedMonth, otherwise it just scrolls the list.
 * Pages opened for a result come back through onActivityResult, which reloads the list, rebuilds
 * the menu or restarts login.
 */
package com.renromex.attend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.adapter.CalendarPatentListAdapter;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.SignDetail;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.bean.Usercalendar;
import com.renromex.attend.bean.UsercalendarBean;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.interfaces.onCalendarItemCheckListener;
import com.renromex.attend.interfaces.onChangeMonthListener;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TimeFormatUitl;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CalendarView;
import com.renromex.attend.view.MessageDialog;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页: 今天的日期时间, 日历条, 按日的签到列表, 签到按钮, 侧滑菜单
 */
public class HomeActivity extends BaseActivity implements CalendarPatentListAdapter.ItemClick {

	/**
	 * Request codes matched in onActivityResult; REQUEST_JOIN is shared by the join, create and
	 * join-nearby pages, so all three lead to the same success handling.
	 */
	private static final int REQUEST_SIGN = 1;// 签到
	private static final int REQUEST_COMPANY = 2;// 企业管理
	private static final int REQUEST_JOIN = 3;// 加入/创建企业
	private static final int REQUEST_USERINFO = 4;// 个人信息
	private static final int REQUEST_PHONE = 5;// 验证手机

	private DrawerLayout drawerLayout;
	private TextView calendarTitle;
	private Button entBtn;
	private TextView dateTv;
	private TextView weekTv;
	private CalendarView calendarView;
	private TextView approverTipTv;
	private ListView listView;
	private View emptyLayout;
	private TextView errorTv;
	private Button attendanceBtn;
	private View coverRelly;
	private TextView userNameTv;
	private TextView dutyNameTv;
	private TextView userPhoneTv;

	private CalendarPatentListAdapter calendarPatentListAdapter;
	private MessageDialog messageDialog;
	private AttenAction attenAction;
	/**
	 * Filled from the auto-punch result or fetched on demand; the exception dialog lists these in
	 * order, so a chosen index maps straight back to its code.
	 */
	private List<TypeModel> typeModelList = new ArrayList<TypeModel>();// 异常类型列表
	/**
	 * Saved when the exception dialog opens, because the submit happens later in a dialog
	 * callback, possibly after a type fetch.
	 */
	private String signDetId;// 提交说明的签到记录ID
	private String selectDate;// 选中的日期 yyyy-MM-dd
	/**
	 * Set by requestCalendar before the request is sent, so it names the month asked for even if
	 * the response fails.
	 */
	private String loadedMonth;// 列表数据的月份 yyyy-MM
	/**
	 * When true, the company menu items are hidden and the join and create items are shown.
	 */
	private boolean isNewUser;
	/**
	 * Time of the last back press that showed the exit toast; starting at 0 makes the first press
	 * always show it.
	 */
	private long exitTime = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_home;
	}

	@Override
	public void initView() {
		drawerLayout = (DrawerLayout) findViewById(R.id.slidingmenumain);
		calendarTitle = (TextView) findViewById(R.id.calendar_title);
		entBtn = (Button) findViewById(R.id.ent_btn);
		dateTv = (TextView) findViewById(R.id.date_tv);
		weekTv = (TextView) findViewById(R.id.week_tv);
		calendarView = (CalendarView) findViewById(R.id.calendar);
		approverTipTv = (TextView) findViewById(R.id.approverTip_tv);
		listView = (ListView) findViewById(R.id.list_view);
		emptyLayout = findViewById(R.id.empty_layout);
		errorTv = (TextView) findViewById(R.id.error_tv);
		attendanceBtn = (Button) findViewById(R.id.attendance_btn);
		coverRelly = findViewById(R.id.cover_relly);
		userNameTv = (TextView) findViewById(R.id.user_name_tv);
		dutyNameTv = (TextView) findViewById(R.id.duty_name_tv);
		userPhoneTv = (TextView) findViewById(R.id.user_phone_tv);

		messageDialog = new MessageDialog(this);
		calendarPatentListAdapter = new CalendarPatentListAdapter(this);
		calendarPatentListAdapter.setItemClick(this);
		listView.setAdapter(calendarPatentListAdapter);

		calendarView.setOnCalendarItemCheckListener(new onCalendarItemCheckListener() {
			@Override
			public void onClick(String year, String month, String date) {
				// Integer.parseInt drops a leading zero, so the month "05" is shown as 5.
				calendarTitle.setText(year + "年" + Integer.parseInt(month) + "月");
				selectDate = year + "-" + month + "-" + date;
				// 换月时重新取数据, 否则滚到这一天
				if (!selectDate.startsWith(loadedMonth)) {
					requestCalendar(selectDate);
				} else {
					scrollToSelectDate();
				}
			}
		});
		// Paging the strip to another month only changes the title; data is loaded only when a day
		// is tapped.
		calendarView.initCalendar(new onChangeMonthListener() {
			@Override
			public void change(String yearMonth) {
				calendarTitle.setText(yearMonth);
			}
		});
	}

	@Override
	public void initData() {
		// 自动打卡的结果, 可能为空
		attenAction = (AttenAction) getIntent().getSerializableExtra("attend");
		// Read before showUserInfo, which shows or hides menu items by this flag.
		isNewUser = appDataSP.getBoolValue("isNewUser", false);
		if (appDataSP.getBoolValue("isShowCover", false)) {
			coverRelly.setVisibility(View.VISIBLE);
		}
		showUserInfo();
		showToday();
		if (attenAction != null) {
			if (attenAction.getDictionaryList() != null) {
				// Preloading the types from the punch result lets the first exception dialog open
				// without a type request.
				typeModelList.addAll(attenAction.getDictionaryList());
			}
			showAttendDialog();
		}
		// Today is both the first selected day and the month that is loaded first.
		selectDate = TimeFormatUitl.getToday();
		requestCalendar(selectDate);
	}

	@Override
	public void setListener() {
		int[] ids = {R.id.left_menu_imgBtn, R.id.ent_btn, R.id.calendar_title, R.id.date_layout,
				R.id.approverTip_tv, R.id.attendance_btn, R.id.cover_relly, R.id.user_info,
				R.id.user_phone_tv, R.id.sign_in_civ, R.id.attend_his_cv, R.id.leave_check_civ,
				R.id.leave_checklist_civ, R.id.attend_rule_civ, R.id.company_mgr_civ,
				R.id.join_new_company_civ, R.id.create_company_civ, R.id.red_dot_cv,
				R.id.feed_back_cv, R.id.setting_cv, R.id.aboutus_cv, R.id.loginout_cv};
		for (int id : ids) {
			// This activity is the single click listener for every id listed; each id must exist
			// in the layout.
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshed on each resume, so the date and weekday are current again after the screen
		// comes back from the background.
		showToday();
	}

	/**
	 * 今天的日期和星期, 时间由 TextClock 显示
	 */
	private void showToday() {
		dateTv.setText(TimeFormatUitl.getToday());
		weekTv.setText(TimeFormatUitl.getWeekOfDate());
	}

	/**
	 * 菜单头部的用户信息, 以及新用户(未加入企业)和企业用户各自的菜单项
	 */
	private void showUserInfo() {
		UserInfo user = UserInfoDao.instance(context).getUserInfoFromStr();
		if (user != null) {
			// Falls back to the login user name when the display name is empty.
			userNameTv.setText(StringUtil.isNull(user.getName()) ? user.getUserName() : user.getName());
			String duty = StringUtil.isNull(user.getDuty()) ? "" : user.getDuty();
			String dept = StringUtil.isNull(user.getDeptName()) ? "" : user.getDeptName();
			// Either part may be empty; the two spaces still separate them.
			dutyNameTv.setText(duty + "  " + dept);
		}
		if (attenAction != null && !StringUtil.isNull(attenAction.getPhone())) {
			userPhoneTv.setText(attenAction.getPhone());
		}
		int companyShow = isNewUser ? View.GONE : View.VISIBLE;
		int newShow = isNewUser ? View.VISIBLE : View.GONE;
		findViewById(R.id.company_mgr_civ).setVisibility(companyShow);
		findViewById(R.id.attend_rule_civ).setVisibility(companyShow);
		findViewById(R.id.join_new_company_civ).setVisibility(newShow);
		findViewById(R.id.create_company_civ).setVisibility(newShow);
		entBtn.setText(isNewUser ? R.string.join_new_company : R.string.leave_apply_list);
	}

	/**
	 * 自动打卡成功: 有红包时显示红包, 否则显示打卡结果
	 */
	private void showAttendDialog() {
		// A red packet takes precedence over the punch result; if neither a profit id nor a punch
		// time is present, no dialog opens.
		if (!StringUtil.isNull(attenAction.getProfitId())) {
			messageDialog.getOneGiftDialog();
			messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
				@Override
				public void DialogListene_btn_1() {
				}

				@Override
				public void DialogListene_btn_2() {
					// redPacketClick does not read its arguments, so the zeros only fill the
					// signature.
					redPacketClick(0, 0);
				}

				@Override
				public void DialogListene_btn_3(int selectIndex, String content) {
				}
			});
		} else if (!StringUtil.isNull(attenAction.getPunchTime())) {
			messageDialog.getAttendOkDialog(attenAction);
		}
	}

	/**
	 * 查询 date 所在月份每天的签到
	 */
	private void requestCalendar(String date) {
		// The first seven characters of a yyyy-MM-dd string are its yyyy-MM month; date must have
		// at least seven characters.
		loadedMonth = date.substring(0, 7);
		// paramMap is an inherited field that is replaced for each request.
		paramMap = new RequestParams();
		paramMap.put("date", date);
		requestPost(UrlPath.HTTP_USERCALENDAR, 1, new TypeToken<ResponseResult<UsercalendarBean>>() {
		}.getType());
	}

	private void scrollToSelectDate() {
		// Linear scan in which the first row with the same date wins; if no row matches, the
		// scroll position is left unchanged.
		for (int i = 0; i < calendarPatentListAdapter.getCount(); i++) {
			if (selectDate.equals(calendarPatentListAdapter.getItem(i).getDate())) {
				listView.setSelection(i);
				break;
			}
		}
	}

	private void showEmpty(String msg) {
		errorTv.setText(msg);
		emptyLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// The first switch handles controls on the main screen and returns; any other id is a
		// drawer item, so the drawer closes before the second switch.
		switch (v.getId()) {
		case R.id.left_menu_imgBtn:
			drawerLayout.openDrawer(GravityCompat.START);
			return;
		case R.id.cover_relly:
			coverRelly.setVisibility(View.GONE);
			appDataSP.putBoolValue("isShowCover", false);
			return;
		case R.id.calendar_title:
			// 本月考勤折线图
			Bundle chartArgs = new Bundle();
			// The chart gets the loaded month, not the selected day.
			chartArgs.putString("day", loadedMonth);
			UIHelper.showSimpleBack(context, SimpleBackPage.CHART_LINE, chartArgs);
			return;
		case R.id.date_layout:
			UIHelper.showSimpleBack(context, SimpleBackPage.ATTENDANCE);
			return;
		case R.id.approverTip_tv:
			UIHelper.showSimpleBack(context, SimpleBackPage.LEAVE_CHECK_LIST);
			return;
		case R.id.ent_btn:
			if (isNewUser) {
				UIHelper.showSimpleBackForResult(this, REQUEST_JOIN, SimpleBackPage.JOIN_NEW_COMPANY, null);
			} else {
				UIHelper.showSimpleBack(context, SimpleBackPage.LEAVE_APPLY_LIST);
			}
			return;
		case R.id.attendance_btn:
			// Opened for a result so that a successful sign reloads the list.
			ActivityManager.getManager().goFoResult(this, new Intent(this, SignActivity.class), REQUEST_SIGN);
			return;
		}
		// 菜单项
		drawerLayout.closeDrawers();
		switch (v.getId()) {
		case R.id.user_info:
			UIHelper.showSimpleBackForResult(this, REQUEST_USERINFO, SimpleBackPage.USERINFO, null);
			break;
		case R.id.user_phone_tv:
			UIHelper.showSimpleBackForResult(this, REQUEST_PHONE, SimpleBackPage.VERIFY_PHONE, null);
			break;
		case R.id.sign_in_civ:
			ActivityManager.getManager().goFoResult(this, new Intent(this, SignActivity.class), REQUEST_SIGN);
			break;
		case R.id.attend_his_cv:
			UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_LIST);
			break;
		case R.id.leave_check_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.LEAVE_CHECK);
			break;
		case R.id.leave_checklist_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.LEAVE_CHECK_LIST);
			break;
		case R.id.attend_rule_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_RULE);
			break;
		case R.id.company_mgr_civ:
			// 页面自带标题栏
			Bundle mgrArgs = new Bundle();
			// Stored as a Serializable Boolean; SimpleBackActivity still reads it with getBoolean,
			// because the Bundle holds the same boxed Boolean either way.
			mgrArgs.putSerializable("BUNDLE_SHOW_TITLE", false);
			UIHelper.showSimpleBackForResult(this, REQUEST_COMPANY, SimpleBackPage.COMPANY_MGR, mgrArgs);
			break;
		case R.id.join_new_company_civ:
			UIHelper.showSimpleBackForResult(this, REQUEST_JOIN, SimpleBackPage.JOIN_NEW_COMPANY, null);
			break;
		case R.id.create_company_civ:
			UIHelper.showSimpleBackForResult(this, REQUEST_JOIN, SimpleBackPage.CREATE_COMPANY, null);
			break;
		case R.id.red_dot_cv:
			UIHelper.showSimpleBack(context, SimpleBackPage.MY_REDPACKET);
			break;
		case R.id.feed_back_cv:
			UIHelper.showSimpleBack(context, SimpleBackPage.FEED_BACK);
			break;
		case R.id.setting_cv:
			UIHelper.showSimpleBack(context, SimpleBackPage.SETTING);
			break;
		case R.id.aboutus_cv:
			UIHelper.showSimpleBack(context, SimpleBackPage.ABOUT_US);
			break;
		case R.id.loginout_cv:
			loginOut();
			break;
		}
	}

	/**
	 * 退出登录: 清除本地的登录信息并退出, 下次打开重新自动登录
	 */
	private void loginOut() {
		messageDialog.getYesNoMessageDialog("确定退出登录?");
		messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
			@Override
			public void DialogListene_btn_1() {
				// Only the confirm button acts: it clears the saved token, user JSON and alias,
				// resets both flags and closes the screen.
				UserInfoDao.instance(context).saveUserToken("");
				UserInfoDao.instance(context).saveUserInfoJson("");
				UserInfoDao.instance(context).saveUserAlias("");
				appDataSP.putBoolValue("isShowCover", false);
				appDataSP.putBoolValue("isNewUser", false);
				finish();
			}

			@Override
			public void DialogListene_btn_2() {
			}

			@Override
			public void DialogListene_btn_3(int selectIndex, String content) {
			}
		});
	}

	@Override
	public boolean handleMessage(Message msg) {
		// msg.what is the request code passed to requestPost; result may be null, which case 1
		// reports as a data error.
		ResponseResult result = (ResponseResult) msg.obj;
		switch (msg.what) {
		case 1:// 日历签到列表
			// Cleared first, so a failed or empty response never leaves the previous month's rows
			// on screen.
			calendarPatentListAdapter.clear();
			if (!handleResult(result)) {
				showEmpty(result == null ? getString(R.string.data_error) : result.getMessage());
				break;
			}
			UsercalendarBean bean = (UsercalendarBean) result.getData();
			if (bean == null) {
				showEmpty("目前没有数据!");
				break;
			}
			if (StringUtil.isNull(bean.getApproverTip())) {
				approverTipTv.setVisibility(View.GONE);
			} else {
				approverTipTv.setText(bean.getApproverTip());
				approverTipTv.setVisibility(View.VISIBLE);
			}
			// The list is scrolled only after the rows are added, so the selected day can be found
			// in them.
			if (StringUtil.isListNoNull(bean.getSignList())) {
				emptyLayout.setVisibility(View.GONE);
				calendarPatentListAdapter.addData(bean.getSignList());
				scrollToSelectDate();
			} else {
				showEmpty("目前没有数据!");
			}
			break;
		case 2:// 提交异常说明
			if (handleResult(result)) {
				ToastUtil.show(context, "提交成功");
				// Reloads the month so that the submitted memo appears in the list.
				requestCalendar(selectDate);
			}
			break;
		case 3:// 异常类型
			if (handleErrCodeResult(result)) {
				typeModelList.clear();
				// Replaces any preloaded types, then opens the dialog for the signDetId saved by
				// showExceptionDialog.
				typeModelList.addAll((List<TypeModel>) result.getData());
				openExceptionDialog();
			}
			break;
		}
		return false;
	}

	@Override
	public void gotoRank(int position) {
		// 这一天的排名
		Bundle args = new Bundle();
		args.putInt("type", 0);
		// The rank page gets the date of the tapped day's row.
		args.putString("day", calendarPatentListAdapter.getItem(position).getDate());
		args.putSerializable("BUNDLE_GUSTER", false);
		UIHelper.showSimpleBack(context, SimpleBackPage.DAY_RANK, args);
	}

	@Override
	public void redPacketClick(int position, int calendarChild) {
		Bundle args = new Bundle();
		args.putSerializable("BUNDLE_SHOW_TITLE", false);
		args.putSerializable("BUNDLE_GUSTER", false);
		UIHelper.showSimpleBack(context, SimpleBackPage.MY_RED_DETAILPACKET, args);
	}

	@Override
	public void showPic(int position, int calendarChild) {
		// position selects the day in the list; calendarChild selects the sign detail within that
		// day.
		SignDetail detail = calendarPatentListAdapter.getItem(position).getSignDetailList().get(calendarChild);
		// The picture field holds comma-separated entries; the list is copied into an ArrayList
		// because putStringArrayListExtra needs one.
		ArrayList<String> pics = new ArrayList<String>(Arrays.asList(detail.getPic().split(",")));
		Intent intent = new Intent(this, PhotoViewActivity.class);
		intent.putStringArrayListExtra("list_img", pics);
		intent.putExtra("index", 0);
		intent.putExtra(PhotoViewActivity.SHOWDEL, false);
		intent.putExtra(PhotoViewActivity.IS_LOCAL, false);
		startActivity(intent);
	}

	@Override
	public void showExceptionDialog(int position, int calendarChild) {
		Usercalendar day = calendarPatentListAdapter.getItem(position);
		// The id is kept in a field because the submit happens in a later callback.
		signDetId = day.getSignDetailList().get(calendarChild).getSignDetId();
		// With no types cached, they are fetched once; the response arrives as code 3, and
		// handleMessage then opens the dialog.
		if (typeModelList.isEmpty()) {
			// 先取异常类型
			paramMap = new RequestParams();
			paramMap.put("Category", 20);
			requestPost(UrlPath.HTTP_AllDictionary, 3, new TypeToken<ResponseResult<List<TypeModel>>>() {
			}.getType());
			return;
		}
		openExceptionDialog();
	}

	private void openExceptionDialog() {
		// Names are added in list order, so dialog index i is typeModelList index i.
		List<String> typeData = new ArrayList<String>();
		for (TypeModel temp : typeModelList) {
			typeData.add(temp.getName());
		}
		messageDialog.getExceptionDialog(typeData);
		messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
			@Override
			public void DialogListene_btn_1() {
			}

			@Override
			public void DialogListene_btn_2() {
			}

			@Override
			public void DialogListene_btn_3(int selectedIndex, String input) {
				// Only the third button submits; it passes the chosen index and the typed memo.
				submitException(selectedIndex, input);
			}
		});
	}

	private void submitException(int selectedIndex, String memo) {
		showDialog("提交中...");
		paramMap = new RequestParams();
		paramMap.put("SignDetId", signDetId);
		// Maps the dialog index back to the type code through the same list order.
		paramMap.put("TypeCode", typeModelList.get(selectedIndex).getCode());
		paramMap.put("Memo", memo);
		requestPost(UrlPath.HTTP_SIGNEXPLAIN, 2, new TypeToken<ResponseResult<String>>() {
		}.getType());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_SIGN:
			// SignActivity 返回码为 200
			if (resultCode == 200 && data != null && data.getBooleanExtra("success", false)) {
				requestCalendar(selectDate);
			}
			break;
		case REQUEST_COMPANY:
			// A company change sends the user through auto-login again and closes this screen; any
			// other result, including cancel, only reloads the list.
			if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("changeCompany", false)) {
				// 企业变了, 重新自动登录
				ActivityManager.getManager().goToNew(this, AutoPostActivity.class);
				finish();
			} else {
				requestCalendar(selectDate);
			}
			break;
		case REQUEST_JOIN:
			if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("success", false)) {
				// After a join or create succeeds, the new-user state is cleared both in memory
				// and in preferences, the cover is hidden, the menu is rebuilt and the month is
				// reloaded.
				isNewUser = false;
				appDataSP.putBoolValue("isNewUser", false);
				appDataSP.putBoolValue("isShowCover", false);
				coverRelly.setVisibility(View.GONE);
				showUserInfo();
				requestCalendar(selectDate);
			}
			break;
		case REQUEST_USERINFO:
			if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("success", false)) {
				showUserInfo();
			}
			break;
		case REQUEST_PHONE:
			if (resultCode == Activity.RESULT_OK && data != null) {
				String code = data.getStringExtra("code");
				AttenAction action = (AttenAction) data.getSerializableExtra("EntInfo");
				if (action != null) {
					if (!StringUtil.isNull(action.getToken())) {
						// The saved token is replaced only when the returned token is non-empty.
						UserInfoDao.instance(context).saveUserToken(action.getToken());
					}
					if (!StringUtil.isNull(action.getPhone())) {
						userPhoneTv.setText(action.getPhone());
					}
				}
				// 附近有企业, 加入它
				if ("021002".equals(code) && action != null) {
					Bundle args = new Bundle();
					args.putSerializable("EntInfo", action);
					UIHelper.showSimpleBackForResult(this, REQUEST_JOIN, SimpleBackPage.JOIN_COMPANY, args);
				}
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back closes an open drawer first and does not count toward exiting.
			if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
				drawerLayout.closeDrawers();
				return true;
			}
			// 再按一次退出
			if (System.currentTimeMillis() - exitTime > 2000) {
				ToastUtil.show(context, R.string.exit_message);
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
