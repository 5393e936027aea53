/*
 * Collects a new member's name, sex, department, job and optional avatar, and submits them to join
 * the enterprise in the AttenAction passed as the "EntInfo" argument. onCreate reads that argument
 * and its department list, and onCreateView binds the views and fills both spinners, whose choices
 * are kept in sex and selectIndex. On submit, a chosen avatar is uploaded first with request code
 * 3, and that reply calls submitData; without one, submitData runs at once. submitData posts with
 * code 1, and a confirmed success saves the token and profile and returns them to the host
 * activity.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.WebViewDetail;
import com.renromex.attend.base.BaseViewPicUploadFragment;
import com.renromex.attend.bean.AttenAction;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ImageLoaderUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.EmptyLayout;
import com.renromex.attend.view.MessageDialog;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class JoinCompanyFragment extends BaseViewPicUploadFragment implements AdapterView.OnItemSelectedListener {
    @InjectView(R.id.name_civ)
    CommonInputView nameCiv;
    @InjectView(R.id.type_sp)
    Spinner typeSp;
    @InjectView(R.id.sex_sp)
    Spinner sex_sp;
    @InjectView(R.id.job_civ)
    CommonInputView jobCiv;
    @InjectView(R.id.submit_btn)
    Button submitBtn;
    @InjectView(R.id.cancel_tv)
    TextView cancel_tv;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.user_avator_iv)
    ImageView user_avator_iv;
    @InjectView(R.id.arrow_sex)
    ImageView arrowSex;
    @InjectView(R.id.company_tv)
    TextView companyTv;
    /**
     * Chosen department position, held in a one-element array; it equals an index into the
     * department list because the adapter is built from that list in order.
     */
    final int[] selectIndex = {0};
    /**
     * Sex code sent to the server, spinner position plus one; the default 1 matches the first
     * entry.
     */
    private int sex = 1;
    AttenAction attenAction;
    private List<DepInfo> depList = null;
    /**
     * Local path of the picked avatar; empty means no avatar, and submit then skips the upload.
     */
    private String useImageStr = "";
    private List<UploadPic> uploads;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // May stay null without arguments; initView checks for it, but submitData dereferences
            // it, so submitting requires this argument.
            attenAction = (AttenAction) bundle.getSerializable("EntInfo");
            if (attenAction != null) {
                depList = attenAction.getDeptList();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_fill_info, container, false);
        // context must be set before initView builds the adapters from it, and injection must
        // precede initView and setListener, which both use the bound views.
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        uploads = new ArrayList<>();
        if (attenAction != null) {
            submitBtn.setText("加入：“ " + attenAction.getNearlyEntName() + " ”");
            nameCiv.setInputValue(attenAction.getUserName());
            jobCiv.setInputValue(attenAction.getDuty());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item);
        String[] level = getResources().getStringArray(R.array.sex_type);
        for (int i = 0; i < level.length; i++) {
            adapter.add(level[i]);
        }
        sex_sp.setAdapter(adapter);
        sex_sp.setOnItemSelectedListener(this);
        // With no departments the spinner gets no adapter or listener, selectIndex stays 0 and
        // submitData sends no DeptId.
        if (StringUtil.isListNoNull(depList)) {
            List<String> list = new ArrayList<String>();
            for (DepInfo d : depList) {
                list.add(d.getDeptName());
            }
            ArrayAdapter<String> deptAdapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item, list);
            typeSp.setAdapter(deptAdapter);
            typeSp.setOnItemSelectedListener(this);
        }
        // The error layout is hidden after the base setup runs, so this last call decides its
        // visibility.
        super.initView(view);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void setListener() {
        submitBtn.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);
        user_avator_iv.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // checkEmpty returns true when a field is blank, so this runs only when both are
                // filled.
                if (!checkEmpty()) {
                    showDialog("提交中...");
                    paramMap = new RequestParams();
                    // The upload carries the file under "Files"; a missing file is only logged and
                    // the request is still sent.
                    if (!StringUtil.isNull(useImageStr)) {
                        try {
                            paramMap.put("Files", new File(useImageStr));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        requestPost(UrlPath.HTTP_UPLOADPIC, 3, new TypeToken<ResponseResult<List<UploadPic>>>() {
                        }.getType());
                    } else {
                        submitData();
                    }
                }
                break;
            case R.id.agreen_cb:
                Intent view_intent = new Intent(getActivity(), WebViewDetail.class);
                view_intent.putExtra("urlpath", "http://web.attend-app.example/license");
                startActivity(view_intent);
                break;
            case R.id.cancel_tv:
                // Cancel also returns RESULT_OK, so callers tell cancel from join by the success
                // extra.
                Intent intent_cancel = new Intent();
                intent_cancel.putExtra("success", false);
                getActivity().setResult(Activity.RESULT_OK, intent_cancel);
                getActivity().finish();
                break;
            case R.id.user_avator_iv:
                // Limits the picker to one picture; afterPicReturnWithList uses only the first
                // path.
                MAX_COUNT = 1;
                beforeUoload(this);
                break;
        }
    }

    /**
     * Checks name before job and toasts only the first blank field.
     */
    private boolean checkEmpty() {
        if (StringUtil.isNull(nameCiv.getInputValue())) {
            ToastUtil.show(context, "用户名称不能为空!");
            return true;
        }
        if (StringUtil.isNull(jobCiv.getInputValue())) {
            ToastUtil.show(context, "职业不能为空!");
            return true;
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Code 1 answers submitData. Nothing is saved until the dialog's confirm button,
                // which stores the token and the user as JSON, then finishes the host with success
                // true and the UserInfo in its launching intent.
                final ResponseResult result = (ResponseResult) msg.obj;
                if (handleResult(result)) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.getYesDialog(result.getMessage());
                    dialog.setMyDialogListener(new MessageDialog.MyDialogListener() {
                        @Override
                        public void DialogListene_btn_1() {
                            UserInfo data = (UserInfo) result.getData();
                            UserInfoDao.instance(context).saveUserToken(data.getToken());
                            UserInfoDao.instance(context).saveUserToken(data.getToken());
                            UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(data));
                            Intent intent = getActivity().getIntent();
                            intent.putExtra("success", true);
                            intent.putExtra("UserInfo", data);
                            getActivity().setResult(Activity.RESULT_OK, intent);
                            getActivity().finish();
                        }

                        @Override
                        public void DialogListene_btn_2() {

                        }

                        @Override
                        public void DialogListene_btn_3(int type, String stringValue) {

                        }
                    });
                }
                break;
            case 3:
                ResponseResult uploadResult = (ResponseResult) msg.obj;
                if (handleResult(uploadResult)) {
                    // Code 3 answers the upload; clearing first makes uploads.get(0) in submitData
                    // this upload's first picture. Data that is not a List shows a failure toast
                    // and nothing is submitted.
                    uploads.clear();
                    Object object = uploadResult.getData();
                    if (object instanceof List) {
                        List<UploadPic> pics = (List<UploadPic>) object;
                        uploads.addAll(pics);
                        submitData();
                    } else {
                        ToastUtil.show(context, "打卡签到失败!");
                    }
                }
                break;
        }
        return false;
    }

    private void submitData() {
        paramMap = new RequestParams();
        paramMap.put("EntCode", attenAction.getNearlyEntCode());
        paramMap.put("Name", nameCiv.getInputValue());
        paramMap.put("Sex", sex);
        // 判断是否有部门
        List<DepInfo> list = attenAction.getDeptList();
        if (StringUtil.isListNoNull(list)) {
            // For example, choosing the third department leaves 2 in selectIndex and sends that
            // DepInfo's DeptId.
            paramMap.put("DeptId", list.get(selectIndex[0]).getDeptId());
        }
        paramMap.put("Duty", jobCiv.getInputValue());
        // AvatarPic is the server path from the upload, present only after one succeeded.
        if(StringUtil.isListNoNull(uploads)){
            paramMap.put("AvatarPic", uploads.get(0).getPath());
        }
        requestPost(UrlPath.HTTP_ADDAPPUSER, 1, new TypeToken<ResponseResult<UserInfo>>() {
        }.getType());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners: anything other than the department spinner is taken
        // as the sex spinner, so position 0 gives sex 1 and position 1 gives 2.
        if (parent == typeSp) {
            selectIndex[0] = position;
        } else {
            sex = position + 1;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Resets the department choice to the first entry whichever spinner reports no selection.
        selectIndex[0] = 0;
    }

    @Override
    protected void afterPicReturn() {
    }

    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
        // An empty list leaves the earlier choice; otherwise the first path is kept and previewed
        // in the avatar view.
        if (StringUtil.isListNoNull(list_paths)) {
            useImageStr = list_paths.get(0);
            ImageLoaderUtil.loadAlbumImage(useImageStr, user_avator_iv);
        }
    }
}
