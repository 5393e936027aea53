/*
 * Shows a form for registering a new enterprise and sends it to the server, then stores the
 * returned account data and shows a dialog with the invitation code. onCreateView inflates and
 * binds the views, initView sets up the rule list and a location callback, and requestData asks
 * for the check-in rule types. Both replies come back through handleMessage, told apart by the
 * request code passed to requestPost: 2 for the rules and 1 for the registration. The rule list
 * and the chosen spinner position are shared between the rules reply, the spinner listener and the
 * submit handler, and together they decide which rule code is sent.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.Enterprise;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.CommonTitleView;
import com.renromex.attend.view.MessageDialog;
import com.renromex.attend.view.VerficationCodeBtn;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class CreateCompanyFragment extends BaseViewFragment{

    @InjectView(R.id.name_ctv)
    CommonTitleView nameCtv;
    @InjectView(R.id.name_civ)
    CommonInputView nameCiv;
    @InjectView(R.id.connect_ctv)
    CommonInputView connectCtv;
    @InjectView(R.id.department_iiv)
    CommonInputView departmentIiv;
    @InjectView(R.id.job_iiv)
    CommonInputView jobIiv;
    @InjectView(R.id.tel_iiv)
    CommonInputView telIiv;
    @InjectView(R.id.vcode_iiv)
    CommonInputView vcodeIiv;
    @InjectView(R.id.vcode_btn)
    VerficationCodeBtn vcodeBtn;
    @InjectView(R.id.gps_cb)
    CheckBox gpsCb;
    @InjectView(R.id.wifi_cb)
    CheckBox wifiCb;
    @InjectView(R.id.invit_code_join_cb)
    CheckBox invitCodeJoinCb;
    @InjectView(R.id.rule_spinner)
    Spinner ruleSpinner;
    @InjectView(R.id.sure_button)
    Button sureButton;

    /**
     * Spinner position of the chosen rule, later used as an index into typeModels when submitting;
     * starts at 0 and is reset to 0 when the spinner reports nothing selected.
     */
    private int selectIndex=0;

    /**
     * Filled only by the rule-list response; empty until then, so submitting is refused until
     * a rule is available.
     */
    List<TypeModel> typeModels;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_company, container, false);
        // context must be set before initView and before any toast or request that uses it.
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(final View view) {
        // The list is created here, before super.initView, so checkEmpty and the rules reply find
        // a non-null list even if submit is pressed before the rules arrive.
        typeModels=new ArrayList<>();
        // Restricts the phone field to a numeric keyboard; checkEmpty still validates the number.
        telIiv.setInputType(InputType.TYPE_CLASS_NUMBER);
        LocationUtils mLocationUtil = new LocationUtils(getApplication().getApplicationContext());
        // The callback only stores the coordinates; until it fires, Longitude and Latitude keep
        // their default 0.0, and that is what a submit sends.
        mLocationUtil.setCallBackLocation(new LocationUtils.CallBackLocation() {
            @Override
            public void getLonLan(AddressBean addressBean) {
                Longitude = addressBean.getLongitude();
                Latitude = addressBean.getLatitude();
            }
        });
        super.initView(view);

    }

    @Override
    protected void requestData() {
        // 获取打卡规则类型
        paramMap = new RequestParams();
        paramMap.put("Category","01");
        // Request code 2 routes the reply to the rules branch of handleMessage, which parses it as
        // a list of TypeModel.
        requestPost(UrlPath.HTTP_AllDictionary, 2, new TypeToken<ResponseResult<List<TypeModel>>>() {
        }.getType());

    }

    @Override
    public void setListener() {
        sureButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Checks fields in order (name, phone, contact, rule) and toasts only the first failure; returns
     * true only when all pass.
     */
    private boolean checkEmpty() {
        boolean result = false;
        if (StringUtil.isNull(nameCiv.getInputValue())) {
            ToastUtil.show(context, "企业名称不能为空!");
        } else if (!StringUtil.isMobileNO(telIiv.getInputValue())) {
            ToastUtil.show(context, "请输入正确的手机号码!");
        } else if (StringUtil.isNull(connectCtv.getInputValue())) {
            ToastUtil.show(context, "联系人不能为空!");
        } else if (selectIndex >= typeModels.size()) {
            ToastUtil.show(context, "打卡规则不能为空!");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.sure_button:
                if (checkEmpty()) {
                    showDialog("注册中..");
                    // A fresh RequestParams is built for each submit, so nothing from the rules
                    // request carries over.
                    paramMap = new RequestParams();
                    paramMap.put("EntName", nameCiv.getInputValue());
                    // Wifi details go as the JSON string that DeviceUtils builds from the current
                    // context.
                    paramMap.put("Wifiaddress", DeviceUtils.getWifiJson(context));
                    paramMap.put("Longitude", Longitude);
                    paramMap.put("Latitude", Latitude);
                    paramMap.put("Personname", connectCtv.getInputValue());
                    paramMap.put("Phone", telIiv.getInputValue());
                    paramMap.put("Code", 1);
                    paramMap.put("Duty", jobIiv.getInputValue());
                    // The rule code is taken from typeModels at the stored spinner position;
                    // checkEmpty has already ensured that position is within the list.
                    paramMap.put("Signrule", typeModels.get(selectIndex).getCode());
                    // Request code 1 sends the reply to the registration branch of handleMessage,
                    // where it is parsed as an Enterprise.
                    requestPost(UrlPath.HTTP_ADDENTERPRISE, 1, new TypeToken<ResponseResult<Enterprise>>() {
                    }.getType());

                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {

        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                // Everything below runs only when handleResult accepts the reply; otherwise
                // nothing is stored and no dialog appears.
                if (handleResult(result)) {
                    Enterprise enterprise = (Enterprise) result.getData();
                    UserInfo userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
                    // With no stored user info the profile fields are left untouched, but the
                    // token below is still saved.
                    if (userInfo != null) {
                        userInfo.setUserName(enterprise.getUserName());
                        userInfo.setEntCode(enterprise.getEntCode());
                        userInfo.setEntId(enterprise.getEntId());
                        userInfo.setDuty(enterprise.getDuty());
                        userInfo.setEntName(enterprise.getEntName());
                        // The updated user is written back as a JSON string.
                        UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(userInfo));
                    }

                    UserInfoDao.instance(context).saveUserToken(enterprise.getToken());
                    ToastUtil.show(context, result.getMessage());
                    String successStrTwo = context.getResources().getString(R.string.create_company_ok_tips2);
                    // Each '#' in the tip template is replaced with the invitation code; for
                    // example, a template 'code: #' and code 'AB12' give 'code: AB12'.
                    successStrTwo = successStrTwo.replace("#", enterprise.getInvitationCode());

                    MessageDialog messageDialog = new MessageDialog(getActivity());
                    messageDialog.getYesNoNewMessageDialog(result.getMessage(),
                            "1、你可一键导入同事：在电脑上打开网页<a href='http://console.example/'>http://console.example/</a>，然后用手机端扫码（企业管理界面右上角的按钮）登录，再按规定格式导入本企业的通讯录，通知各同事下载使用。",
                            successStrTwo);
                    // Copied into a final local so the anonymous listener below can read it.
                    final String finalSuccessStrTwo = successStrTwo;
                    messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {

                        @Override
                        public void DialogListene_btn_1() {
                            // Copies the same first tip text shown in the dialog, followed by the
                            // invitation tip, so the user can paste both.
                            ClipboardManager copy = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            copy.setText("1、你可一键导入同事：在电脑上打开网页<a href='http://console.example/'>http://console.example/</a>，然后用手机端扫码（企业管理界面右上角的按钮）登录，再按规定格式导入本企业的通讯录，通知各同事下载使用。" + finalSuccessStrTwo);
                            ToastUtil.show(context, "复制成功");

                        }

                        @Override
                        public void DialogListene_btn_2() {
                            // Reuses the activity's own intent, marks success, and closes the
                            // activity with RESULT_OK so the caller that started it can react.
                            Intent intent = getActivity().getIntent();
                            intent.putExtra("success", true);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();

                        }

                        @Override
                        public void DialogListene_btn_3(int ruleType,String startTime) {

                        }
                    });


                }
                break;
            case 2:
                ResponseResult typeResult = (ResponseResult) msg.obj;
                // Proceeds only when handleErrorResult returns true; otherwise the spinner keeps
                // whatever adapter it had.
                if (handleErrorResult(typeResult)) {
                    List<TypeModel> lists = (List<TypeModel>) typeResult.getData();
                    // Clearing before adding replaces any earlier rule list rather than appending
                    // to it.
                    typeModels.clear();
                    typeModels.addAll(lists);
                    List<String> typeList = new ArrayList<String>();
                    if (StringUtil.isListNoNull(typeModels)) {
                        for (TypeModel typeModel : typeModels) {
                            String nameStr = typeModel.getName();
                            // Rules whose name StringUtil.isNull rejects are left out of the
                            // spinner list, while typeModels keeps every rule.
                            if (!StringUtil.isNull(nameStr)) {
                                typeList.add(nameStr);
                            }
                        }
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, typeList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ruleSpinner.setAdapter(adapter);
                    // The listener keeps selectIndex in step with the spinner, so onClick reads
                    // the current choice.
                    ruleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            selectIndex=position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            selectIndex=0;
                        }
                    });
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Filled by the location callback in initView and sent unchanged with the registration.
     */
    private double Longitude;
    private double Latitude;

}
