/*
 * Edits the name and remark of a department passed in as the "bean" argument. onCreateView binds
 * the views, hooks up the title bar and fills in the name. The title bar's right button validates
 * the name and posts the department with its id and parent. handleMessage then closes the screen
 * with the saved name once the server reports success.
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
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestParams;

public class UpdateDeptInfoFragment extends BaseFragment  {
    /**
     * Set only from the arguments in onCreate. initView and the save click dereference it, so the
     * fragment needs a "bean" entry.
     */
    private DepInfo depInfo;
    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.name_et)
    EditText nameEt;
    @InjectView(R.id.remark_et)
    EditText remarkEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null){
            if(bundle.containsKey("bean")){
                depInfo= (DepInfo) bundle.getSerializable("bean");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_update_deptinfo,container,false);
        context=getActivity();
        ButterKnife.inject(this,view);
        setListener();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Only the name is prefilled, so saving sends whatever is in the remark field, which may
        // be empty.
        nameEt.setText(depInfo.getDeptName());
    }

    @Override
    public void setListener() {
        // onClick handles the backBut and rightBut ids through this listener.
        titleView.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backBut:
                getActivity().finish();
                break;
            case R.id.rightBut:
                // Only the name is required. An empty name shows a toast and returns before any
                // request is built.
                if(StringUtil.isNull(getTextValue(nameEt))){
                    ToastUtil.show(context,"请输入部门名称");
                    return;
                }
                showDialog("修改中...");
                paramMap=new RequestParams();
                paramMap.put("DeptId",depInfo.getDeptId());
                paramMap.put("DeptName",getTextValue(nameEt));
                // The department stays under its parent.
                paramMap.put("ParentId",depInfo.getParentId());
                paramMap.put("Remark",getTextValue(remarkEt));
                requestPost(UrlPath.HTTP_SAVEDEPARTMENT, 1, new TypeToken<ResponseResult<DepInfo>>(){}.getType());
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                // The reply is cast without a type check, unlike UpdateCompanyFragment's
                // instanceof guard.
                ResponseResult result= (ResponseResult) msg.obj;
                if(handleResult(result)){
                    String code =result.getCode();
                    ToastUtil.show(getActivity(),result.getMessage());
                    // Only code "000000" closes the screen; any other code leaves it open after
                    // the message toast.
                    if("000000".equals(code)){
                        DepInfo bean= (DepInfo) result.getData();
                        ToastUtil.show(context,result.getMessage());
                        Intent in=getActivity().getIntent();
                        // The returned name is put on the activity's own launch intent and handed
                        // back as the result with RESULT_OK.
                        in.putExtra("name",bean.getDeptName());
                        getActivity().setResult(Activity.RESULT_OK,in);
                        getActivity().finish();
                    }
                }
                break;
        }
        return false;
    }
}
