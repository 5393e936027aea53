/*
 * Lets an approver decide one leave application. It shows a summary of the application, lets the
 * approver pick a next approver, and posts the decision. The LeaveCheck arrives under "bean" in
 * the arguments, and approval opinions are fetched as message 2. The picked colleague returns
 * through onActivityResult with request code 1. A post that succeeds with code "000000" returns
 * RESULT_OK with success true to the list page and closes the screen.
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
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class LeaveCheckSubmitFragment extends BaseViewFragment {


    @InjectView(R.id.check_content_tv)
    TextView checkContentTv;
    @InjectView(R.id.next_reviewer_civ)
    CommonInputView next_reviewer_civ;
    @InjectView(R.id.agreen_cb)
    CheckBox agreen_cb;

    @InjectView(R.id.et_mark)
    EditText markEt;

    @InjectView(R.id.submit_btn)
    Button submitBtn;

    @InjectView(R.id.cancel_btn)
    Button cancel_btn;


    /**
     * Set in onCreate and dereferenced by initView and by submit, so the "bean" argument must be
     * present.
     */
    LeaveCheck leaveCheck;

    /**
     * Approval opinions, set to an empty list in initView and replaced when message 2 succeeds.
     * Index 0 is sent for agree and index 1 otherwise.
     */
    List<TypeModel> typeModels;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_leave_submit_apply, container, false);
        context = getActivity();
        // Injection must come before initView and setListener, since both use the injected fields.
        ButterKnife.inject(this, view);

        this.initView(view);
        this.setListener();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            leaveCheck = (LeaveCheck) bundle.getSerializable("bean");
        }
    }

    @Override
    public void initView(View view) {
        typeModels = new ArrayList<TypeModel>();
        String name = leaveCheck.getApplyUserName();

        String beginTime = leaveCheck.getBeginTime();
        String endTime = leaveCheck.getEndTime();
        String type = leaveCheck.getApplyTypeName() + "。";
        String brief = leaveCheck.getBrief();
        // Builds one sentence from the fields. For example, name A, times T1 and T2, type T and
        // brief B give "AT1至T2的T。理由:B".
        checkContentTv.setText(name + beginTime + "至" + endTime + "的" + type + "理由:" + brief);
        super.initView(view);
    }

    @Override
    protected void requestData() {
        paramMap = new RequestParams();
        // Asks the dictionary endpoint for Category 50. The reply is typed as a list of TypeModel
        // and arrives as message 2.
        paramMap.put("Category", 50);
        requestPost(UrlPath.HTTP_AllDictionary, 2, new TypeToken<ResponseResult<List<TypeModel>>>() {
                }.getType()
        );
    }

    @Override
    public void setListener() {
        this.submitBtn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        next_reviewer_civ.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Next approver picked in ColleagueListActivity. While it is null, the submit leaves out
     * Nextapproverid.
     */
    Colleague colleague;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                getActivity().finish();
                break;
            case R.id.submit_btn:
                // The submit posts the application id, its category and the note text, plus the
                // next approver when one was chosen. The reply comes back as message 1.
                showDialog("确认审核中..");
                paramMap = new RequestParams();
                paramMap.put("Applyid", leaveCheck.getApplyId());
                paramMap.put("Remark", getTextValue(markEt));
                if (colleague != null)
                    paramMap.put("Nextapproverid", colleague.getEmployeeId());
                paramMap.put("Category", leaveCheck.getCategory());

                // checked means agree (first opinion), otherwise the second one
                int selectorId = agreen_cb.isChecked() ? 0 : 1;

                // With the box checked, selectorId is 0 and the first opinion's code is sent;
                // unchecked gives 1. If the opinions are not loaded, or there are fewer than
                // selectorId + 1 of them, ApproveOpinion is omitted.
                if (typeModels != null && typeModels.size() > selectorId)
                    paramMap.put("ApproveOpinion", typeModels.get(selectorId).getCode());
                requestPost(UrlPath.HTTP_APPROVE, 1, new TypeToken<ResponseResult<String>>() {
                        }.getType()
                );
                break;
            case R.id.next_reviewer_civ:
            case R.id.check_tv:
                // Opens the colleague picker with request code 1, the code onActivityResult
                // handles.
                Intent intent = new Intent(getActivity(), ColleagueListActivity.class);
                ActivityManager.getManager().goToFragment(this, intent, 1);
                break;
        }
    }

    private boolean checkEmpty() {

        if (colleague == null) {
            ToastUtil.show(context, "请选择下一个审核人");
            return false;
        }
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        ResponseResult result = null;
        switch (msg.what) {
            case 1:
                result = (ResponseResult) msg.obj;
                if (!this.handleResult(result)) {
                    return false;
                }
                ToastUtil.show(context, result.getMessage());
                // Every accepted result shows the server message, but only code "000000" closes
                // the screen. The success flag is put on the activity's own intent, which is
                // returned as the result data read by LeaveCheckListFragment.
                if ("000000".equals(result.getCode())) {
                    Intent data = getActivity().getIntent();
                    data.putExtra("success", true);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
                break;
            case 2:// 获取审核类
                result = (ResponseResult) msg.obj;
                // Opinions are checked with handleErrorResult, not handleResult. On a rejected
                // reply, typeModels keeps its earlier value.
                if (!this.handleErrorResult(result)) {
                    return false;
                }
                typeModels = (List<TypeModel>) result.getData();
                break;
        }
        // Returns false for every message, whether handled or not.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras = null;
        switch (requestCode) {
            case 1:
                // A picked colleague arrives under "colleague". Its name is shown on the input
                // row, and it is kept for the next submit.
                if (resultCode == getActivity().RESULT_OK) {
                    if (data != null) {
                        extras = data.getExtras();
                        colleague = (Colleague) extras.get("colleague");
                        next_reviewer_civ.setRightItemText(colleague.getName());
                    }

                }
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
