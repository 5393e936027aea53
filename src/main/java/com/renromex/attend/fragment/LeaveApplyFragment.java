/*
 * Implements a leave application form. The user picks start and end times from date pickers, an
 * approver from the colleague list and a leave type from a spinner, adds an optional note, and
 * submits. requestData loads the leave types under request id 2; handleMessage copies them into
 * typeModels and shows their names in the spinner in the same order, so the position stored in
 * selectIndex indexes typeModels directly. The approver comes back from ColleagueListActivity
 * through onActivityResult. Submit validates with checkEmpty, posts the form under request id 1,
 * and finishes the activity once handleResult accepts the reply.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.choose.DateChooserDetailWidget;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LeaveApplyFragment extends BaseViewFragment {

    @InjectView(R.id.start_date_tip_tv)
    TextView startDateTipTv;
    @InjectView(R.id.start_date_tv)
    TextView startDateTv;
    @InjectView(R.id.end_date_tip_tv)
    TextView endDateTipTv;
    @InjectView(R.id.end_date_tv)
    TextView endDateTv;
    @InjectView(R.id.result_tv)
    TextView resultTv;
    @InjectView(R.id.type_sp)
    Spinner typeSp;
    @InjectView(R.id.check_tip_tv)
    TextView checkTipTv;
    @InjectView(R.id.check_tv)
    TextView checkTv;
    @InjectView(R.id.name_tv)
    TextView nameTv;
    @InjectView(R.id.mark_et)
    EditText markEt;
    @InjectView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Holds the leave types from the server in spinner order. The same list instance is cleared
     * and refilled, so submit and checkEmpty read the latest load.
     */
    List<TypeModel> typeModels;
    /**
     * Approver chosen in the colleague list; it stays null until a result arrives, and checkEmpty
     * rejects that case.
     */
    Colleague colleague;

    /**
     * A one-element array lets the anonymous spinner listener update the selection while the
     * reference stays final. It starts at 0, the first type.
     */
    final int[] selectIndex = {0};

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_apply, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }


    @Override
    public void initView(View view) {
        // The list must exist before handleMessage case 2 refills it and before checkEmpty tests
        // it.
        typeModels = new ArrayList<>();
        super.initView(view);
    }

    @Override
    protected void requestData() {
        paramMap = new RequestParams();
        // Asks for the dictionary entries of Category 10, typed as a list of TypeModel;
        // handleMessage case 2 turns them into the spinner choices.
        paramMap.put("Category", 10);
        requestPost(UrlPath.HTTP_AllDictionary, 2, new TypeToken<ResponseResult<List<TypeModel>>>() {
        }.getType());
    }

    @Override
    public void setListener() {
        submitBtn.setOnClickListener(this);
        startDateTv.setOnClickListener(this);
        endDateTv.setOnClickListener(this);
        checkTv.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        // Picker bounds default to one year before and one year after the current moment.
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        startTime.add(Calendar.YEAR, -1);
        endTime.add(Calendar.YEAR, 1);
        switch (v.getId()) {
            case R.id.submit_btn:
                if (checkEmpty()) {
                    showDialog("提交申请中..");
                    paramMap = new RequestParams();
                    // Dates are sent as the text the pickers wrote into the views. Brief may be
                    // empty, since checkEmpty does not test the note.
                    paramMap.put("Begindate", getTextValue(startDateTv));
                    paramMap.put("Enddate", getTextValue(endDateTv));
                    paramMap.put("Brief", getTextValue(markEt));
                    paramMap.put("Approveuser", colleague.getEmployeeId());
                    // Reads the type at the selected index; checkEmpty ensures the type list is
                    // not empty.
                    paramMap.put("Applytype", typeModels.get(selectIndex[0]).getCode());
                    requestPost(UrlPath.HTTP_APPLY_APPLY, 1, new TypeToken<ResponseResult<String>>() {
                    }.getType());
                }
                break;
            case R.id.start_date_tv:
                // The start picker widens the bounds again, so in year Y it spans Y-2 to Y+2,
                // while the end picker keeps Y-1 to Y+1.
                startTime.add(Calendar.YEAR, -1);
                endTime.add(Calendar.YEAR, 1);
                DateChooserDetailWidget startDateChooser = new DateChooserDetailWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(startDateTv), startTime, endTime);
                startDateChooser.setOnDateSetFinishListener(new DateChooserDetailWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String date) {
                        // The chosen date string replaces the shown text, which submit later sends
                        // as Begindate.
                        startDateTv.setText(date);
                    }
                });
                startDateChooser.show();
                break;
            case R.id.end_date_tv:
                DateChooserDetailWidget endDateChooser = new DateChooserDetailWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间",
                        getTextValue(endDateTv), startTime, endTime);
                endDateChooser.setOnDateSetFinishListener(new DateChooserDetailWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String date) {
                        // The chosen string becomes the Enddate value on submit.
                        endDateTv.setText(date);
                    }
                });
                endDateChooser.show();
                break;
            case R.id.check_tv:
                Intent in = new Intent(getActivity(), ColleagueListActivity.class);
                // Request code 1 makes the chosen colleague arrive in onActivityResult case 1.
                ActivityManager.getManager().goToFragment(this, in, 1);
                break;
        }
    }

    /**
     * Checks in order start date, end date, approver, leave types loaded, showing only the first
     * missing item; the note is not required.
     */
    private boolean checkEmpty() {
        boolean valid = false;
        if (StringUtil.isNull(getTextValue(startDateTv))) {
            ToastUtil.show(context, "请选择开始时间");
        } else if (StringUtil.isNull(getTextValue(endDateTv))) {
            ToastUtil.show(context, "请选择结束时间");
        } else if (colleague == null) {
            ToastUtil.show(context, "请选择审核人");
        } else if (!StringUtil.isListNoNull(typeModels)) {
            ToastUtil.show(context, "请选择请假类型");
        } else
            valid = true;
        return valid;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                // On an accepted reply the server message is shown and the whole activity closes,
                // ending the form.
                if (handleResult(result)) {
                    ToastUtil.show(context, result.getMessage());
                    getActivity().finish();
                }
                break;
            case 2:
                ResponseResult typeResult = (ResponseResult) msg.obj;
                if (handleErrorResult(typeResult)) {
                    // The contents are replaced rather than the list reassigned, so typeModels
                    // stays the instance the rest of the fragment holds.
                    List<TypeModel> list = (List<TypeModel>) typeResult.getData();
                    typeModels.clear();
                    typeModels.addAll(list);
                    // Names are added in typeModels order, which is what lets a spinner position
                    // be used as an index into typeModels.
                    List<String> typeList = new ArrayList<>();
                    if (StringUtil.isListNoNull(typeModels)) {
                        for (TypeModel typeModel : typeModels) {
                            typeList.add(typeModel.getName());
                        }
                    }
                    ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, typeList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    typeSp.setAdapter(adapter);
                    typeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // For example, choosing the third name stores 2, and submit then sends
                            // typeModels.get(2).getCode() as Applytype.
                            selectIndex[0] = position;
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                            // With nothing selected, the index falls back to the first type.
                            selectIndex[0] = 0;
                        }
                    });
                }
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                Activity act = getActivity();
                if (act.RESULT_OK == resultCode && data != null) {
                    // The picked Colleague is read from the colleague extra, and its name is shown
                    // in the approver field.
                    colleague = (Colleague) data.getExtras().get("colleague");
                    checkTv.setText(colleague.getName());
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
