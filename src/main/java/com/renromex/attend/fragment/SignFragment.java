/*
 * Screen for a sign-in record: the user writes a note, may attach one photo, and submits it with
 * the current location and WiFi data. ButterKnife binds the views in onCreateView, then initView
 * sets up the photo grid over the shared pics list and a location callback that fills in the
 * address and coordinates. Submitting with a photo first posts the file, whose reply is handled as
 * message 3; that handler stores the returned upload records and then calls submitData. Without a
 * photo, submitData runs at once. The sign-in reply, message 1, shows the server message and
 * closes the activity with a success result.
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
import com.renromex.attend.bean.SingnBean;
import com.renromex.attend.bean.TypeModel;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.DeviceUtils;
import com.renromex.attend.utils.LocationUtils;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.MultiGridView;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class SignFragment extends BasePicUploadFragment {
    public static final String KEY_SINGNBEAN="sign_result";

    /**
     * finish() sends this as the activity's result code, not as a request code.
     */
    private static final int REQUEST_CODE_PIC = 200;

    @InjectView(R.id.et_mark)
    EditText markEt;      //签到说明

    @InjectView(R.id.address_tv)
    TextView addressTv;

    @InjectView(R.id.btn_submit)
    Button submitBtn;

    @InjectView(R.id.btn_cancel)
    Button cancelBtn;

    @InjectView(R.id.gridview)
    MultiGridView addPicGridView;

    List<TypeModel> typeModels;
    /**
     * Set in onDestroyView so late location callbacks don't write to views that ButterKnife.reset
     * has nulled.
     */
    private boolean isFinish = false;


    AddPicAdapter addPicAdapter;
    /**
     * Coordinates from the last location callback; they stay 0.0 if none arrived before submit.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Server-side records of uploaded files, filled from the message 3 reply and joined into the
     * Files parameter by submitData.
     */
    private List<UploadPic> uploads;;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newsign,container,false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        cover=view.findViewById(R.id.cover);
        uploads = new ArrayList<>();
        // Only one photo is allowed, so once a path is chosen pics has size 1 and no empty
        // add-cell is appended again.
        MAX_COUNT=1;
        // An empty entry stands for the "add photo" cell at the end of the grid.
        pics.add("");
        addPicAdapter = new AddPicAdapter(context, pics);
        addPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the empty cell starts photo picking; tapping a photo opens the viewer at
                // that index.
                if (pics == null || StringUtil.isNull(pics.get(position))) {
                    SignFragment.this.beforeUoload(SignFragment.this);
                } else {
                    Intent viewPhotoIntent = new Intent(context,
                            PhotoViewActivity.class);
                    // Drops the trailing add-cell so the viewer only gets real paths;
                    // afterPicReturn re-appends the cell while pics is below MAX_COUNT.
                    if (StringUtil.isNull(pics.get(pics.size() - 1))) {
                        pics.remove(pics.size() - 1);
                    }
                    viewPhotoIntent.putExtra("index", position);
                    viewPhotoIntent.putStringArrayListExtra("list_img", pics);
                    // 删除后的图片列表在 onActivityResult 的 1 中取回
                    ActivityManager.getManager().goToFragment(SignFragment.this,
                            viewPhotoIntent, 1);

                }
            }
        });
        addPicGridView.setAdapter(addPicAdapter);

        LocationUtils locationUtils = new LocationUtils(getActivity());
        locationUtils.setCallBackLocation(new LocationUtils.CallBackLocation() {
            @Override
            public void getLonLan(AddressBean addressBean) {
                // addressBean may be null; isFinish keeps this callback from touching addressTv
                // after the view is gone.
                if (!isFinish&&addressBean!=null) {
                    Longitude = addressBean.getLongitude();
                    Latitude = addressBean.getLatitude();
                    addressTv.setText(addressBean.getAddress());
                }
            }
        });
        super.initView(view);
    }

    @Override
    public void setListener() {
        submitBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Must be set before ButterKnife.reset so an in-flight location callback sees it and skips
        // addressTv.
        isFinish = true;
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
            // Both submit IDs run the same submission.
            case R.id.submit_btn:
            case R.id.btn_submit:
                // A note is required; nothing is sent without one.
                if (StringUtil.isNull(getTextValue(markEt))) {
                    ToastUtil.show(context,"请填写说明");
                    return;
                }
                showDialog("正在打卡中..");
                // A photo exists only if the first entry is a real path; a lone add-cell means no
                // photo.
                if (StringUtil.isListNoNull(pics)&&!StringUtil.isNull(pics.get(0))) {
                    paramMap = new RequestParams();
                    // Removes the first empty entry, the add-cell, and stops, since removing from
                    // a list while a for-each keeps iterating over it throws
                    // ConcurrentModificationException.
                    for(String path:pics){
                        if(StringUtil.isNull(path)){
                            pics.remove(path);
                            break;
                        }
                    }
                    // One File per remaining path, e.g. pics ["/a.jpg"] gives a one-element array
                    // sent as Files.
                    File[] files = new File[pics.size()];
                    if (StringUtil.isListNoNull(pics)&&!StringUtil.isNull(pics.get(0))) {
                        for (int i = 0; i < pics.size(); i++) {
                            if (!StringUtil.isNull(pics.get(i))) {
                                files[i] =new File(pics.get(i));
                            }
                        }
                        try {
                            paramMap.put("Files", files);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // The upload reply arrives as message 3, whose handler then calls submitData.
                    requestPost(UrlPath.HTTP_UPLOADPIC,3,new TypeToken<ResponseResult<List<UploadPic>>>(){}.getType());
                }else{
                    // No photo: send the sign-in directly.
                    submitData();
                }


                break;
            case R.id.btn_cancel:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Sign-in reply: on success it shows the server's message and closes with a
                // success result.
                ResponseResult result = (ResponseResult) msg.obj;
                if (handleResult(result)) {
                    ToastUtil.show(context, result.getMessage());
                    finish();
                }
                break;
            case 2:
                ResponseResult typeResult = (ResponseResult) msg.obj;
                if (handleResult(typeResult)) {
                    typeModels = (List<TypeModel>) typeResult.getData();
                    List<String> types = new ArrayList<>();
                    for (TypeModel typeModel : typeModels) {
                        types.add(typeModel.getName());
                    }
                }
                break;
                case 3:
                    // Upload reply: replaces uploads with the returned records and only then posts
                    // the sign-in; a data value that is not a list ends with a failure toast
                    // instead.
                    ResponseResult uploadResult = (ResponseResult) msg.obj;
                if (handleResult(uploadResult)) {
                    uploads.clear();
                    Object data = uploadResult.getData();
                    if(data instanceof List){
                        List<UploadPic> files= (List<UploadPic>) data;
                        uploads.addAll(files);
                        //如果有文件先上传文件
                        submitData();
                    }else{
                        ToastUtil.show(context,"打卡签到失败!");
                    }
                }

            default:
                break;

        }
        return false;
    }

    /**
     * Flags success on the activity's own launch intent and returns it with result code 200 before
     * closing.
     */
    private void finish() {
        Intent intent=getActivity().getIntent();
        intent.putExtra("success",true);
        getActivity().setResult(REQUEST_CODE_PIC,intent);
        getActivity().finish();
    }



    public void submitData() {
        // A fresh RequestParams replaces any file parameters left over from the upload request.
        paramMap = new RequestParams();
        paramMap.put("position", getTextValue(addressTv));
        paramMap.put("longitude", Longitude);//lon
        paramMap.put("Latitude", Latitude);
        paramMap.put("LocationType", 1);
        // Joins upload paths with commas and no trailing comma, e.g. paths a and b give "a,b";
        // this is skipped when nothing was uploaded.
        if(StringUtil.isListNoNull(uploads)){
            StringBuffer sb=new StringBuffer("");
            for(int i=0;i<uploads.size();i++){
                if(i==uploads.size()-1){
                    sb.append(uploads.get(i).getPath());
                }else{
                    sb.append(uploads.get(i).getPath()+",");
                }

            }
            paramMap.put("Files", sb.toString());
        }
        paramMap.put("Memo", getTextValue(markEt));
        paramMap.put("WifiAdresses",DeviceUtils.getWifiJson(getActivity()));
        // The reply arrives as message 1.
        requestPost(UrlPath.HTTP_SIGNON,1,new TypeToken<ResponseResult<SingnBean>>(){}.getType());
    }

    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
        // Ignores an empty result; otherwise it removes empty add-cells, appends the new paths and
        // re-adds one add-cell only while below MAX_COUNT, so with MAX_COUNT 1 a single chosen
        // path leaves no add-cell.
        if (StringUtil.isListNoNull(list_paths)) {
            if(StringUtil.isListNoNull(pics)){
                for (int i=0;i<pics.size();i++){
                    if(StringUtil.isNull(pics.get(i))){
                        pics.remove(i);
                    }
                }
            }
            pics.addAll(list_paths);

            if (pics.size() < MAX_COUNT) {
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void afterPicReturn() {
        // Records the count before any add-cell is appended, then re-adds the add-cell when photos
        // fall below MAX_COUNT; e.g. after deleting the only photo, pics is empty and becomes a
        // single add-cell.
        uploadCont = pics.size();
        // 图片全部删除后也要放回添加图片的格子
        if (pics != null) {
            if (pics.size() < MAX_COUNT) {
                pics.add("");
            }
            addPicAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is inspected here; every result is still passed to the base class
        // for its own handling.
        switch (requestCode) {
            case 1:
                // 选择图片
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List photos = (List) data.getSerializableExtra("photos");
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
