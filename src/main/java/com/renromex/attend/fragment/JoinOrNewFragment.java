/*
 * Lets a user join an enterprise by scanning a code or typing an invitation code, or go on to
 * create one. A scanned or typed code is posted as InvitationCode to the all-departments URL under
 * request id 1. handleMessage shows the server message and, on the success code, packs the
 * enterprise name, code, id and departments into an AttenAction and opens the join page with
 * request code 3. When the create page (request 2) or the join page (request 3) returns success,
 * the flag is copied onto the host activity's intent, along with the user info from a join, and
 * the activity finishes.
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
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.EnterpriseInvation;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.zxing.activity.CaptureActivity;
import com.loopj.android.http.RequestParams;

public class JoinOrNewFragment extends BaseFragment {

    /**
     * Request code for the scanner; onActivityResult reads the scanned text under this code.
     */
    private static final int SCAN_REQUEST_CODE = 100;

    @InjectView(R.id.scan_btn)
    Button scanBtn;

    @InjectView(R.id.visit_code_et)
    EditText visitCodeEt;

    @InjectView(R.id.visit_sure_btn)
    Button visitSureBtn;

    @InjectView(R.id.fill_btn)
    Button fillBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_new_company, container, false);
        context = getActivity();
        // Binding must come before setListener, which dereferences the bound buttons.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void setListener() {
        scanBtn.setOnClickListener(this);
        visitSureBtn.setOnClickListener(this);
        fillBtn.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, paired with the inject call in onCreateView.
        ButterKnife.reset(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_btn:
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ActivityManager.getManager().goToFragment(this, intent, SCAN_REQUEST_CODE);
                break;
            case R.id.visit_sure_btn:
                String etCode = getTextValue(visitCodeEt);
                // An empty code stops here with a toast and sends no request.
                if (StringUtil.isNull(etCode)) {
                    ToastUtil.show(context, "请填写邀请码");
                    break;
                }
                paramMap = new RequestParams();
                paramMap.put("InvitationCode", etCode);
                // Uses the same request id 1 as the scan path, so both replies are handled by the
                // one case in handleMessage.
                requestPost(UrlPath.HTTP_ALLDEPT, 1, new TypeToken<ResponseResult<EnterpriseInvation>>() {
                }.getType());
                break;
            case R.id.fill_btn:
                // Request code 2 is the create-company result handled in onActivityResult.
                UIHelper.showSimpleBackForResult(this, 2, SimpleBackPage.CREATE_COMPANY);
                break;

        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what) {
            case 1:
                // The server message is shown whether or not the code means success.
                ToastUtil.show(getActivity(), result.getMessage());
                String code = result.getCode();
                // "000000" is the server's success code
                if ("000000".equals(code)) {
                    EnterpriseInvation invation = (EnterpriseInvation) result.getData();
                    AttenAction attenAction = new AttenAction();
                    attenAction.setNearlyEntName(invation.getEntName());
                    attenAction.setNearlyEntCode(String.valueOf(invation.getEntCode()));
                    attenAction.setEntId(invation.getEntId());
                    attenAction.setDeptList(invation.getDeptList());
                    Bundle args = new Bundle();
                    args.putSerializable("EntInfo", attenAction);
                    UIHelper.showSimpleBackForResult(getActivity(), 3, SimpleBackPage.JOIN_COMPANY, args);
                }
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case 2:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    boolean result = data.getBooleanExtra("success", false);
                    if (result) {
                        // The activity's own launch intent is reused as the result, so the caller
                        // gets back its original extras together with the success flag.
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("success", true);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
                break;
            case 3:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    boolean result = data.getBooleanExtra("success", false);
                    if (result) {
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("success", true);
                        // The join page's UserInfo extra is passed through unchanged to whoever
                        // started this activity.
                        intent.putExtra("UserInfo",data.getSerializableExtra("UserInfo") );
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
                break;
            case SCAN_REQUEST_CODE:
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // The scanner's decoded text, resultText, is posted directly as the invitation
                    // code and takes the same request path as a typed code.
                    String etCode = data.getStringExtra("resultText");
                    paramMap = new RequestParams();
                    paramMap.put("InvitationCode", etCode);
                    requestPost(UrlPath.HTTP_ALLDEPT, 1, new TypeToken<ResponseResult<EnterpriseInvation>>() {
                    }.getType());
                }
                break;
        }
        // Runs after this class's handling, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
