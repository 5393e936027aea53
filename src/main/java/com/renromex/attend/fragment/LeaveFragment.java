/*
 * Shows a leave application form and posts it to the server together with the device location, an
 * optional photo and a chosen approver. onCreateView inflates and binds the layout, then runs
 * initView and setListener. Clicks, spinner picks, picture callbacks and activity results fill the
 * fragment's state (type, colleague, pics, Longitude/Latitude). Submitting first checks the
 * required fields, then either uploads the photo and submits once handleMessage receives the
 * upload reply (code 1), or submits at once. The apply reply (code 3) closes the activity with
 * RESULT_OK when the server code is "000000".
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.PhotoViewActivity;
import com.renromex.attend.adapter.AddPicAdapter;
import com.renromex.attend.base.BasePicUploadFragment;
import com.renromex.attend.bean.AddressBean;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.MultiGridView;
import com.renromex.attend.view.choose.DateChooserWidget;
import com.renromex.attend.view.choose.TimeChooserWidget;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own click and spinner listener; handleMessage tells replies apart by the what code
 * passed to requestPost (1 upload, 2 type list, 3 apply).
 */
public class LeaveFragment extends BasePicUploadFragment implements
        AdapterView.OnItemSelectedListener {

    /**
     * Written only by the location callback; until it reports, both stay 0.0 and submitData sends
     * those zeros.
     */
    private double Longitude;// 当前经度
    private double Latitude;// 当前纬度

    @InjectView(R.id.gridview)
    MultiGridView addPicGridView;
    /**
     * onClick branches on the clicked view's id, not on these fields, so the view with id
     * btn_submit submits and the one with id btn_cancel finishes the activity.
     */
    @InjectView(R.id.btn_submit)
    Button cancelBtn;
    @InjectView(R.id.btn_cancel)
    Button submitBtn;

    @InjectView(R.id.address_tv)
    TextView addressTv;

    @InjectView(R.id.et_mark)
    EditText markEt;// 说明

    /**
     * Renders pics in the grid and must be notified after every change to pics.
     */
    private AddPicAdapter addPicAdapter;

    @InjectView(R.id.date_start_et)
    TextView date_start_et;// 开始日期
    @InjectView(R.id.date_end_et)
    TextView date_end_et;// 开始时间
    @InjectView(R.id.time_start_et)
    TextView time_start_et;// 结束日期
    @InjectView(R.id.time_end_et)
    TextView time_end_et;// 结束时间


    private static final int REQUEST_CODE_PIC = 200;

    @InjectView(R.id.apply_place_civ)
    CommonInputView apply_place_civ;
    @InjectView(R.id.apply_type_civ)
    View apply_type_civ;
    @InjectView(R.id.spinner_type)
    Spinner spinnerTpey;
    @InjectView(R.id.apply_username_civ)
    CommonInputView apply_username_civ;

    /**
     * Server records of uploaded pictures, refilled from the code 1 reply and joined into the
     * Files parameter by submitData.
     */
    private List<UploadPic> uploads;
    private List<TypeModel> typeModels;
    /**
     * Leave type code, set by the spinner as position + 101; it holds 0 until the spinner reports
     * a selection.
     */
    private int type = 0;
    /**
     * Approver returned by the colleague picker (request 4); checkEmpty blocks submission while it
     * is null, and submitData reads its employee id unconditionally.
     */
    private Colleague colleague;
    /**
     * Set in onDestroyView so a late location callback does not write to addressTv after reset has
     * nulled it.
     */
    private boolean isDestroy = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // context must be set before initView, because the adapters built there use it.
        context = getActivity();
        View view = inflater.inflate(R.layout.new_add_leave_apply_list_item,
                container, false);
        // Binding has to come before initView and setListener, since both dereference the bound
        // fields.
        ButterKnife.inject(this, view);
        initView(view);// 先设置控件显示
        setListener();// 再设置控件监听
        return view;
    }


    @Override
    public void initView(View view) {
        apply_type_civ.setVisibility(View.VISIBLE);
        apply_place_civ.setVisibility(View.GONE);
        // Entries come from the leave_type array in order, and that position is what
        // onItemSelected turns into the type code.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simple_spinner_item);
        String level[] = getResources().getStringArray(R.array.leave_type);
        for (int i = 0; i < level.length; i++) {
            adapter.add(level[i]);
        }
        spinnerTpey.setAdapter(adapter);
        spinnerTpey.setOnItemSelectedListener(this);
        cover = view.findViewById(R.id.cover);

        uploads = new ArrayList<>();
        // One photo is allowed; pics starts with a single empty entry that marks the add-picture
        // tile, and the picture callbacks re-append it only while pics has fewer than MAX_COUNT
        // entries.
        MAX_COUNT = 1;
        pics.add("");
        addPicAdapter = new AddPicAdapter(context, pics);
        addPicGridView
                .setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // A non-empty entry is a picked photo and opens the viewer, while the
                        // empty entry is the add tile.
                        if (pics != null
                                && !StringUtil.isNull(pics.get(position))) {// 查看图片详情
                            Intent viewPhotoIntent = new Intent(context,
                                    PhotoViewActivity.class);
                            // Drops a trailing empty entry so the viewer receives only real paths;
                            // e.g. [p, ""] becomes [p].
                            if (StringUtil.isNull(pics.get(pics.size() - 1))) {
                                pics.remove(pics.size() - 1);// 更新数据
                            }
                            viewPhotoIntent.putExtra("index", position);
                            viewPhotoIntent.putStringArrayListExtra("list_img",
                                    pics);
                            // 删除后的图片列表在 onActivityResult 的 1 中取回
                            ActivityManager.getManager().goToFragment(
                                    LeaveFragment.this, viewPhotoIntent, 1);
                        } else {// 添加图片去上传
                            // The empty tile hands over to the base class to pick a picture.
                            beforeUoload(LeaveFragment.this);
                        }
                    }
                });
        addPicGridView.setAdapter(addPicAdapter);

        // Location is requested here; the callback ignores a null bean and does nothing once the
        // view is destroyed, otherwise it stores the coordinates for submitData and shows the
        // address.
        LocationUtils locationUtils = new LocationUtils(getApplication().getApplicationContext());
        locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
            @Override
            public void getLonLan(AddressBean bean) {
                if (bean != null) {
                    if (!isDestroy) {
                        Longitude = bean.getLongitude();
                        Latitude = bean.getLatitude();
                        addressTv.setText(bean.getAddress());
                    } else {
                        return;
                    }
                }
            }
        });
        super.initView(view);
    }

    @Override
    public void setListener() {
        // Every one of these views reports to onClick, which tells them apart by id.
        submitBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        apply_username_civ.setOnClickListener(this);
        time_start_et.setOnClickListener(this);
        time_end_et.setOnClickListener(this);
        date_start_et.setOnClickListener(this);
        date_end_et.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Flag set before teardown so the location callback sees it before reset clears the views.
        isDestroy = true;
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is treated as a ResponseResult for every code, and each branch acts only when
        // handleResult accepts it.
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what) {
            case 1:
                if (handleResult(result)) {
                    // Clearing first keeps earlier upload records from being sent along with the
                    // new ones.
                    uploads.clear();// 上传成功----消除上传图片数据
                    Object objects = result.getData();
                    if (objects instanceof List<?>) {
                        List<UploadPic> files = (List<UploadPic>) objects;
                        uploads.addAll(files);
                        // The apply request is sent only after a successful upload, so it carries
                        // the returned paths.
                        submitData();
                    } else {
                        // When the data is not a list, no apply request follows.
                        ToastUtil.show(context, "打卡签到失败!");
                    }
                }
                break;
            case 2:
                if (handleResult(result)) {
                    typeModels = (List<TypeModel>) result.getData();
                    List<String> type = new ArrayList<String>();
                    for (TypeModel m : typeModels) {
                        type.add(m.getName());
                    }
                }
                break;
            case 3:
                if (handleResult(result)) {
                    String message = result.getMessage();
                    String code = result.getCode();
                    ToastUtil.show(context, message);
                    // Only code "000000" closes the activity; any other code just shows the server
                    // message and leaves the form open.
                    if ("000000".equals(code)) {
                        Intent data = new Intent();
                        // The calling activity receives RESULT_OK with the extra success=true.
                        data.putExtra("success", true);
                        getActivity().setResult(Activity.RESULT_OK, data);
                        getActivity().finish();
                    }
                }
                break;
        }
        // Always returns false, whatever the code.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                getActivity().finish();
                break;
            case R.id.btn_submit:
                // Runs only when checkEmpty finds every required field filled.
                if (!checkEmpty()) {
                    showDialog("提交申请中..");
                    // A non-empty first entry means a photo was picked.
                    if (StringUtil.isListNoNull(pics)
                            && !StringUtil.isNull(pics.get(0))) {// 是否有图片要上传
                        paramMap = new RequestParams();
                        // Removes just the first empty entry and leaves the loop at once;
                        // iterating on after a remove would make the for-each iterator throw
                        // ConcurrentModificationException.
                        for (String string : pics) {
                            if (StringUtil.isNull(string)) {
                                pics.remove(string);
                                break;
                            }
                        }
                        // Sized after the removal so it matches the remaining paths; e.g. [p]
                        // gives one File.
                        File[] files = new File[pics.size()];
                        if (StringUtil.isListNoNull(pics)
                                && !StringUtil.isNull(pics.get(0))) {
                            for (int i = 0; i < pics.size(); i++) {
                                if (!StringUtil.isNull(pics.get(i))) {
                                    files[i] = new File(pics.get(i));
                                }
                            }
                            try {
                                // When this throws, the trace is only printed and the upload
                                // request below is still sent.
                                paramMap.put("Files", files);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // The reply comes back to handleMessage as code 1, typed as a list of
                        // UploadPic.
                        requestPost(UrlPath.HTTP_UPLOADPIC, 1,
                                new TypeToken<ResponseResult<List<UploadPic>>>() {
                                }.getType());
                    } else {
                        // Without a photo the apply request goes out directly.
                        submitData();
                    }
                }
                break;
            // date_start_et and time_start_et open the date chooser, date_end_et and time_end_et
            // the time chooser; submitData pairs them as a date followed by a time.
            case R.id.date_start_et:
                showDateSelect(date_start_et);
                break;
            case R.id.date_end_et:
                showTimeSelect(date_end_et);
                break;
            case R.id.time_start_et:
                showDateSelect(time_start_et);
                break;
            case R.id.time_end_et:
                showTimeSelect(time_end_et);
                break;
            case R.id.apply_username_civ:
                // The picked colleague comes back in onActivityResult under request code 4.
                Intent intent = new Intent(getActivity(), ColleagueListActivity.class);
                ActivityManager.getManager().goToFragment(this, intent, 4);
                break;
        }
    }

    /**
     * 检查非空字段
     *
     * @return 有字段为空时返回 true
     */
    private boolean checkEmpty() {
        // Checks run in a fixed order and only the first failure is toasted; e.g. an empty note
        // plus missing dates shows only the note message.
        boolean isEmpty = true;
        if (StringUtil.isNull(getTextValue(markEt))) {
            ToastUtil.show(context, "请填写说明！");
        } else if (StringUtil.isNull(getTextValue(date_start_et))
                || StringUtil.isNull(getTextValue(date_end_et))) {
            ToastUtil.show(context, "请选择日期！");
        } else if (StringUtil.isNull(getTextValue(time_start_et))
                || StringUtil.isNull(getTextValue(time_end_et))) {
            ToastUtil.show(context, "请选择时间！");
        } else if (colleague == null) {
            // The approver counts only once it has come back from the colleague picker.
            ToastUtil.show(context, "请选择审核人！");
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    /**
     * 点击时间控件事件处理
     *
     * @param editText
     */
    private void showTimeSelect(TextView editText) {
        // Final copy so the listener can write the chosen value into it.
        final TextView et = editText;
        // The chosen string is written unchanged into the text view, and submitData later reads it
        // back as text.
        TimeChooserWidget mTimeChooseWidget = new TimeChooserWidget(getActivity(),
                getActivity().getWindow().getDecorView(), "请选择时间", "");
        mTimeChooseWidget
                .setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String _date) {
                        et.setText(_date);
                    }
                });
        mTimeChooseWidget.show();
    }

    /**
     * 日期控件数据
     * @param editText
     */
    private void showDateSelect(TextView editText) {
        final TextView et = editText;
        // The selectable range runs from now to the same moment one year later.
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        endTime.add(Calendar.YEAR, 1);
        DateChooserWidget mDateChooseWidget = new DateChooserWidget(getActivity(),
                getActivity().getWindow().getDecorView(), "请选择时间", "", startTime,
                endTime);
        mDateChooseWidget
                .setOnDateSetFinishListener(new DateChooserWidget.OnDateSetFinishListener() {

                    @Override
                    public void onDateSetFinish(String _date) {
                        et.setText(_date);
                    }
                });
        mDateChooseWidget.show();
    }


    /**
     * Builds the apply request from the form and the stored state; callers must make sure
     * colleague is set, as the submit path does through checkEmpty.
     */
    public void submitData() {
        paramMap = new RequestParams();
        paramMap.put("longitude", Longitude);
        paramMap.put("Latitude", Latitude);
        paramMap.put("LocationType", 1);
        StringBuilder builder = new StringBuilder();
        // BeginDate is the date_start_et text, a space, then the date_end_et text; e.g. date "D"
        // and time "T" give "D T".
        builder.append(getTextValue(date_start_et)).append(" ")
                .append(getTextValue(date_end_et));
        paramMap.put("BeginDate", builder.toString());
        // The builder is emptied so that EndDate holds only the time_start_et and time_end_et
        // pair.
        builder.delete(0, builder.length());
        builder.append(getTextValue(time_start_et)).append(" ")
                .append(getTextValue(time_end_et));
        paramMap.put("EndDate", builder.toString());
        paramMap.put("Category", "01");
        // Prefixes the type with "0"; e.g. the first spinner entry gives 101, sent as "0101".
        paramMap.put("Applytype", "0" + type);
        paramMap.put("Approveuser", colleague.getEmployeeId());

        // Files is left out when nothing was uploaded.
        if (StringUtil.isListNoNull(uploads)) {
            StringBuffer sb = new StringBuffer("");
            // Paths are joined with commas and no trailing comma; e.g. a and b give "a,b".
            for (int i = 0; i < uploads.size(); i++) {
                if (i == uploads.size() - 1) {
                    sb.append(uploads.get(i).getPath());
                } else {
                    sb.append(uploads.get(i).getPath() + ",");
                }
            }
            paramMap.put("Files", sb.toString());
        }
        paramMap.put("Brief", getTextValue(markEt));
        paramMap.put("WifiAdresses", DeviceUtils.getWifiJson(getActivity()));
        // The reply is handled in handleMessage as code 3.
        requestPost(UrlPath.HTTP_APPLY_APPLY, 3,
                new TypeToken<ResponseResult<List<String>>>() {
                }.getType());
    }

    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
        // An empty or missing result leaves pics untouched.
        if (StringUtil.isListNoNull(list_paths)) {
            if (StringUtil.isListNoNull(pics)) {
                // Strips the add-tile entries before appending the new paths.
                for (int i = 0; i < pics.size(); i++) {
                    if (StringUtil.isNull(pics.get(i))) {
                        pics.remove(i);
                    }
                }
            }
            pics.addAll(list_paths);
            // With MAX_COUNT 1, one picked path leaves no add tile, so the grid shows only that
            // photo.
            if (pics.size() < MAX_COUNT) {
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void afterPicReturn() {
        // Taken before the add tile is appended, so it counts the entries without the new tile.
        uploadCont = pics.size();
        if (pics != null) {
            if (pics.size() < MAX_COUNT) {
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 4:
                if (resultCode == getActivity().RESULT_OK && data != null) {
                    // The picker returns the Colleague under the extra "colleague", and its name
                    // is shown on the approver row.
                    colleague = (Colleague) data.getExtras().get("colleague");
                    apply_username_civ.setRightItemText(colleague.getName());
                }
                break;
        }
        // Every request code, including 4, is passed on to the base class as well.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // Position 0 maps to 101, position 1 to 102, and so on.
        type = position + 101;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to 101, the code of the first entry.
        type = 101;
    }
}
