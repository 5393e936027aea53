/*
 * Shows an application form with a remark, two date fields, two time fields, an approver picked on
 * another screen, the device location and at most one picture, and posts it to the server. A
 * submit click runs checkEmpty. If a picture was chosen, it is uploaded first (what 1), and the
 * reply's paths flow through uploads into submitData. Otherwise submitData posts the form at once
 * (what 3). State shared across these steps lives in the inherited pics list, where an empty
 * string marks the add-picture cell, and in uploads, colleague and the coordinates.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.PhotoViewActivity;
import com.renromex.attend.adapter.AddPicAdapter;
import com.renromex.attend.base.BasePicUploadFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.choose.DateChooserWidget;
import com.renromex.attend.view.choose.TimeChooserWidget;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 出差
 */
public class EvectionFragment extends BasePicUploadFragment {

	@InjectView(R.id.gridview)
	MultiGridView addPicGridView;
	@InjectView(R.id.btn_submit)
	Button cancelBtn;
	@InjectView(R.id.btn_cancel)
	Button submitBtn;
	@InjectView(R.id.address_tv)
	TextView addressTv;
	@InjectView(R.id.et_mark)
	EditText markEt;
	@InjectView(R.id.date_start_et)
	TextView date_start_et;
	@InjectView(R.id.date_end_et)
	TextView date_end_et;
	@InjectView(R.id.time_start_et)
	TextView time_start_et;
	@InjectView(R.id.time_end_et)
	TextView time_end_et;
	@InjectView(R.id.apply_place_civ)
	CommonInputView apply_place_civ;
	@InjectView(R.id.apply_username_civ)
	CommonInputView apply_username_civ;

	/**
	 * Filled by the location callback; stays 0.0 if no location arrives before submitting.
	 */
	private double Longitude;

	private double Latitude;
	private static final int REQUEST_CODE_PIC = 200;
	/**
	 * Set in onDestroyView so a location reply arriving late does not write into addressTv after
	 * ButterKnife.reset has nulled it.
	 */
	private boolean isDestroy = false;

	private AddPicAdapter addPicAdapter;
	/**
	 * Server-side paths from the upload reply; submitData joins them into the Files field.
	 */
	private List<UploadPic> uploads;
	/**
	 * Approver returned on request code 4; while null, checkEmpty blocks submission.
	 */
	private Colleague colleague;
	private List<TypeModel> typeModels;

	/**
	 * context is set before initView because the adapter and location helper use it, and inject
	 * runs before initView and setListener because both read the injected fields.
	 */
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = getActivity();
		View view = inflater.inflate(R.layout.new_add_leave_apply_list_item, container, false);
		ButterKnife.inject(this, view);
		initView(view);
		setListener();
		return view;
	}

	@Override public void initView(View view) {
		cover = view.findViewById(R.id.cover);
		uploads = new ArrayList<UploadPic>();
		// One picture at most; pics starts with a single empty entry, which the click listener
		// treats as "pick a picture".
		MAX_COUNT = 1;
		pics.add("");
		addPicAdapter = new AddPicAdapter(context, pics);
		addPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A non-empty entry opens the viewer; the trailing empty entry is removed first so
				// the viewer receives only real paths, and position stays valid because that entry
				// is always last.
				if (pics != null && !StringUtil.isNull(pics.get(position))) {
					Intent viewPhotoIntent = new Intent(context, PhotoViewActivity.class);
					if (StringUtil.isNull(pics.get(pics.size() - 1))) {
						pics.remove(pics.size() - 1);
					}
					viewPhotoIntent.putExtra("index", position);
					viewPhotoIntent.putStringArrayListExtra("list_img", pics);
					// 删除后的图片列表在 onActivityResult 的 1 中取回
					ActivityManager.getManager().goToFragment(EvectionFragment.this, viewPhotoIntent, 1);
				} else {
					// An empty entry starts picture selection through the inherited beforeUoload.
					beforeUoload(EvectionFragment.this);
				}
			}
		});
		addPicGridView.setAdapter(addPicAdapter);
		LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
		// The location reply arrives asynchronously, possibly after the view is gone, hence the
		// isDestroy check.
		locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
			@Override public void getLonLan(AddressBean addressBean) {
				if (addressBean != null && !isDestroy) {
					Longitude = addressBean.getLongitude();
					Latitude = addressBean.getLatitude();
					addressTv.setText(addressBean.getAddress());
				}
			}
		});
		super.initView(view);
	}

	@Override public void onDestroyView() {
		// Marked before reset so the location callback sees the flag before the views become null.
		isDestroy = true;
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	/**
	 * The fragment is the listener for every control; onClick tells them apart by view id.
	 */
	@Override public void setListener() {
		submitBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		apply_username_civ.setOnClickListener(this);
		time_start_et.setOnClickListener(this);
		time_end_et.setOnClickListener(this);
		date_start_et.setOnClickListener(this);
		date_end_et.setOnClickListener(this);
	}

	/**
	 * msg.what is the code passed to requestPost: 1 is the picture upload, 3 is the form
	 * submission. Each branch acts only when handleResult returns true.
	 */
	@Override public boolean handleMessage(Message msg) {
		ResponseResult result = (ResponseResult) msg.obj;
		switch (msg.what) {
			case 1:
				if (handleResult(result)) {
					// Cleared first so a repeated submission does not carry paths from an earlier
					// upload.
					uploads.clear();
					Object objects = result.getData();
					// The upload reply must carry a list of UploadPic. Its paths are copied into
					// uploads before submitData builds the Files field.
					if (objects instanceof List){
						List<UploadPic> files = (List<UploadPic>) objects;
						uploads.addAll(files);
						submitData();
					}else {
						ToastUtil.show(context,"打卡签到失败!");
					}
				}
				break;
			case 2:
				if (handleResult(result)) {
					typeModels = (List<TypeModel>) result.getData();
					List<String> types = new ArrayList<>();
					for (TypeModel typeModel: typeModels) {
						types.add(typeModel.getName());
					}
				}
				break;
			case 3:
				if (handleResult(result)) {
					String message = result.getMessage();
					String code = result.getCode();
					ToastUtil.show(context, message);
					// Only the code "000000" closes the screen, returning RESULT_OK with
					// success=true; any other code only shows the server message.
					if ("000000".equals(code)){
						Intent data = new Intent();
						data.putExtra("success",true);
						getActivity().setResult(Activity.RESULT_OK,data);
						getActivity().finish();
					}
				}
				break;
		}
		return false;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.btn_cancel:
				getActivity().finish();
				break;
			case R.id.btn_submit:
				// checkEmpty returns true when something is missing, so the request is sent only
				// when it returns false.
				if (!checkEmpty()){
					showDialog("提交申请中..");
					// The upload step runs only when the first entry is a real path, that is, a
					// picture was chosen; otherwise the form goes out directly with an empty
					// uploads list.
					if (StringUtil.isListNoNull(pics) && !StringUtil.isNull(pics.get(0))) {
						paramMap = new RequestParams();
						// Removes the first empty placeholder; the break ends the for-each right
						// after the removal, so the iterator is never advanced over a modified
						// list.
						for (String str: pics) {
							if (StringUtil.isNull(str)){
								pics.remove(str);
								break;
							}
						}
						// Sized after the placeholder is gone, e.g. pics ["/a.jpg", ""] becomes
						// ["/a.jpg"] and files has length 1.
						File[] files = new File[pics.size()];
						if (StringUtil.isListNoNull(pics) && !StringUtil.isNull(pics.get(0))) {
							for (int i = 0; i < pics.size(); i++) {
								if (!StringUtil.isNull(pics.get(i))) {
									files[i] = new File(pics.get(i));
								}
							}
							try {
								// put throws FileNotFoundException for a missing file; it is only
								// printed, and the upload request below is still sent.
								paramMap.put("Files", files);
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							}
						}
						// The reply is parsed as a list of UploadPic and handled in handleMessage
						// case 1, which then calls submitData.
						requestPost(UrlPath.HTTP_UPLOADPIC, 1,
								new TypeToken<ResponseResult<List<UploadPic>>>(){}.getType());
					}else {
						submitData();
					}
				}
				break;
			case R.id.date_start_et:
				showDateSelect(date_start_et);
				break;
			case R.id.date_end_et:
				showTimeSelect(date_end_et);
				break;
			case R.id.time_start_et:
				showDateSelect(time_start_et);
				break;
			case R.id.time_end_et:
				showTimeSelect(time_end_et);
				break;
			case R.id.apply_username_civ:
				// The approver comes back on request code 4 and is read in onActivityResult.
				Intent in = new Intent(getActivity(), ColleagueListActivity.class);
				ActivityManager.getManager().goToFragment(this,in,4);
				break;
		}
	}

	/**
	 * Opens the time chooser over the activity's decor view and writes the chosen string into the
	 * given TextView.
	 */
	private void showTimeSelect(final TextView editText) {
		TimeChooserWidget timeChooserWidget = new TimeChooserWidget(getActivity(),
				getActivity().getWindow().getDecorView(), "请选择时间", "");
		timeChooserWidget.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
			@Override
			public void onDateSetFinish(String date) {
				editText.setText(date);
			}
		});
		timeChooserWidget.show();
	}
	/**
	 * Offers dates from now until one year later; the chosen string is written into the given
	 * TextView.
	 */
	private void showDateSelect(final TextView editText) {
		Calendar startTime = Calendar.getInstance();
		Calendar endTime = Calendar.getInstance();
		endTime.add(Calendar.YEAR,1);
		DateChooserWidget dateChooserWidget = new DateChooserWidget(getActivity(),
				getActivity().getWindow().getDecorView(), "请选择时间", "",startTime,endTime);
		dateChooserWidget.setOnDateSetFinishListener(new DateChooserWidget.OnDateSetFinishListener() {
			@Override
			public void onDateSetFinish(String date) {
				editText.setText(date);
			}
		});
		dateChooserWidget.show();
	}

	/**
	 * Returns true when input is missing, showing a toast for the first gap found in the order
	 * remark, dates, times, approver; it returns false only when all are present.
	 */
	private boolean checkEmpty(){
		boolean flag = true;
		if (StringUtil.isNull(getTextValue(markEt))){
			ToastUtil.show(context,"请填写说明！");
		}else if (StringUtil.isNull(getTextValue(date_start_et))
				|| StringUtil.isNull(getTextValue(date_end_et))){
			ToastUtil.show(context,"请选择日期！");
		}else if (StringUtil.isNull(getTextValue(time_start_et))
				|| StringUtil.isNull(getTextValue(time_end_et))){
			ToastUtil.show(context,"请选择时间！");
		}else if (colleague == null){
			ToastUtil.show(context,"请选择审核人！");
		}else {
			flag = false;
		}
		return flag;
	}
	/**
	 * Builds a fresh paramMap, discarding any upload parameters. colleague is non-null here
	 * because both callers run only after checkEmpty has passed. Begindate is the text of
	 * date_start_et, a space, then the text of date_end_et; Enddate joins the two time fields the
	 * same way.
	 */
	public void submitData(){
		paramMap = new RequestParams();
		paramMap.put("longitude",Longitude);
		paramMap.put("Latitude",Latitude);
		paramMap.put("LocationType",1);
		StringBuilder builder = new StringBuilder();
		builder.append(getTextValue(date_start_et));
		builder.append(" ");
		builder.append(getTextValue(date_end_et));
		paramMap.put("Begindate",builder.toString());
		// Emptied so the same builder can assemble Enddate.
		builder.delete(0,builder.length());
		builder.append(getTextValue(time_start_et));
		builder.append(" ");
		builder.append(getTextValue(time_end_et));
		paramMap.put("Enddate",builder.toString());
		paramMap.put("Applytype","0301");
		paramMap.put("Category","03");
		paramMap.put("Approveuser",colleague.getEmployeeId());
		// Joins the paths with commas and no trailing comma, e.g. paths p1 and p2 give "p1,p2";
		// the field is omitted when nothing was uploaded.
		if (StringUtil.isListNoNull(uploads)) {
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < uploads.size(); i++) {
				if (i == uploads.size() - 1) {
					sb.append(uploads.get(i).getPath());
				} else {
					sb.append(uploads.get(i).getPath() + ",");
				}
			}
			paramMap.put("Files", sb.toString());
		}
		paramMap.put("Brief",getTextValue(markEt));
		paramMap.put("WifiAdresses", DeviceUtils.getWifiJson(getActivity()));
		// The reply is handled in handleMessage case 3.
		requestPost(UrlPath.HTTP_APPLY_APPLY, 3,
				new TypeToken<ResponseResult<List<String>>>(){}.getType());
	}
	/**
	 * Drops empty entries, appends the chosen paths and adds the placeholder back only while below
	 * MAX_COUNT, e.g. [""] plus ["/a.jpg"] gives ["/a.jpg"]; since 1 is not below 1, no add cell
	 * is shown.
	 */
	@Override protected void afterPicReturnWithList(ArrayList<String> list_paths) {
		if(StringUtil.isListNoNull(list_paths)){
			if (StringUtil.isListNoNull(pics)){
				for (int i = 0; i < pics.size(); i++) {
					if (StringUtil.isNull(pics.get(i))){
						pics.remove(i);
					}
				}
			}
			pics.addAll(list_paths);
			if (pics.size() < MAX_COUNT) {
				pics.add("");
			}
			addPicAdapter.notifyDataSetChanged();
		}
	}

	@Override protected void afterPicReturn() {
		// uploadCont is recorded before the placeholder is added back, so it counts only the
		// entries present when the pictures return.
		uploadCont = pics.size();
		if (pics != null) {
			if (pics.size() < MAX_COUNT) {
				pics.add("");
			}
			addPicAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 获取选择器返回的值
	 * @param requestCode 请求码
	 * @param resultCode 返回码
	 * @param data
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 4 is handled here; super still runs for every code, including 1 from
		// the photo viewer.
		switch (requestCode){
			case 4:
				int RESULT_OK1 = getActivity().RESULT_OK;
				if (resultCode == RESULT_OK1 && data != null) {
					Bundle bundle = data.getExtras();
					// Read from the "colleague" extra; its name is shown in the approver row only
					// when present.
					colleague = (Colleague) bundle.get("colleague");
					if (colleague != null) {
						apply_username_civ.setRightItemText(colleague.getName());
					}
				}
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
