/*
 * Edits a person's details. Once the view is bound, a click on the submit button posts the form to
 * the user-info update endpoint. A successful reply shows a toast and closes the host activity.
 * Request and reply meet through code 1: requestData posts with it, and case 1 of handleMessage
 * handles the typed result.
 */
package com.renromex.attend.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonItemInputView;
import com.loopj.android.http.RequestParams;

public class PersonInfoFragment extends BaseFragment {
    @InjectView(R.id.name_civ)
    CommonItemInputView nameCiv;
    @InjectView(R.id.department_civ)
    CommonItemInputView departmentCiv;
    @InjectView(R.id.job_civ)
    CommonItemInputView jobCiv;
    @InjectView(R.id.tel_civ)
    CommonItemInputView telCiv;
    @InjectView(R.id.result_tv)
    TextView resultTv;
    @InjectView(R.id.rule_sp)
    Spinner ruleSp;
    @InjectView(R.id.submit_btn)
    Button submitBtn;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personinfo, container, false);
        context = getActivity();
        // Binding comes first because setListener registers the click handler on the injected
        // submit button.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void setListener() {
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit_btn:
                requestData();
                break;
        }
    }
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                ResponseResult<AttenAction> responseResult = (ResponseResult<AttenAction>) msg.obj;
                // handleErrCodeResult decides which replies count as success; any other reply
                // leaves the screen open.
                if(handleErrCodeResult(responseResult)){
                    ToastUtil.show(context, "修复成功");
                    getActivity().finish();
                }
                break;
        }
        return false;
    }
    private void requestData(){
        showDialog("提交中...");
        paramMap = new RequestParams();
        // Only the phone and name are read from the form; DeptCode, Duty and EntCode are each sent
        // as the number 1.
        paramMap.put("Phone",telCiv.getInputValue());
        paramMap.put("Name",nameCiv.getInputValue());
        paramMap.put("DeptCode",1);
        paramMap.put("Duty",1);
        paramMap.put("EntCode",1);

        requestPost(UrlPath.HTTP_UPDATEUSERINFO, 1, new TypeToken<ResponseResult<AttenAction>>() {
        }.getType());
    }
}
