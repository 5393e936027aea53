/*
 * Verifies a phone number by SMS code and returns the server's enterprise result to the calling
 * activity. Pressing the code button posts the number (reply as message 1) and runs this fragment
 * on a new thread, which counts down and posts message 2 each second to relabel the button.
 * Submitting needs the agreement box ticked and waits for a location callback to fill Longitude
 * and Latitude. It then posts phone, code, Wi-Fi info and coordinates, and reply message 3
 * finishes the activity when the server code is above 1.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.WebViewDetail;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.loopj.android.http.RequestParams;

public class VerifyPhoneFragment extends BaseFragment implements Runnable {
    @InjectView(R.id.phone_et)
    EditText phone_et;
    @InjectView(R.id.vcode_et)
    EditText vcode_et;
    @InjectView(R.id.getvcode_btn)
    Button getvcode_btn;
    @InjectView(R.id.submit_btn)
    Button submit_btn;
    @InjectView(R.id.agreen_cb)
    CheckBox agreenCb;
    @InjectView(R.id.agreen_tv)
    TextView agreenTv;
    /**
     * Countdown state shared between the timer thread and the next press; set back to 60 when a
     * countdown ends.
     */
    private int seconds = 60;
    private double Longitude;//本次定位的经度
    private double Latitude;//本次定位的纬度

    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    public void setListener() {
        getvcode_btn.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
        agreenTv.setOnClickListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // result stays null when msg.obj is not a ResponseResult, as with the timer's message 2.
        ResponseResult result = null;
        if (msg.obj instanceof ResponseResult) {
            result = (ResponseResult) msg.obj;
        }
        String code;
        switch (msg.what) {
            case 1:
                ToastUtil.show(getActivity(), result.getMessage());
                break;
            case 2:
                // The timer thread can outlive the views; once onDestroyView has reset the
                // binding, getvcode_btn is null and the tick is skipped.
                if (getvcode_btn != null) {
                    getvcode_btn.setText(msg.arg1 + "秒后重试");
                    // The last tick carries 0, which re-enables the button and restores its label.
                    if (msg.arg1 == 0) {
                        getvcode_btn.setEnabled(true);
                        getvcode_btn.setText(R.string.get_vcode);
                    }
                }
                break;
            case 3:
                // code is parsed as a decimal number; above 1, e.g. "2", the code and AttenAction
                // go back with RESULT_OK and the activity closes, while "1" only shows the
                // message.
                if(handleErrCodeResult(result)) {
                    code = result.getCode();
                    AttenAction action = (AttenAction) result.getData();
                    ToastUtil.show(context, result.getMessage());
                    int codeLevel = Integer.parseInt(code);
                    if(codeLevel>1) {
                        Intent data = new Intent();
                        data.putExtra("code",code);
                        data.putExtra("EntInfo",action);
                        getActivity().setResult(Activity.RESULT_OK,data);
                        getActivity().finish();
                    }
                }
                break;
        }
        return false;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreen_tv:
                Intent intent = new Intent(getActivity(),WebViewDetail.class);
                intent.putExtra("urlpath","http://web.sampleapp.example/license");
                startActivity(intent);
                break;
            case R.id.submit_btn:
                if(!agreenCb.isChecked()) {
                    ToastUtil.show(context,"请先同意《示例应用用户使用协议》");
                    return;
                }
                // submitData runs only from the location callback, so the coordinates are set
                // before they are sent.
                LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
                locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
                    public void getLonLan(AddressBean addressBean) {
                        Longitude = addressBean.getLongitude();
                        Latitude = addressBean.getLatitude();
                        submitData();
                    }
                });
                break;
            case R.id.getvcode_btn:
                // The button is disabled first and re-enabled only on an invalid number or when
                // the countdown reaches 0, so a tap during a countdown starts no second timer.
                v.setEnabled(false);
                String phone = getTextValue(phone_et);
                if (phone == null || !StringUtil.isMobileNO(phone)) {
                    ToastUtil.show(getActivity(), "注册的手机号码为空!");
                    v.setEnabled(true);
                    return;
                }
                paramMap = new RequestParams();
                paramMap.put("Phone", phone);
                requestPost(UrlPath.HTTP_GETSNSCODE, 1,
                        new TypeToken<ResponseResult<String>>() {
                        }.getType());
                // The countdown starts as soon as the request is queued, without waiting for its
                // reply.
                Thread thread = new Thread(this);
                thread.start();
                break;
        }
    }

    private void submitData(){
        String vcode = getTextValue(vcode_et);
        // The code must be exactly 6 characters; otherwise any open loading dialog ld is dismissed
        // and nothing is posted.
        if (vcode == null || vcode.length()!=6) {
            if (ld != null) {
                ld.dismiss();
            }
            ToastUtil.show(getActivity(), "输入验证码有错误!");
            return;
        }
        paramMap = new RequestParams();
        paramMap.put("Phone", getTextValue(phone_et));
        paramMap.put("ValCode", vcode);
        paramMap.put("EntCode","");
        paramMap.put("WifiAddress",DeviceUtils.getCurrentWifiToJson(context));
        paramMap.put("Longitude",String.valueOf(Longitude));
        paramMap.put("Latitude",String.valueOf(Latitude));
        // EntCode is sent empty and LocationType as 1.
        paramMap.put("LocationType",1);
        showDialog("提交中...");
        requestPost(UrlPath.HTTP_VALPHONE, 3,
                new TypeToken<ResponseResult<AttenAction>>() {
                }.getType());
    }

    public void run() {
        try {
            // Starting from 60, the first message carries 59 and goes out at once; the last
            // carries 0 about 59 seconds later.
            while (seconds > 0) {
                seconds--;
                Message msg = Message.obtain();
                msg.what = 2;
                msg.arg1 = seconds;
                handler.sendMessage(msg);
                Thread.sleep(1000L);
            }
            // Reset only after a full run, ready for the next press.
            seconds = 60;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
