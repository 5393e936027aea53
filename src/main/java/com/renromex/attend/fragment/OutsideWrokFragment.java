/*
 * Collects an outside-work application made of a note, two date and two time fields, an approver
 * picked from a colleague list, an optional photo and the device location from LocationUtils.
 * Submitting first runs checkEmpty. With a photo selected, the file is posted to the upload URL as
 * request 1, and handleMessage case 1 stores the returned UploadPic list in uploads and calls
 * submitData. Without a photo, submitData is called at once. submitData posts the form as request
 * 3, and a reply with code "000000" finishes the host activity with RESULT_OK.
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
import android.widget.Button;
import android.widget.EditText;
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

/**外勤登记
 *
 */
public class OutsideWrokFragment extends BasePicUploadFragment {
    private List<TypeModel> typeModels;
    private AddPicAdapter addPicAdapter;
    private static final int REQUEST_CODE_PIC = 200;
    /**
     * Both coordinates stay 0.0 until the location callback delivers an address, and submitData
     * sends whatever values they hold at that moment.
     */
    private  double Longitude;
    private  double Latitude;

    @InjectView(R.id.gridview)
    MultiGridView addPicGridView;

    @InjectView(R.id.btn_submit)
    Button cancelBtn;
    @InjectView(R.id.btn_cancel)
    Button submitBtn;

    @InjectView(R.id.address_tv)
    TextView addressTv;
    @InjectView(R.id.et_mark)
    EditText markEt;
    @InjectView(R.id.date_start_et)
    TextView date_start_et;
    @InjectView(R.id.date_end_et)
    TextView date_end_et;
    @InjectView(R.id.time_start_et)
    TextView time_start_et;
    @InjectView(R.id.time_end_et)
    TextView time_end_et;
    @InjectView(R.id.apply_place_civ)
    CommonInputView apply_place_civ;
    @InjectView(R.id.apply_username_civ)
    CommonInputView apply_username_civ;

    private List<UploadPic> uploads;
    private Colleague colleague;

    /**
     * Set true before super.onDestroyView, so a location callback that arrives after the view is
     * gone skips addressTv, which ButterKnife.reset nulls.
     */
    private boolean isDestroy=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.new_add_leave_apply_list_item, container, false);
        // Binding must come before initView and setListener, because both use the injected views.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }



    @Override
    public void initView(View view) {
        cover=view.findViewById(R.id.cover);
        uploads=new ArrayList<>();
        // pics starts with a single blank entry, shown as the grid's only cell.
        // afterPicReturnWithList and afterPicReturn re-add a blank entry only while pics.size() is
        // below MAX_COUNT, so with 1 it returns only once the list is empty.
        MAX_COUNT = 1;
        pics.add("");
        addPicAdapter = new AddPicAdapter(context, pics);
        addPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,  View view, int position, long id) {
                // Tapping an entry that holds a path opens PhotoViewActivity at that index, after
                // removing a trailing blank entry so the viewer's list holds only paths. Tapping a
                // blank entry calls beforeUoload instead.
                if (pics!=null&&!StringUtil.isNull(pics.get(position))) {
                    Intent viewPhotoIntent=new Intent(context, PhotoViewActivity.class);
                    if(StringUtil.isNull(pics.get(pics.size()-1))){
                        pics.remove(pics.size()-1);
                    }
                    viewPhotoIntent.putExtra("index",position);
                    viewPhotoIntent.putStringArrayListExtra("list_img",pics);
                    // 删除后的图片列表在 onActivityResult 的 1 中取回
                    ActivityManager.getManager().goToFragment(OutsideWrokFragment.this,viewPhotoIntent,1);
                }else{
                    beforeUoload(OutsideWrokFragment.this);
                }
            }
        });
        addPicGridView.setAdapter(addPicAdapter);
        // LocationUtils gets the application context. Its callback copies the coordinates and
        // shows the address text only while the view still exists.
        LocationUtils locationUtils=new LocationUtils(getApplication().getApplicationContext());
        locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {

            @Override
            public void getLonLan(AddressBean address) {
                if(address!=null&&!isDestroy){
                    Longitude=address.getLongitude();
                    Latitude=address.getLatitude();
                    addressTv.setText(address.getAddress());
                }
            }
        });
        super.initView(view);
    }

    @Override
    public void setListener() {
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
        isDestroy=true;
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    @Override
    public boolean handleMessage(Message msg) {
        // msg.obj is cast once for all cases, and each case acts only when handleResult accepts
        // the result.
        ResponseResult result = (ResponseResult) msg.obj;
        switch (msg.what) {
            case 1:
                if (handleResult(result)) {
                    uploads.clear();
                    Object objects=result.getData();
                    // If the reply's data is not a List, a failure toast is shown and the
                    // application itself is not posted.
                    if (objects instanceof List) {
                        List<UploadPic> files= (List<UploadPic>) objects;
                        uploads.addAll(files);
                        submitData();
                    } else {
                        ToastUtil.show(context,"打卡签到失败!");
                    }
                }
                break;
            case 2:
                if (handleResult(result)) {
                    typeModels = (List<TypeModel>) result.getData();
                    List<String> types = new ArrayList<>();
                    for (TypeModel model : typeModels) {
                        types.add(model.getName());
                    }
                }
                break;
            case 3:
                if(handleResult(result)){
                    String message=result.getMessage();
                    String code=result.getCode();
                    ToastUtil.show(context, message);
                    // Only code "000000" closes the screen, returning RESULT_OK with success=true
                    // to the caller. Any other code just shows the server message and keeps the
                    // form open.
                    if ("000000".equals(code)) {
                        Intent data=new Intent();
                        data.putExtra("success",true);
                        getActivity().setResult(Activity.RESULT_OK,data);
                        getActivity().finish();
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                getActivity().finish();
                break;
            case R.id.btn_submit:
                // checkEmpty returns true and shows a toast when something is missing, and in that
                // case nothing is sent.
                if(!checkEmpty()) {
                    showDialog("提交申请中..");
                    if(StringUtil.isListNoNull(pics)&&!StringUtil.isNull(pics.get(0))){
                        paramMap = new RequestParams();
                        // Only the first blank entry is removed, and the loop is left at once,
                        // because continuing a for-each after remove may throw
                        // ConcurrentModificationException.
                        for (String b : pics) {
                            if (StringUtil.isNull(b)) {
                                pics.remove(b);
                                break;
                            }
                        }
                        // The array is sized after the removal: for pics ["/a.jpg"] it holds one
                        // File for /a.jpg. Any remaining blank entry leaves its slot null.
                        File[] files = new File[pics.size()];
                        if (StringUtil.isListNoNull(pics)&&!StringUtil.isNull(pics.get(0))) {
                            for (int i = 0; i < pics.size(); i++) {
                                if (!StringUtil.isNull(pics.get(i))){
                                    files[i] = new File(pics.get(i));
                                }
                            }
                            // If RequestParams throws FileNotFoundException for a file, the trace
                            // is printed and the upload request below is still posted.
                            try {
                                paramMap.put("Files", files);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        requestPost(UrlPath.HTTP_UPLOADPIC, 1, new TypeToken<ResponseResult<List<UploadPic>>>() {}.getType());
                    }else{
                        // Without a photo the form is posted at once, and submitData adds Files
                        // only when uploads already holds entries.
                        submitData();
                    }
                }
                break;
            case R.id.date_start_et:
                // date_start_et and time_start_et open the date picker, while date_end_et and
                // time_end_et open the time picker. submitData pairs these fields in the same way.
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
               // The chosen approver comes back in onActivityResult under request code 4.
               Intent in=new Intent(getActivity(), ColleagueListActivity.class);
               ActivityManager.getManager().goToFragment(this,in,4);
                break;
        }
    }
    private void showTimeSelect(final TextView editText){
        // The widget is anchored to the window's decor view and writes the chosen string straight
        // into the given TextView.
        TimeChooserWidget timeChooserWidget = new TimeChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间", "");
        timeChooserWidget.setOnDateSetFinishListener(new TimeChooserWidget.OnDateSetFinishListener() {
            @Override
            public void onDateSetFinish(String date) {
                editText.setText(date);
            }
        });
        timeChooserWidget.show();
    }
    private void showDateSelect(final TextView editText){
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        // Selectable dates run from now to one year ahead.
        endTime.add(Calendar.YEAR, 1);
        DateChooserWidget timeChooserWidget1 = new DateChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), "请选择时间", "", startTime, endTime);
        timeChooserWidget1.setOnDateSetFinishListener(new DateChooserWidget.OnDateSetFinishListener() {
            @Override
            public void onDateSetFinish(String date) {
                editText.setText(date);
            }
        });
        timeChooserWidget1.show();
    }

    private boolean checkEmpty(){
        // Checks stop at the first missing item, in the order note, dates, times, approver, so
        // only one toast is shown at a time. false is returned only when all of them are set.
        boolean isempty=true;
        if (StringUtil.isNull(getTextValue(markEt))) {
            ToastUtil.show(context, "请填写说明！");
        }else if(StringUtil.isNull(getTextValue(date_start_et))||StringUtil.isNull(getTextValue(date_end_et))){
            ToastUtil.show(context, "请选择日期！");
        }else if(StringUtil.isNull(getTextValue(time_start_et))||StringUtil.isNull(getTextValue(time_end_et))) {
            ToastUtil.show(context, "请选择时间！");
        }else if(colleague==null){
            ToastUtil.show(context, "请选择审核人！");
        } else{
            isempty=false;
        }
        return isempty;
    }
    public void submitData() {
        paramMap = new RequestParams();
        // position is sent empty, and LocationType, Applytype and Category are fixed values.
        // Approveuser reads colleague, which checkEmpty required before the submit started.
        paramMap.put("position","");
        paramMap.put("longitude",  Longitude);
        paramMap.put("Latitude", Latitude);
        paramMap.put("LocationType", 1);
        StringBuilder dateStr=new StringBuilder();
        // Begindate joins the date_start_et date and the date_end_et time with a space, as in
        // "<date> <time>". The builder is then emptied and reused, so Enddate joins time_start_et
        // and time_end_et the same way.
        dateStr.append(getTextValue(date_start_et));
        dateStr.append(" ");
        dateStr.append(getTextValue(date_end_et));
        paramMap.put("Begindate",dateStr.toString());
        dateStr.delete(0,dateStr.length());
        dateStr.append(getTextValue(time_start_et));
        dateStr.append(" ");
        dateStr.append(getTextValue(time_end_et));
        paramMap.put("Enddate",dateStr.toString());
        paramMap.put("Applytype", "0201");
        paramMap.put("Category", "02");
        paramMap.put("Approveuser", colleague.getEmployeeId());
        if (StringUtil.isListNoNull(uploads)) {
            StringBuffer sb = new StringBuffer("");
            // Upload paths are joined with commas and no trailing comma: paths p1 and p2 give
            // "p1,p2".
            for (int i = 0; i < uploads.size(); i++) {
                if (i == uploads.size() - 1) {
                    sb.append(uploads.get(i).getPath());
                } else {
                    sb.append(uploads.get(i).getPath() + ",");
                }
            }
            paramMap.put("Files", sb.toString());
        }
        paramMap.put("Brief",getTextValue(markEt));
        paramMap.put("WifiAdresses",DeviceUtils.getWifiJson(getActivity()));
        requestPost(UrlPath.HTTP_APPLY_APPLY, 3, new TypeToken<ResponseResult<List<String>>>() {}.getType());
    }

    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
        if(StringUtil.isListNoNull(list_paths)){
            if(StringUtil.isListNoNull(pics)){
                // Blank entries are dropped before the new paths are appended, and a blank entry
                // is re-added only while pics is below MAX_COUNT. With MAX_COUNT 1, a single
                // returned path leaves pics holding just that path.
                for(int i=0;i<pics.size();i++){
                    if(StringUtil.isNull(pics.get(i))){
                        pics.remove(i);
                    }
                }
            }
            pics.addAll(list_paths);
            if(pics.size()<MAX_COUNT){
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void afterPicReturn() {
        // uploadCont records the count before any blank entry is appended. A blank entry comes
        // back only if pics is below MAX_COUNT, which with 1 means an empty list.
        uploadCont=pics.size();
        if (pics != null) {
            if(pics.size()<MAX_COUNT){
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Request 4 is the colleague picker.
            case 4:
                if (resultCode==Activity.RESULT_OK){
                    if (data != null) {
                        // The picked Colleague is read from the result extras under "colleague",
                        // and its name is shown on the approver row.
                        colleague= (Colleague) data.getExtras().get("colleague");
                        if (colleague!=null){
                            apply_username_civ.setRightItemText(colleague.getName());
                        }
                    }
                }
                break;
        }
        // super runs for every request code after the switch, so results other than 4, such as
        // code 1 passed with the photo viewer intent, reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
