/*
 * Shows and edits the enterprise details passed in the "company" argument, and lets admins replace
 * the logo and reset the invitation code. onCreate reads the argument, then onCreateView binds the
 * views, fills them through initView and locks them for non-admins. Clicks send server requests,
 * and handleMessage handles the replies by case: 1 for the form, 3 for the logo, 4 for the
 * invitation code and 5 for the upload. Photos that are picked or captured arrive in
 * onActivityResult and are kept in path. Saving with a new photo chains three requests: the
 * upload, then the logo update and the form submit.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.PhotoViewActivity;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.EnterpriseInvation;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.ImageLoaderUtil;
import com.renromex.attend.utils.ImageUtils;
import com.renromex.attend.utils.PhotoUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonTitleView;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.PhotoChooserWidget;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class UpdateCompanyFragment extends BaseFragment
{

	@InjectView(R.id.error_layout)
	EmptyLayout errorLayout;
	@InjectView(R.id.name_ctv)
	CommonTitleView nameCtv;
	@InjectView(R.id.name_iiv)
	CommonInputView nameIiv;
	@InjectView(R.id.connect_ctv)
	CommonInputView connectCtv;
	@InjectView(R.id.email_civ)
	CommonInputView email_civ;
	@InjectView(R.id.phone_et)
	EditText tel_iiv;
	@InjectView(R.id.reset_code_btn)
	Button  reset_code_btn;
	@InjectView(R.id.invit_code_tv)
	TextView invit_code_tv;
	@InjectView(R.id.gps_cb)
	CheckBox gpsCb;
	@InjectView(R.id.company_iv)
	ImageView company_iv;
	@InjectView(R.id.wifi_cb)
	CheckBox wifiCb;
	@InjectView(R.id.invit_code_join_cb)
	CheckBox invitCodeJoinCb;
	@InjectView(R.id.cancel_btn)
	Button cancelBtn;
	@InjectView(R.id.sure_btb)
	Button sureBtn;

	@InjectView(R.id.cover)
	View cover;

	@InjectView(R.id.update_view)
	ScrollView updateView;
	@InjectView(R.id.wihte_cover)
	View wihteCover;
	/**
	 * Set only from the arguments in onCreate. initView and onClick dereference it, so the
	 * fragment must be created with a "company" entry.
	 */
	EnterpriseDetail enterpriseDetail;

	/**
	 * Passed to the photo picker as its maximum count. Only the first returned path is used in any
	 * case.
	 */
	protected int     MAX_COUNT   = 1;
	/**
	 * Sent to the picker as the count of photos already selected. Nothing here changes it from 0.
	 */
	protected int     uploadCont  = 0;
	/**
	 * Request codes for the camera, the crop result and the photo picker, matched in
	 * onActivityResult.
	 */
	private static final int TAK_PHOTO		= 2001;
	private static final int Clip_PIC1 = 2003;
	private static final int SELECT_PHOTO = 200;
	/**
	 * Local file of a newly picked or captured logo. Non-null means saving uploads the file first;
	 * it is cleared after a successful upload.
	 */
	private                 String           path        = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if(bundle != null && bundle.containsKey("company")){
			enterpriseDetail = (EnterpriseDetail) bundle.getSerializable("company");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_update_company,container,false);
		context=getActivity();
		// Views must be injected before initView and setListener touch them, or both would hit
		// null fields.
		ButterKnife.inject(this,view);
		initView(view);
		setListener();
		return view;
	}

	@Override
	public void initView(View view)
	{
		nameIiv.setInputValue(enterpriseDetail.getEntName());
		connectCtv.setInputValue(enterpriseDetail.getRegisterPerson());
		tel_iiv.setText(enterpriseDetail.getRegisterPhone());
		gpsCb.setChecked(enterpriseDetail.isCanAddressIn());
		wifiCb.setChecked(enterpriseDetail.isCanWifiIn());
		invitCodeJoinCb.setChecked(enterpriseDetail.isCanInvitationIn());
		invit_code_tv.setText(enterpriseDetail.getInvitationCode());
		email_civ.setInputValue(enterpriseDetail.getRegisterEmail());

		String url = TypeUtils.getSmallPicUrl(enterpriseDetail.getPic(),enterpriseDetail.getEntcode());
		ImageLoaderUtil.loadImage(url, company_iv, R.drawable.icon_ent_logo);

		// Admins get the white cover removed. For everyone else the cover stays in place but
		// disabled, and every input, checkbox and the save button are locked, so the form is
		// read-only.
		if(enterpriseDetail.isAdmin()) {
			wihteCover.setVisibility(View.GONE);
		}else{
			wihteCover.setEnabled(false);
			wihteCover.setClickable(false);
			wihteCover.setFocusable(false);

			nameIiv.setInputEditUnable();
			connectCtv.setInputEditUnable();
			tel_iiv.setEnabled(false);
			email_civ.setInputEditUnable();
			gpsCb.setEnabled(false);
			wifiCb.setEnabled(false);
			invitCodeJoinCb.setEnabled(false);
			sureBtn.setEnabled(false);
		}
	}

	@Override
	public void setListener()
	{
		sureBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		reset_code_btn.setOnClickListener(this);
		company_iv.setOnClickListener(this);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v)
	{
		
		switch (v.getId())
		{
		case R.id.cancel_btn:
			getActivity().finish();
			break;
		case R.id.company_iv:
			// Admins get the camera/gallery chooser, with the dimming cover shown behind it.
			// Non-admins only see the current logo in a full-screen viewer.
			if(enterpriseDetail.isAdmin()) {
				PhotoChooserWidget photoChooserWidget = new PhotoChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), cover);
				photoChooserWidget.setOnSetFinishListener(new PhotoChooserWidget.OnSetFinishListener() {
					@Override
					public void onSetFinish() {
						// The camera result comes back to onActivityResult as TAK_PHOTO.
						PhotoUtil.camera(UpdateCompanyFragment.this, getActivity(), TAK_PHOTO);
					}

					@Override
					public void onSetFinish2() {
						Intent intent = new Intent(getActivity(), SelectPhotoActivity.class);
						// With MAX_COUNT 1 and uploadCont 0, the picker is set up for a single new
						// photo.
						intent.putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT, MAX_COUNT);
						intent.putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO, uploadCont);
						startActivityForResult(intent, SELECT_PHOTO);
					}
				});
				cover.setVisibility(View.VISIBLE);
				photoChooserWidget.show();
			}else{
				// The viewer gets a one-item list holding the remote picture. It is shown from
				// index 0, with delete hidden and is_local false.
				ArrayList<String> picList = new ArrayList<>();
				Intent intent1 = new Intent(context, PhotoViewActivity.class);
				picList.add(enterpriseDetail.getPic());
				intent1.putExtra("index", 0);
				intent1.putExtra(PhotoViewActivity.SHOWDEL, false);
				intent1.putExtra("is_local",false);
				intent1.putStringArrayListExtra("list_img", picList);
				ActivityManager.getManager().goTo(getActivity(), intent1);
			}
			break;
		case R.id.reset_code_btn:
			MessageDialog applyDialog = new MessageDialog(getActivity());
			applyDialog.getYesNoMessageDialog("你确定要重置企业邀请码？");
			// Only DialogListene_btn_1 sends a request; the other two callbacks are empty, so they
			// leave the code unchanged.
			applyDialog.setMyDialogListener(new MessageDialog.MyDialogListener()
			{
				@Override
				public void DialogListene_btn_3(int num_btn, String text)
				{
				}

				@Override
				public void DialogListene_btn_2()
				{
				}

				@Override
				public void DialogListene_btn_1()
				{
					showDialog("重置企业邀请码中..");
					// The reset call takes no parameters, so a fresh, empty RequestParams replaces
					// any left from an earlier request. Case 4 of handleMessage shows the new
					// code.
					paramMap = new RequestParams();
					requestPost(UrlPath.HTTP_RESET_INVI_CODE, 4, new TypeToken<ResponseResult<EnterpriseInvation>>()
					{
					}.getType());
				}
			});
			break;
		case R.id.sure_btb:
			// With a pending local logo, the upload goes first and case 5 continues to the form
			// submit. Otherwise the form is sent straight away.
			if(isHasPhoto()){
				paramMap = new RequestParams();
				try {
					File files = new File(path);
					// RequestParams.put throws FileNotFoundException if the file is gone. In that
					// case no dialog is shown, nothing is sent and path stays set, so the next tap
					// tries again.
					paramMap.put("Files", files);
					showDialog("提交图片中...");
					requestPost(UrlPath.HTTP_UPLOADPIC,5,new TypeToken<ResponseResult<List<UploadPic>>>(){}.getType());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					ToastUtil.show(context, "图片文件不存在，请重新选择");
				}
			}else {
				submitData();
			}
			break;
		default:
			break;
		}
	}

	private void submitData() {
		String tel = email_civ.getInputValue();
		if(!StringUtil.isNull(tel) && !StringUtil.isEmail(tel)){
			ToastUtil.show(context, "请输入正确的邮箱地址!");
		}else{
			tel = getTextValue(tel_iiv);
			if(!StringUtil.isNull(tel) && !StringUtil.isMobileNO(tel)){
				ToastUtil.show(context, "请输入正确的手机号码!");
			}else{

				showDialog("保存数据中...");
				paramMap = new RequestParams();

				paramMap.put("PersonName", connectCtv.getInputValue());
				paramMap.put("EntName", nameIiv.getInputValue());
				paramMap.put("Email", email_civ.getInputValue());
				paramMap.put("Phone", getTextValue(tel_iiv));
				// LocationType is always sent as 1. The three checkboxes map to the CanAddressIn,
				// CanWifiIn and CanInvitationIn flags that initView reads.
				paramMap.put("LocationType", 1);
				paramMap.put("CanAddressIn", gpsCb.isChecked());
				paramMap.put("CanWifiIn", wifiCb.isChecked());
				paramMap.put("CanInvitationIn", invitCodeJoinCb.isChecked());
				requestPost(UrlPath.HTTP_UPDATEENTINFO, 1, new TypeToken<ResponseResult<EnterpriseDetail>>(){}.getType());
			}
		}
	}

	private boolean isHasPhoto()
	{
		return path != null;
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		// result and code stay null when msg.obj is not a ResponseResult.
		ResponseResult result = null;
		String code = null;
		if(msg.obj instanceof ResponseResult){
			result = (ResponseResult) msg.obj;
			code = result.getCode();
		}
		
		switch (msg.what)
		{
		case 1:
			if (handleResult(result))
			{
				ToastUtil.show(context, "企业信息修改成功");
				// The success toast is shown whenever handleResult passes. The screen closes with
				// RESULT_OK only when the code is also "000000".
				if("000000".equals(code)) {
					Intent data = new Intent();
					data.putExtra("result", true);
					getActivity().setResult(Activity.RESULT_OK, data);
					getActivity().finish();
				}
			}
			break;
		// Replies to the logo update (3) and case 2 are not checked for success; their message is
		// simply toasted.
		case 3:
		case 2:
			ToastUtil.show(context, result.getMessage());
			break;
		case 4:
			if (handleResult(result))
			{
				EnterpriseInvation data = (EnterpriseInvation) result.getData();
				ToastUtil.show(getActivity(), result.getMessage());
				// The new code is displayed and RESULT_OK is recorded without finishing, so the
				// caller sees a change once the user leaves the screen later.
				if(data!= null){
					String enter = data.getInvitationCode();
					invit_code_tv.setText(enter);
					Intent intent = new Intent();
					intent.putExtra("result",true);
					getActivity().setResult(Activity.RESULT_OK, intent);
				}
			}
			break;
		case 5:
			if (handleResult(result))
			{
				if("000000".equals(code)) {
					Object objects = result.getData();
					if (objects instanceof List) {
						// Only the first uploaded picture's server path is used.
						List<UploadPic> pics = (List<UploadPic>) objects;
						if (StringUtil.isListNoNull(pics)) {
							// The local file is uploaded, so path is cleared and a later save
							// only submits the form.
							String picPath = pics.get(0).getPath();
							path = null;
							paramMap = new RequestParams();
							paramMap.put("Pic", picPath);
							// The logo update and the form submit are sent back to back, without
							// waiting for the logo reply; their replies arrive in case 3 and case
							// 1. If submitData fails validation, only the logo is changed.
							requestPost(UrlPath.HTTP_UPDATEENTLOGO, 3, new TypeToken<ResponseResult<String>>() {
							}.getType());
							submitData();
						}
					}
				}
			}
			break;
		default:
			break;
		}
		// Returns false for every message.
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Activity activity = getActivity();
		// Cancelled results are ignored, leaving path and the preview unchanged.
		if (resultCode == activity.RESULT_OK) {
			switch (requestCode) {
				case SELECT_PHOTO:
					if (data != null) {
						ArrayList<String> list_paths = data.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS);
						if(StringUtil.isListNoNull(list_paths)){
							// Only the first picked path is kept, and it becomes the upload on the
							// next save. The preview decodes it at full size.
							path = list_paths.get(0);
							if(path!=null){
								Bitmap bm = BitmapFactory.decodeFile(path);
								if(bm != null){
									company_iv.setImageBitmap(bm);
								}
							}
						}
					}
					break;
				case TAK_PHOTO:
					try {
						path = PhotoUtil.u.getPath();
						// This is a two-pass decode. The first pass reads only the image bounds,
						// and the sample size computed from them shrinks the second, real decode.
						// For example, a sample size of 2 decodes a 2000x1500 photo as 1000x750.
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inJustDecodeBounds = true;
						BitmapFactory.decodeStream(new FileInputStream(path),null,opts);
						opts.inSampleSize = ImageUtils.computeSampleSize(opts, -1, 544000);
						opts.inJustDecodeBounds = false;
						Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(path),null,opts);
						if(bm != null){
							company_iv.setImageBitmap(bm);
						}
					}catch(Exception e){
						e.printStackTrace();
					}
					break;
				case Clip_PIC1:
					if (data != null)
					{
						// A cropped picture is only previewed. path is not changed, so saving does
						// not upload it.
						String pic1 = data.getStringExtra("fileName");
						if(pic1 != null){
							Bitmap bm = BitmapFactory.decodeFile(pic1);
							if(bm != null){
								company_iv.setImageBitmap(bm);
							}
						}
					}
					break;
				default:
					break;
			}
		}
	}
}
