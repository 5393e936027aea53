/*
 * Shows an enterprise invitation code as text and as a QR image, lets an admin request a new code,
 * and shares it through ShareSDK's one-key share panel. initView reads the bean from the launching
 * intent and calls setShare, which draws both the text and the bitmap. A reset click posts a
 * request with code 1, and handleMessage copies in the new code, recycles the old bitmap and draws
 * again. Leaving recycles the bitmap and returns the current code with RESULT_OK.
 */
package com.renromex.attend.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.bean.EnterpriseInvation;
import com.renromex.attend.bean.ShareBase;
import com.renromex.attend.http.ResponseResult;
import com.renromex.attend.http.UrlPath;
import com.renromex.attend.utils.FileUtils;
import com.renromex.attend.utils.QrCodeUtils;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.TitleView;
import com.loopj.android.http.RequestParams;

/**
 * 二维码展示界面
 */
public class InvitiCodeActivity extends BaseActivity {
    /**
     * Intent extra key for the serialized bean; goBack returns the code under the literal "code",
     * which is the same string.
     */
    public static  String CODE="code";
    @InjectView(R.id.ercode_iv)
    ImageView ercodeIv;
    @InjectView(R.id.code_tv)
    TextView codeTv;
    @InjectView(R.id.app_name_layout)
    LinearLayout appNameLayout;
    @InjectView(R.id.change_btn)
    Button changeBtn;
    @InjectView(R.id.share_btn)
    Button shareBtn;
    private Bitmap bitmap;
    @InjectView(R.id.titleView)
    TitleView titleView;
    private EnterpriseInvation enterpriseInvation;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invitecode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Requires enterpriseInvation to be set. Stores the new QR bitmap both in the field and on the
     * bean; if encoding throws WriterException, the field keeps its earlier value and that value
     * goes on the bean.
     */
    public void setShare(){
        codeTv.setText(enterpriseInvation.getInvitationCode());
        try {
            bitmap =QrCodeUtils.Create2DCode(enterpriseInvation.getInvitationCode());
            ercodeIv.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        enterpriseInvation.setPicBitmap(bitmap);
    }

    @Override
    public void initView() {
        Intent intent=getIntent();
        if(intent!=null){
            enterpriseInvation= (EnterpriseInvation) intent.getSerializableExtra(CODE);
            // A missing isAdmin extra defaults to false, which hides the reset button.
            boolean isAdmin=intent.getBooleanExtra("isAdmin",false);
            if(!isAdmin){
                changeBtn.setVisibility(View.GONE);
            }
        }
       setShare();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        shareBtn.setOnClickListener(this);
        changeBtn.setOnClickListener(this);
        titleView.setListener(this);
    }

    /**
     * Code 1 matches the code passed to requestPost for the reset. Only the code string is copied
     * into the existing bean, and the old bitmap is recycled before setShare builds the new one.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                ResponseResult result= (ResponseResult) msg.obj;
                if(handleResult(result)){
                    EnterpriseInvation enterpriseInvationTemp= (EnterpriseInvation) result.getData();
                    enterpriseInvation.setInvitationCode(enterpriseInvationTemp.getInvitationCode());
                    destotyBitmap();
                    setShare();
                    ToastUtil.show(context,result.getMessage());
                }
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.change_btn:
                showDialog("重置企业邀请码中..");
                // A fresh empty RequestParams, so the reset sends no parameters left from an
                // earlier request.
                paramMap=new RequestParams();
                requestPost(UrlPath.HTTP_RESET_INVI_CODE,1,new TypeToken<ResponseResult<EnterpriseInvation>>(){}.getType());
                break;
            case R.id.share_btn:
                showShare(enterpriseInvation);
                break;
            // The back arrow goes through goBack like the system back key, so the caller always
            // receives the latest code.
            case R.id.backBut:
                goBack();
        }
    }
    /**
     * Hands back the launching intent carrying the current code, so after a reset the caller sees
     * the new code rather than the one it sent.
     */
    private void goBack(){
        destotyBitmap();
        Intent intent=getIntent();
        intent.putExtra("code",enterpriseInvation.getInvitationCode());
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * A second call sees null and does nothing; once recycled, the bitmap must not be drawn again.
     */
    public  void destotyBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 初始化分享内容
     * @param share
     */
    private void showShare(ShareBase share) {

        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题
        oks.setTitle(share.getSharetitle());
        // 标题的网络链接
        oks.setTitleUrl(share.getShareUrl());
        // 分享文本
        oks.setText(share.getShareContent());
        // 分享链接
        oks.setUrl(share.getShareUrl());
        // 分享此内容的网站名称
        oks.setSite(getString(R.string.app_name));
        // 分享此内容的网站地址
        oks.setSiteUrl(share.getShareUrl());
        // The panel takes an image path, so the current bitmap is written to a fixed file first;
        // if writing fails, a toast shows but the same path is still passed on.
        if(!FileUtils.bitmapToFile(bitmap, FileUtils.getSavePath("OSChina") + "/myqrcode.png")){
            ToastUtil.show(context,"SD卡不可写，二维码保存失败");
        }
        oks.setImagePath(FileUtils.getSavePath("OSChina") + "/myqrcode.png");
        // 启动分享GUI
        oks.show(this);
    }
}
