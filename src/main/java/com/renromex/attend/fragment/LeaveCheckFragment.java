/*
 * Lets an approver act on pending applications one at a time, or on a single application passed in
 * as bean. requestData loads the opinion dictionary as message 2, then either shows the passed
 * application or fetches the first pending one as message 1. Submitting posts the decision as
 * message 3; on success a single application closes the page with RESULT_OK, and otherwise the
 * next pending one is fetched, so the page works through the queue until none remain. A colleague
 * picked in ColleagueListActivity is sent as the optional next approver.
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

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 审批: 逐条审批待审核的申请(参数 "bean" 时只审批这一条)
 */
public class LeaveCheckFragment extends BaseViewFragment {

    TextView contentTv;
    TextView checkUserTv;
    EditText valueEt;
    CheckBox agreenCb;
    Button button;

    private LeaveCheck leaveCheck;
    /**
     * True only when a bean argument exists; it decides both the start-up path and what happens
     * after a successful approval.
     */
    private boolean isSingle = false;
    private List<TypeModel> typeModels;
    /**
     * Optional next approver; cleared each time an application is shown, so one application's
     * choice never carries over to the next.
     */
    private Colleague colleague;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("bean")) {
            leaveCheck = (LeaveCheck) bundle.getSerializable("bean");
            isSingle = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_check, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        contentTv = (TextView) view.findViewById(R.id.content_tv);
        checkUserTv = (TextView) view.findViewById(R.id.check_user_tv);
        valueEt = (EditText) view.findViewById(R.id.value_et);
        agreenCb = (CheckBox) view.findViewById(R.id.agreen_cb);
        button = (Button) view.findViewById(R.id.button);
        initView(view);
        setListener();
        return view;
    }

    @Override
    protected void requestData() {
        // 审核意见字典: 0 同意, 1 不同意
        paramMap = new RequestParams();
        paramMap.put("Category", 50);
        requestPost(UrlPath.HTTP_AllDictionary, 2, new TypeToken<ResponseResult<List<TypeModel>>>() {
        }.getType());
        // Both requests start here, and the dictionary reply may arrive after the application is
        // shown; until typeModels is filled, a submit leaves the opinion out.
        if (isSingle) {
            // In single mode the passed bean is shown straight away, with no request for the
            // application itself, after error type 4 is set.
            errorLayout.setErrorType(4);
            showLeaveCheck();
        } else {
            requestNext();
        }
    }

    /**
     * 取第一条待审核的申请
     */
    private void requestNext() {
        paramMap = new RequestParams();
        // StartIndex 1 with PageCount 1 asks for a single item filtered by IsAudit 0; repeating
        // this same query after each approval is how the page moves on.
        paramMap.put("StartIndex", 1);
        paramMap.put("PageCount", 1);
        paramMap.put("IsAudit", 0);
        requestGet(UrlPath.HTTP_MYAPPROVERLIST, 1, new TypeToken<ResponseResult<List<LeaveCheck>>>() {
        }.getType());
    }

    private void showLeaveCheck() {
        // Resets the next approver, the remark and the agree box, so each application starts as
        // agree with no remark.
        colleague = null;
        checkUserTv.setText("");
        valueEt.setText("");
        agreenCb.setChecked(true);
        // A null application shows the empty-queue text and disables the button, so a submit
        // cannot be sent for nothing.
        if (leaveCheck == null) {
            contentTv.setText("暂无待审核的申请");
            button.setEnabled(false);
            return;
        }
        // Reads as applicant, begin time to end time, the application type, then the stated
        // reason.
        contentTv.setText(leaveCheck.getApplyUserName() + leaveCheck.getBeginTime() + "至" + leaveCheck.getEndTime()
                + "的" + leaveCheck.getApplyTypeName() + "。理由:" + leaveCheck.getBrief());
        button.setEnabled(true);
    }

    @Override
    public void setListener() {
        checkUserTv.setOnClickListener(this);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_user_tv:
                // 选择下一个审核人
                Intent intent = new Intent(getActivity(), ColleagueListActivity.class);
                ActivityManager.getManager().goToFragment(this, intent, 1);
                break;
            case R.id.button:
                showDialog("确认审核中..");
                paramMap = new RequestParams();
                paramMap.put("Applyid", leaveCheck.getApplyId());
                paramMap.put("Remark", getTextValue(valueEt));
                // Nextapproverid is added only when a colleague was picked for this application.
                if (colleague != null)
                    paramMap.put("Nextapproverid", colleague.getEmployeeId());
                paramMap.put("Category", leaveCheck.getCategory());
                // Checked maps to dictionary index 0 and unchecked to index 1; if the dictionary
                // has not loaded or has too few entries, ApproveOpinion is left out of the
                // request.
                int selectorId = agreenCb.isChecked() ? 0 : 1;
                if (typeModels != null && typeModels.size() > selectorId)
                    paramMap.put("ApproveOpinion", typeModels.get(selectorId).getCode());
                requestPost(UrlPath.HTTP_APPROVE, 3, new TypeToken<ResponseResult<String>>() {
                }.getType());
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what) {
            case 1:
                if (handleErrorResult(result)) {
                    List<LeaveCheck> list = (List<LeaveCheck>) result.getData();
                    // Only the first element is used; when isListNoNull rejects the list,
                    // leaveCheck becomes null and the empty-queue text is shown.
                    leaveCheck = StringUtil.isListNoNull(list) ? list.get(0) : null;
                    showLeaveCheck();
                }
                break;
            case 2:
                // Checked directly rather than through the error handlers, so a failed dictionary
                // load shows nothing and leaves typeModels as it was.
                if (result != null && "000000".equals(result.getCode())) {
                    typeModels = (List<TypeModel>) result.getData();
                }
                break;
            case 3:
                if (!handleResult(result)) {
                    return false;
                }
                // The server message is always shown, but only code 000000 moves on; any other
                // code keeps the current application on screen for another try.
                ToastUtil.show(context, result.getMessage());
                if ("000000".equals(result.getCode())) {
                    if (isSingle) {
                        // The launching activity's own intent is reused as the result data, with
                        // success set to true.
                        Intent data = getActivity().getIntent();
                        data.putExtra("success", true);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    } else {
                        // 继续下一条
                        requestNext();
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the colleague picker; the name is shown only when a colleague actually
        // came back in the result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            colleague = (Colleague) data.getSerializableExtra("colleague");
            if (colleague != null) {
                checkUserTv.setText(colleague.getName());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
