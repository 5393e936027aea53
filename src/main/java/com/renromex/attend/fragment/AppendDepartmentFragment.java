/*
 * Form for saving a department: a name input, plus a spinner that picks the parent from the list
 * passed in the arguments. When an existing department arrives as "info", its name prefills the
 * input and its id is sent; otherwise an empty id is sent. Confirm posts DeptId, DeptName and
 * ParentId to the save endpoint with what 1. On code "000000", handleMessage returns the saved
 * name to the calling activity as extra "name" with RESULT_OK, then finishes that activity.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseFragment;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class AppendDepartmentFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    @InjectView(R.id.department_civ)
    CommonInputView department_civ;
    @InjectView(R.id.confirm_btn)
    Button confirm_btn;
    @InjectView(R.id.department_sp)
    Spinner department_sp;
    /**
     * Parent candidates from the "list" argument. The spinner rows are added in this order, so
     * dep_position indexes straight into it.
     */
    private ArrayList<DepInfo> depInfoslist = null;
    /**
     * Department being edited, from the "info" argument; null means a new one.
     */
    private DepInfo info = null;
    /**
     * Spinner row last reported by onItemSelected; it starts at 0, the first row.
     */
    private int dep_position = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            depInfoslist = (ArrayList<DepInfo>) args.getSerializable("list");
            info = (DepInfo) args.getSerializable("info");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragemnt_append_department, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        setListener();
        initView(view);
        return view;
    }


    @Override
    public void initView(View view) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item);
        // The loop variable shadows the field info; the field still holds the edited department
        // that is checked just below.
        for (DepInfo info : depInfoslist) {
            adapter.add(info.getDeptName());
        }
        department_sp.setAdapter(adapter);
        if (info != null) {
            department_civ.setInputValue(info.getDeptName());
        }
    }

    @Override
    public void setListener() {
        confirm_btn.setOnClickListener(this);
        department_sp.setOnItemSelectedListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                ResponseResult result = (ResponseResult) msg.obj;
                if (handleResult(result)) {
                    String code = result.getCode();
                    ToastUtil.show(getActivity(),result.getMessage());
                    // Only "000000" counts as saved; for any other code the toast above showing
                    // the server message is the only feedback.
                    if ("000000".equals(code)) {
                        DepInfo depInfo = (DepInfo) result.getData();
                        ToastUtil.show(context, result.getMessage());
                        // Reuses the activity's own incoming intent as the result, adding the
                        // saved department's name under "name".
                        Intent intent = getActivity().getIntent();
                        intent.putExtra("name",depInfo.getDeptName());
                        getActivity().setResult(Activity.RESULT_OK,intent);
                        getActivity().finish();
                    }
                }

                break;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn: {
                paramMap = new RequestParams();
                // The edited department's id is sent when there is one, otherwise an empty string.
                if (info != null) {
                    paramMap.put("DeptId", info.getDeptId());
                } else {
                    paramMap.put("DeptId", "");
                }
                paramMap.put("DeptName", department_civ.getInputValue());
                // The parent is the chosen spinner row. For example, picking the third row sets
                // dep_position to 2 and sends depInfoslist.get(2).getDeptId().
                paramMap.put("ParentId", depInfoslist.get(dep_position).getDeptId());
                requestPost(UrlPath.HTTP_SAVEDEPARTMENT, 1, new TypeToken<ResponseResult<DepInfo>>() {
                }.getType());
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        dep_position = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
