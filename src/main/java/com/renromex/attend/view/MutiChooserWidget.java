/*
 * Shows a full-screen popup at the bottom of the screen for picking from a list, and toggles a
 * separate cover view with it. The constructor inflates the layout, makes the cancel view and the
 * root view dismiss on tap, and configures the PopupWindow. show places it and reveals the cover;
 * dismiss, or any other way the popup closes, hides the cover again through the dismiss listener.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

import java.util.List;

/**
 * 列表选择widget
 *
 */
public class MutiChooserWidget implements OnClickListener {
	
	private LayoutInflater mInflater;
	
	private PopupWindow mPopupWindow;
	
	private OnSetFinishListener mOnSetFinishListener;
	
	private View mAnchorView;
	
	LinearLayout list_layout;
	
	View cover;
	
	public interface OnSetFinishListener {
		void onSetFinish(String result);
		void onSetFinish2();
	}
	
	TextView ok_tv, ok_tv2;
	private View line1;
	
	/**
	 * cover is used without null checks in show, dismiss and the dismiss listener, so it must not
	 * be null.
	 */
	public MutiChooserWidget(Context ctx, List<String> lists, View anchorView, final View cover) {
		// create PopupWindow
		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mAnchorView = anchorView;
        this.cover = cover;
        
        View layout = mInflater.inflate(R.layout.iphone_list_chooseui, null);
        
        list_layout = (LinearLayout) layout.findViewById(R.id.list_layout);
        if (StringUtil.isListNoNull(lists)) {
			for (int i = 0; i < lists.size(); i++) {
			}
		}

        
        layout.findViewById(R.id.cancel_tv).setOnClickListener(this);
        
        // 点其他地方退出
        layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
        
        mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        
        // A background drawable is set so the focusable, outside-touchable popup can close on the
        // back key or an outside touch, which runs the dismiss listener below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
        
        mPopupWindow.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				cover.setVisibility(View.GONE);
				
			}
		});

	}

	public void show(){
		
		if(mPopupWindow != null){
			// Shown at the bottom of the anchor's window, lifted 20 pixels.
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 20);
			cover.setVisibility(View.VISIBLE);
		}
	}
	
	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
		// The cover is hidden here even when mPopupWindow is null, so a dismiss call always leaves
		// it gone.
		cover.setVisibility(View.GONE);
	}
	
	public void setOnSetFinishListener(OnSetFinishListener listener) {
		this.mOnSetFinishListener = listener;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_tv:
			dismiss();
			break;
		
		default:
			break;
		}
	}
	
	
}
