/*
 * Shows and edits the signed-in user's profile: name, sex, duty, job number, department, manager
 * and avatar. Loading is a chain of posts answered in handleMessage: the enterprise request
 * (message 4) stores entCode and then asks for the user record (message 1), which fills the form
 * and loads the avatar thumbnail. Picking a manager, department or photo returns through
 * onActivityResult, which updates the shared fields managerId, deptid, path and isChangePhoto.
 * Saving either posts the update directly (message 2) or, when a new photo was picked, uploads it
 * first (message 6) and submits once the server path comes back.
 */
package com.renromex.attend.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.renromex.attend.R;
import com.renromex.attend.activity.SelectPhotoActivity;
import com.renromex.attend.base.BaseViewFragment;
import com.renromex.attend.bean.Colleague;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.EnterpriseDetail;
import com.renromex.attend.bean.EnterpriseInvation;
import com.renromex.attend.bean.UploadPic;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.http.JsonParseUtils;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.ImageLoaderUtil;
import com.renromex.attend.utils.PhotoUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.utils.TypeUtils;
import com.renromex.attend.view.CommonInputView;
import com.renromex.attend.view.PhotoChooserWidget;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The click listeners set in setListener are this fragment, so taps on the four registered views
 * arrive in onClick.
 */
public class UserInfoFragment extends BaseViewFragment implements AdapterView.OnItemSelectedListener {
    @InjectView(R.id.sex_sp)
    Spinner sex_sp;
    @InjectView(R.id.name_civ)
    CommonInputView name_civ;
    @InjectView(R.id.position_civ)
    CommonInputView position_civ;
    @InjectView(R.id.work_id_civ)
    CommonInputView work_id_civ;
    @InjectView(R.id.director_civ)
    CommonInputView director_civ;
    @InjectView(R.id.add_user_confirm)
    Button add_user_confirm;
    @InjectView(R.id.head_iv)
    ImageView head_iv;
    @InjectView(R.id.cover)
    View cover;
    @InjectView(R.id.department_civ)
    CommonInputView department_civ;

    private List<String> depList = new ArrayList<>();
    /**
     * sex is 1-based: spinner position 0 maps to 1, and the value is sent zero-padded in
     * submitData.
     */
    private int sex = 0;
    /**
     * Index in depList of the user's department, left at 0 when no entry matches.
     */
    private int department = 0;
    private String userid = null;
    private String managerId = null;
    private String deptid = null;
    /**
     * Set from the enterprise reply and used to build the avatar thumbnail url.
     */
    private int entCode = 0;

    /**
     * Passed to the photo picker as the most photos to choose and the number already chosen.
     */
    protected int MAX_COUNT = 1;
    protected int uploadCont = 0;
    /**
     * path holds either the avatar path from the server or a local file path from the camera or
     * picker; isChangePhoto tells which, and true means the file must be uploaded before saving.
     */
    private String path = null;
    private static final int TAK_PHOTO = 2001;
    private static final int SELECT_PHOTO = 200;
    private boolean isChangePhoto = false;//标记头像是否有更换
    /**
     * Read from the user record and sent back unchanged on save.
     */
    private String features = null;

    /**
     * Binding must come before initView and setListener, as both use the injected widgets.
     */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    public void initView(View view) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item);
        // Entries are added in array order, so index i stands for sex value i + 1.
        String level[] = getResources().getStringArray(R.array.sex_type);
        for (int i = 0; i < level.length; i++) {
            adapter.add(level[i]);
        }
        sex_sp.setAdapter(adapter);
        sex_sp.setOnItemSelectedListener(this);
        // The locally stored user fills name and duty at once, before any network reply.
        UserInfo user = UserInfoDao.instance(context).getUserInfoFromStr();
        int entcode = 0;
        if(user !=null) {
            name_civ.setRightItemText(user.getUserName());
            position_civ.setRightItemText(user.getDuty());
            String code = user.getEntCode();
            if(code!=null) {
                entcode = Integer.parseInt(code);
            }
        }
        // Enterprise codes below 2 hide the position, job number, manager and department rows; a
        // missing code leaves entcode at 0 and hides them too, e.g. "1" hides them and "2" keeps
        // them.
        if(entcode<2) {
            position_civ.setVisibility(View.GONE);
            work_id_civ.setVisibility(View.GONE);
            director_civ.setVisibility(View.GONE);
            department_civ.setVisibility(View.GONE);
        }
        // The base initView runs only after the spinner and row visibility are set up.
        super.initView(view);
    }

    /**
     * Starts the load chain: the reply arrives as message 4, which then requests the user record.
     */
    protected void requestData() {
        paramMap = new RequestParams();
        paramMap.put("InvitationCode", "");
        requestPost(UrlPath.HTTP_ALLDEPT, 4,
                new TypeToken<ResponseResult<EnterpriseInvation>>() {
                }.getType());
    }

    public void setListener() {
        add_user_confirm.setOnClickListener(UserInfoFragment.this);
        director_civ.setOnClickListener(UserInfoFragment.this);
        head_iv.setOnClickListener(UserInfoFragment.this);
        department_civ.setOnClickListener(UserInfoFragment.this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each branch reads msg.obj as a ResponseResult; code is the server status, and "000000"
        // marks success.
        ResponseResult result = (ResponseResult) msg.obj;
        String code = result.getCode();
        switch (msg.what) {
            // User record: fill the form and keep the ids that submitData sends back.
            case 1:
                if (!handleErrorResult(result)) return false;
                UserInfo user = (UserInfo) result.getData();
                name_civ.setInputValue(user.getName());
                position_civ.setInputValue(user.getDuty());
                work_id_civ.setInputValue(user.getJobNo());
                String sexStr = user.getSex();
                if(sexStr!=null) {
                    // Server sex is 1-based; e.g. "2" selects spinner index 1, and onItemSelected
                    // then sets sex back to 2.
                    sex = Integer.parseInt(sexStr);
                    sex_sp.setSelection(sex - 1);
                }
                userid = user.getUserId();
                managerId = user.getManagerId();
                path = user.getAvatarPic();
                department_civ.setRightItemText(user.getDeptName());
                deptid = user.getDeptId();
                director_civ.setRightItemText(user.getManagerName());
                features = user.getFeatures();
                // When depList holds names, the entry equal to the user's department name sets the
                // department index.
                if (StringUtil.isListNoNull(depList)) {
                    for (int index = 0; index < depList.size(); index++) {
                        String dep = depList.get(index);
                        if (dep.equals(user.getDeptName())) {
                            department_civ.setRightItemText(dep);
                            department = index;
                            break;
                        }
                    }
                }
                // The thumbnail url combines the stored avatar path with the entCode saved by
                // message 4; icon_user is the placeholder.
                String url = TypeUtils.getSmallPicUrl(path,String.valueOf(entCode));
                ImageLoaderUtil.loadImage(url, head_iv, R.drawable.icon_user);
                //显示已有人像
                break;
            // Update reply: on success the caller gets RESULT_OK with success=true, the stored
            // user takes the new avatar path and name, and the screen closes.
            case 2:
                if (!handleResult(result)) return false;
                ToastUtil.show(getActivity(), result.getMessage());
                if ("000000".equals(code)) {
                    Intent data = new Intent();
                    data.putExtra("success", true);
                    getActivity().setResult(Activity.RESULT_OK, data);
                    // path is a server path here, since a new photo is uploaded and its returned
                    // path swapped in before the update is posted.
                    UserInfoDao.instance(context).setUserInfoAvatarPic(path);
                    UserInfo info = UserInfoDao.instance(context).getUserInfoFromStr();
                    if(info!=null) {
                        info.setUserName(name_civ.getInputValue());
                        UserInfoDao.instance(context).saveUserInfoJson(JsonParseUtils.tranferSrt(info));
                    }
                    getActivity().finish();
                }
                break;
            // Upload reply: the first returned path replaces the local file path, and
            // isChangePhoto is cleared before submitData so a later save does not upload again.
            case 6:
                if (!handleResult(result)) return false;
                if ("000000".equals(code)) {
                    Object o = result.getData();
                    if(o instanceof List) {
                        List<UploadPic> list = (List) o;
                        if(StringUtil.isListNoNull(list)) {
                            path = list.get(0).getPath();
                            isChangePhoto = false;// 已上传, 再次保存时不再上传
                            submitData();
                        }
                    }
                }
                break;
            // Enterprise reply: entCode is kept and the user record is requested as message 1; a
            // null payload ends the chain.
            case 4:
                if (!handleErrorResult(result)) return false;
                EnterpriseInvation invation = (EnterpriseInvation) result.getData();
                if (invation != null) {
                    entCode = invation.getEntCode();
                    paramMap = new RequestParams();
                    paramMap.put("UserId", "");
                    requestPost(UrlPath.HTTP_GETUSERINFO, 1,
                            new TypeToken<ResponseResult<UserInfo>>() {
                            }.getType());
                }
                break;
            // Any non-null enterprise detail restarts the enterprise request, which comes back as
            // message 4.
            case 5:
                EnterpriseDetail enterpriseDetail = (EnterpriseDetail) result.getData();
                if (enterpriseDetail != null) {
                    paramMap = new RequestParams();
                    paramMap.put("InvitationCode", "");
                    requestPost(UrlPath.HTTP_ALLDEPT, 4,
                            new TypeToken<ResponseResult<EnterpriseInvation>>() {
                            }.getType());
                }
                break;
        }
        return false;
    }

    //判断当前个人信息用户是否拍照了
    private boolean isHasPhoto() {
        // True once any avatar path is known, whether from the server or a local pick.
        return path != null;
    }

    //提交数据
    private void submitData() {
        // checkEmpty shows a toast and returns true when the name is blank, and then nothing is
        // posted.
        if (!checkEmpty()) {
            showDialog("保存信息中...");
            paramMap = new RequestParams();
            paramMap.put("name", name_civ.getInputValue());
            // sex gets a "0" prefix, so 1 goes as "01" and 2 as "02"; the initial 0 would go as
            // "00".
            paramMap.put("sex", "0" + sex);
            paramMap.put("jobNo", work_id_civ.getInputValue());
            paramMap.put("duty", position_civ.getInputValue());
            paramMap.put("UserId", userid);
            // With an unchanged photo this is the server path read in message 1.
            paramMap.put("AvatarPic", path);
            paramMap.put("ManagerId", managerId);
            paramMap.put("features", features);
            paramMap.put("DeptId", deptid);
            requestPost(UrlPath.HTTP_UPDATEUSERINFO, 2,
                    new TypeToken<ResponseResult<UserInfo>>() {
                    }.getType());
        }
    }

    /**
     * Returns true only when the name is empty, after a toast; every other field may be blank.
     */
    private boolean checkEmpty() {
        boolean isEmpty = false;
        if (StringUtil.isNull(name_civ.getInputValue())) {
            ToastUtil.show(context, "用户名不能为空!");
            isEmpty = true;
            return isEmpty;
        }
        return isEmpty;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // The department list is opened with request code 5, answered in onActivityResult.
            case R.id.department_civ://到部门选择
                Intent intent = new Intent(getActivity(), DepartmentListActivity.class);
                ActivityManager.getManager().goToFragment(UserInfoFragment.this, intent, 5);
                break;
            case R.id.head_iv:
                // The cover view is made visible before the chooser shows; onSetFinish opens the
                // camera, onSetFinish2 the photo picker.
                final PhotoChooserWidget chooser = new PhotoChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), cover);
                chooser.setOnSetFinishListener(new PhotoChooserWidget.OnSetFinishListener() {
                    @Override
                    public void onSetFinish() {
                        PhotoUtil.camera(UserInfoFragment.this, getActivity(), TAK_PHOTO);
                    }

                    @Override
                    public void onSetFinish2() {
                        Intent intent2 = new Intent(getActivity(), SelectPhotoActivity.class);
                        intent2.putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT, MAX_COUNT);
                        intent2.putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO, uploadCont);
                        startActivityForResult(intent2, SELECT_PHOTO);
                    }
                });
                cover.setVisibility(View.VISIBLE);
                chooser.show();
                break;
            // Manager choice uses request code 4; request codes here are separate from the message
            // codes in handleMessage.
            case R.id.director_civ:
                Intent in = new Intent(getActivity(), ColleagueListActivity.class);
                ActivityManager.getManager().goToFragment(UserInfoFragment.this, in, 4);
                break;
            case R.id.add_user_confirm:
                // Without a new photo the form is posted as it is; otherwise the file at path is
                // uploaded as Files and message 6 continues with submitData.
                if(!isChangePhoto) {
                    submitData();
                } else {
                    File file = null;
                    try {
                        showDialog("保存信息中...");
                        paramMap = new RequestParams();
                        file = new File(path);
                        // RequestParams.put with a File throws FileNotFoundException when the file
                        // cannot be found; then the trace is printed and no upload is posted.
                        paramMap.put("Files", file);
                        requestPost(UrlPath.HTTP_UPLOADPIC, 6,
                                new TypeToken<ResponseResult<List<UploadPic>>>() {
                                }.getType());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 becomes sex 1, the inverse of setSelection(sex - 1) in message 1.
        sex = position + 1;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch updates shared state that the next save reads; super receives every result
        // afterwards.
        switch (requestCode) {
            case TAK_PHOTO:
                // The camera branch stops unless resultCode is RESULT_OK. It reads the path from
                // PhotoUtil.u, and isChangePhoto is only set if that file decodes to a bitmap.
                if (resultCode != Activity.RESULT_OK) break;
                path = PhotoUtil.u.getPath();
                if(path!=null) {
                    Bitmap source = BitmapFactory.decodeFile(path);
                    if(source!=null) {
                        head_iv.setImageBitmap(source);
                        isChangePhoto = true;
                    }
                }
                break;

            // Manager choice: the Colleague extra sets the shown name and the managerId sent on
            // save.
            case 4:
                if (resultCode == getActivity().RESULT_OK && data != null) {
                    Colleague colleague = (Colleague) data.getExtras().get("colleague");
                    director_civ.setRightItemText(colleague.getName());
                    managerId = colleague.getEmployeeId();
                }
                break;
            // Department choice: the DepInfo extra sets the shown name and the deptid sent on
            // save.
            case 5:
                if (resultCode == getActivity().RESULT_OK && data != null) {
                    DepInfo info = (DepInfo) data.getExtras().get("depinfo");
                    department_civ.setRightItemText(info.getDeptName());
                    deptid = info.getDeptId();
                }
                break;
            // Unlike the other branches this one reads data whatever the resultCode; only the
            // first returned path is taken, matching MAX_COUNT of 1, and isChangePhoto is set only
            // if that file decodes.
            case SELECT_PHOTO:
                if(data!=null) {
                    ArrayList<String> list_paths = data.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS);
                    if (StringUtil.isListNoNull(list_paths)) {
                        path = list_paths.get(0);
                        if (path != null) {
                            Bitmap source = BitmapFactory.decodeFile(path);
                            if (source != null) {
                                head_iv.setImageBitmap(source);
                                isChangePhoto = true;
                            }
                        }
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
