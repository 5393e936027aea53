/*
 * Shows a full-screen popup at the bottom of the screen with two photo options and a cancel entry,
 * and reports the chosen option through OnSetFinishListener. The constructor routes cancel, both
 * options and the root view to click handlers and builds the PopupWindow. show reveals the
 * optional cover before placing the popup, and every close path hides the cover again.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.renromex.attend.R;

/**
 * 照片选择widget
 *
 */
public class PhotoChooserWidget implements OnClickListener {
	
	private LayoutInflater mInflater;
	
	private PopupWindow mPopupWindow;
	
	private OnSetFinishListener mOnSetFinishListener;
	
	private View mAnchorView;
	
	View cover;
	
	public interface OnSetFinishListener {
		void onSetFinish();
		void onSetFinish2();
	}
	
	TextView ok_tv, ok_tv2;
	private View line1;
	
	/**
	 * cover may be null here; every use of it below is guarded.
	 */
	public PhotoChooserWidget(Context ctx, View anchorView, final View cover) {
		// create PopupWindow
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAnchorView = anchorView;
        
        View layout = mInflater.inflate(R.layout.iphone_photo_chooseui, null);
        this.cover = cover;

        
        layout.findViewById(R.id.cancel_tv).setOnClickListener(this);
        // sele1_tv and sele2_tv go to this class's onClick, which maps them to onSetFinish and
        // onSetFinish2 respectively.
        ok_tv = (TextView) layout.findViewById(R.id.sele1_tv);
        ok_tv.setOnClickListener(this);
        ok_tv2 = (TextView) layout.findViewById(R.id.sele2_tv);
        ok_tv2.setOnClickListener(this);
        
        // 点其他地方退出
        layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
        
        mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        // A background drawable lets the focusable popup close on the back key or an outside
        // touch, which triggers the dismiss listener below.
        ColorDrawable dw = new ColorDrawable(0x90000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
        
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				if(cover != null){
					cover.setVisibility(View.GONE);	
				}
				
			}
		});

	}

	public void show(){
		
		if(mPopupWindow != null){
			// The cover is made visible before the popup appears.
			if(cover != null)cover.setVisibility(View.VISIBLE);
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 20);
		}
	}
	
	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
		if(cover != null)cover.setVisibility(View.GONE);
	}
	
	public void setOnSetFinishListener(OnSetFinishListener listener) {
		this.mOnSetFinishListener = listener;
	}

	/**
	 * The option branches call mOnSetFinishListener without a null check, so
	 * setOnSetFinishListener must be called before show; each branch notifies the listener first
	 * and then dismisses.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_tv:
			dismiss();
			break;
			
		case R.id.sele1_tv:
			
			mOnSetFinishListener.onSetFinish();
			dismiss();
			break;
			
		case R.id.sele2_tv:
			
			
			mOnSetFinishListener.onSetFinish2();
			dismiss();
			break;
		
		default:
			break;
		}
	}
	
	
}
