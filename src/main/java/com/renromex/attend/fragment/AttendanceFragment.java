/*
 * Attendance check-in screen that starts from a device location fix. initView registers a location
 * callback that stores longitude and latitude and calls requestData. requestData posts the
 * coordinates and Wi-Fi data under message id 1. handleMessage saves the returned token and
 * branches on the reply code: it shows a dialog, opens the join-company page or goes to
 * HomeActivity. For code "021021" it shows an exception dialog whose third button calls
 * submitExcpetion, which posts under id 2; a successful id-2 reply goes home. The coordinates,
 * attenAction, messageDialog and the inherited paramMap are shared across these steps.
 */
package com.renromex.attend.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.HomeActivity;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TDevice;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.AnalogClockView;
import com.renromex.attend.view.MessageDialog;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/***
 * Description: 考勤fragment
 */
public class AttendanceFragment extends BaseFragment {

    @InjectView(R.id.analogClock)
    AnalogClockView analogClock;
    @InjectView(R.id.attend_loading_tv)
    TextView attendLoadingTv;
    /**
     * Both coordinates start at 0.0 and are set only by the location callback, which always
     * assigns them just before calling requestData.
     */
    private double Longitude, Latitude;
    MessageDialog messageDialog;
    /**
     * Set from each id-1 reply and read by submitExcpetion for the SignDetId, so an exception can
     * be submitted only after a reply has arrived.
     */
    AttenAction attenAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_attendance, container, false);
        this.context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // messageDialog must exist before the location callback can fire, because requestData and
        // handleMessage both use it.
        messageDialog = new MessageDialog(getActivity());
        LocationUtils mLocationUtils = new LocationUtils(getApplication().getApplicationContext());
        mLocationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
            @Override
            public void getLonLan(AddressBean postBean) {
                Longitude = postBean.getLongitude();
                Latitude = postBean.getLatitude();
                requestData();
            }
        });
    }

    @Override
    public void setListener() {
        // Only the loading text is clickable. onClick treats a tap on it as skipping check-in and
        // moves on to HomeActivity.
        attendLoadingTv.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.attend_loading_tv:
                Intent in = new Intent(getActivity(), HomeActivity.class);
                ActivityManager.getManager().goTo(getActivity(), in);
                // Finishing the hosting activity removes the attendance screen from the back
                // stack, so Back from home does not return here.
                getActivity().finish();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult<AttenAction> attenActionResponseResult = (ResponseResult<AttenAction>) msg.obj;
                // When handleErrCodeResult returns false, the app goes home and finishes the
                // activity, and none of the code branches below run.
                if (!handleErrCodeResult(attenActionResponseResult)) {
                    ActivityManager.getManager().goTo(context, HomeActivity.class);
                    getActivity().finish();
                } else {
                    attenAction = attenActionResponseResult.getData();
                    if (attenAction != null) {
                        // The token is saved before the code is inspected, so every reply with
                        // non-null data updates the stored token whatever its code. A null
                        // getCode() would throw in the comparisons that follow.
                        UserInfoDao.instance(context).saveUserToken(attenAction.getToken());

                        if (attenActionResponseResult.getCode().equals("000000")) {//正常
                            Dialog attendDialog = messageDialog.getAttendOkDialog(attenAction);
                        } else if (attenActionResponseResult.getCode().equals("021002")) {//未绑定公司
                            // The company dialog is built and dismissed around the navigation, and
                            // attenAction itself is passed as the serializable "EntInfo" argument
                            // to the join-company page.
                            Dialog belongCompanyDialog = messageDialog.getBelongCompanyDialog(attenAction.getEntName());
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("EntInfo", attenAction);
                            UIHelper.showSimpleBack(context, SimpleBackPage.JOIN_COMPANY, mBundle);
                            belongCompanyDialog.dismiss();
                        } else if (attenActionResponseResult.getCode().equals("021001")) {
                            ActivityManager.getManager().goTo(context, HomeActivity.class);
                        } else if (attenActionResponseResult.getCode().equals("021013")) {
                            ActivityManager.getManager().goTo(getActivity(), HomeActivity.class);
                        } else if (attenActionResponseResult.getCode().equals("021021")) {
                            // typeData is filled in the same order as typeModelList, so the index
                            // chosen in the dialog maps back to the matching TypeModel. For
                            // example, with types A and B, index 1 submits B's code. A null or
                            // empty list gives a dialog with no choices.
                            final List<TypeModel> typeModelList = attenAction.getDictionaryList();
                            List<String> typeData = new ArrayList<String>();
                            if (StringUtil.isListNoNull(typeModelList)) {
                                for (TypeModel temp : typeModelList) {
                                    typeData.add(temp.getName());
                                }
                            }
                            messageDialog.getExceptionDialog(typeData);
                            messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                                @Override
                                public void DialogListene_btn_1() {
                                    // The first button retries the whole check-in with the
                                    // coordinates already stored, without waiting for a new
                                    // location fix.
                                    requestData();
                                }

                                @Override
                                public void DialogListene_btn_2() {
                                    ActivityManager.getManager().goTo(context, HomeActivity.class);
                                }

                                @Override
                                public void DialogListene_btn_3(int selectedIndex, String input) {
                                    submitExcpetion(typeModelList.get(selectedIndex).getCode(), input);
                                }
                            });
                        }
                    }
                }
                break;
            case 2:
                // The reply to submitExcpetion. On success the user sees a toast and is sent home;
                // on failure nothing else happens here.
                ResponseResult<String> exResult = (ResponseResult<String>) msg.obj;
                if (handleResult(exResult)) {
                    ToastUtil.show(context, "提交成功");
                    ActivityManager.getManager().goTo(context, HomeActivity.class);
                }
                break;
        }
        // Always returns false, whichever id arrived.
        return false;
    }

    /**
     * The exception is tied to the sign record through attenAction's SignDetId, together with the
     * chosen type code and the user's text. The reply comes back under id 2.
     */
    private void submitExcpetion(String id, String content) {
        showDialog("提交中...");
        paramMap = new RequestParams();
        paramMap.put("SignDetId", attenAction.getSignDetId());
        paramMap.put("TypeCode", id);
        paramMap.put("Memo", content);
        this.requestPost(UrlPath.HTTP_SIGNEXPLAIN, 2, new TypeToken<ResponseResult<String>>() {
        }.getType());
    }

    private void requestData() {
        // With no network, only the yes/no dialog is shown. Execution continues and the request
        // below is still posted.
        if (!TDevice.hasInternet()) {
            //当无网络时
            messageDialog.getYesNoDialog();
        }
        paramMap = new RequestParams();
        paramMap.put("Longitude", Longitude);
        paramMap.put("Latitude", Latitude);
        // Timespan and LocationType are always sent as the constant 1.
        paramMap.put("Timespan", 1);
        paramMap.put("LocationType", 1);
        // Wi-Fi details are sent as JSON built from the application context, next to the
        // coordinates, in the same request.
        paramMap.put("WifiAdresses", DeviceUtils.getWifiJson(getApplication().getApplicationContext()));
        requestPost(UrlPath.HTTP_AUTO_POST, 1, new TypeToken<ResponseResult<AttenAction>>() {
        }.getType());
    }
}
