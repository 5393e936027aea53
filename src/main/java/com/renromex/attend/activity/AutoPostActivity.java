/*
 * Performs an automatic attendance check-in when the screen resumes. A location callback stores
 * the coordinates and calls requestData, which posts them with Wi-Fi data, or offers a retry
 * dialog when the device is offline. The reply comes back to handleMessage, which saves the
 * returned token, user info and push tags. It then uses the result code to choose between opening
 * HomeActivity directly, flagging a new user, or showing an exception dialog. Choosing a type in
 * that dialog calls submitExcpetion, whose reply also lands in handleMessage and leads home.
 * typeModelList, signDetId and attenAction are filled by the first reply and read by the later
 * dialog and submit steps.
 */
package com.renromex.attend.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.push.PushUtils;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TDevice;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.MessageDialog;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 自动打卡（第一次进入首页）
 *
 */
public class AutoPostActivity extends BaseActivity{

	private double Longitude;//经度
	private double Latitude;//纬度
	private MessageDialog messageDialog;  //获取弹框
    private List<TypeModel> typeModelList;//异常类型列表
	private String signDetId;//签到记录ID
	/**
	 * Last auto-post result; goToHomeActivity attaches it to the intent only when asked.
	 */
	private AttenAction attenAction;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_autppost;
	}



	@Override
	public void initView() {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void setListener() {
		
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * Called from every onResume, so each resume rebuilds the exception list and dialog and
	 * registers a new location callback. The coordinates and the request only follow once that
	 * callback fires.
	 */
	private void redirectTo()
	{

        typeModelList = new ArrayList<TypeModel>();
        messageDialog = new MessageDialog(this);
		LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
		locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation(){

			@Override
			public void getLonLan(AddressBean locationMsg) {
				Longitude = locationMsg.getLongitude();
				Latitude = locationMsg.getLatitude();
				requestData();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		redirectTo();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1://首次进入app——访问自动打卡
			ResponseResult result = (ResponseResult) msg.obj;
			// When handleErrCodeResult returns false the user still goes home, just without the
			// attendance extra.
			if (!handleErrCodeResult(result)) {
				goToHomeActivity(false);
			} else {
				ToastUtil.show(context, result.getMessage());
				attenAction = (AttenAction) result.getData();
				String code = result.getCode();
				String entCode = null;
				// With no data, the token, push tags, signDetId and entCode stay unchanged, so
				// entCode stays null and a success code marks the user as new.
				if(attenAction!=null){

					UserInfoDao.instance(context).saveUserToken(
							attenAction.getToken());
					UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(attenAction));
					UserInfoDao.instance(context).saveUserAlias(attenAction.getUserId());
					// The enterprise id and the rule id become the push tags; the HashSet keeps
					// only one if both are equal.
					Set<String>tags=new HashSet<String>();
					tags.add(attenAction.getEntId());
					tags.add(attenAction.getRuleId());
					PushUtils.openPush(context, tags);
					signDetId = attenAction.getSignDetId();
					entCode = attenAction.getEntCode();
				}
				if("000000".equals(code) || "021013".equals(code)){//签到成功或已经签过到了

					boolean isNew = false;
					// Example: an entCode of "1" or a missing one gives isNewUser true, while any
					// other value such as "2" gives false.
					if(entCode ==null || "1".equals(entCode)){
						isNew = true;
					}else{
						isNew =false;
					}
					appDataSP.putBoolValue("isShowCover",false);
					appDataSP.putBoolValue("isNewUser",isNew);
					goToHomeActivity(true);
					return false;
				}


				// Both codes take the same path: show the cover, mark a new user, and go home
				// without the attendance extra.
				if("021001".equals(code)||"021002".equals(code)){

					appDataSP.putBoolValue("isShowCover",true);
					appDataSP.putBoolValue("isNewUser",true);
					goToHomeActivity(false);
					return false;
				}


				if("021021".equals(code)){

					appDataSP.putBoolValue("isShowCover",false);
					appDataSP.putBoolValue("isNewUser",false);

                    // typeData holds the names in the same order as typeModelList, so the index
                    // the dialog returns for a name picks the matching TypeModel in
                    // submitExcpetion.
                    List<String> typeData = new ArrayList<String>();
                    typeModelList.clear();
                    typeModelList.addAll(attenAction.getDictionaryList());
                    if (StringUtil.isListNoNull(typeModelList)) {
                        for (TypeModel temp: typeModelList) {
                            typeData.add(temp.getName());
                        }
                    }

                    messageDialog.getExceptionDialog(typeData);
                    messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                        @Override
                        public void DialogListene_btn_1() {
                            // Retries the whole auto-post with the stored coordinates.
                            requestData();
                        }

                        @Override
                        public void DialogListene_btn_2() {
                            goToHomeActivity(true);
                        }

                        @Override
                        public void DialogListene_btn_3(int selectedIndex, String input) {
                            //提交异常数据
                            submitExcpetion(selectedIndex,input);
                        }
                    });
				}
		}
		// Codes other than those checked above only show the toast and stay on this screen.
		break;
		case 2:
			// Reply to submitExcpetion; home is opened only when handleResult accepts it.
			ResponseResult responseResult = (ResponseResult)msg.obj;
			if(handleResult(responseResult)){
				ToastUtil.show(context, "提交成功");
				goToHomeActivity(true);
			}
		}
		return false;
	}
	private void requestData()
	{

		// Offline: instead of posting, a yes/no dialog offers a retry, which re-checks
		// connectivity, or going straight home without the attendance extra.
		if (!TDevice.hasInternet()){

            final Dialog errerDialog = messageDialog.getYesNoDialog();
            messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                @Override
                public void DialogListene_btn_1() {
                    errerDialog.dismiss();
                    requestData();
                }

                @Override
                public void DialogListene_btn_2() {
                    errerDialog.dismiss();
                    ActivityManager.getManager().goToNew(AutoPostActivity.this, HomeActivity.class);
                    AutoPostActivity.this.finish();
                }

                @Override
                public void DialogListene_btn_3(int selectedIndex, String input) {
                }
            });
		}else{
			paramMap = new RequestParams();
			paramMap.put("Longitude", Longitude);
			paramMap.put("Latitude", Latitude);
			paramMap.put("Timespan", 1);
			paramMap.put("LocationType", 1);
			paramMap.put("WifiAdresses", DeviceUtils.getWifiJson(context));
			// The 1 passed here is the value handleMessage's first case reads, and the reply is
			// parsed as ResponseResult<AttenAction>.
			requestPost(UrlPath.HTTP_AUTO_POST, 1, new TypeToken<ResponseResult<AttenAction>>(){}.getType());
		}
	}

	private void goToHomeActivity(boolean isHasParameter){

		Intent intent = new Intent(this, HomeActivity.class);
//		isHasParameter ,用來標記attend 是否能正常接收
		if(isHasParameter){
			intent.putExtra("attend", attenAction);
		}

		ActivityManager.getManager().goToNew(this,intent);
		// Finishing after starting HomeActivity removes this screen, so going back does not return
		// to the check-in.
		this.finish();
	}

	/**
	 * selectedIndex must be a valid position in typeModelList; signDetId comes from the earlier
	 * auto-post reply, and this reply is handled in case 2.
	 */
	private void submitExcpetion(int selectedIndex,String msg)
	{
		showDialog("提交中...");
		paramMap = new RequestParams();
		paramMap.put("SignDetId", signDetId);
		paramMap.put("TypeCode", typeModelList.get(selectedIndex).getCode());
		paramMap.put("Memo", msg);

		requestPost(UrlPath.HTTP_SIGNEXPLAIN, 2, new TypeToken<ResponseResult<String>>(){}.getType());

	}
}
