/*
 * Shows a full-screen popup inflated from big_gift_dialog over a translucent dark background and
 * reports the user's choice through OnSetFinishListener. The constructor builds the PopupWindow
 * once; show() places it at the bottom of the anchor view's window and dismiss() closes it.
 * Tapping anywhere on the popup's root layout dismisses it without notifying anyone, while the
 * receive button closes it and then calls onSetFinish.
 */
package com.renromex.attend.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.renromex.attend.R;

public class BigGiftDialogWidget implements android.view.View.OnClickListener {
	private LayoutInflater mInflater;
	private PopupWindow mPopupWindow;
	private OnSetFinishListener mOnSetFinishListener;
	private View mAnchorView;

	public BigGiftDialogWidget(Context ctx, View anchorView) {

		mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mAnchorView = anchorView;
		View layout = mInflater.inflate(R.layout.big_gift_dialog, null);

		Button dialog_receive_btn = (Button) layout.findViewById(R.id.dialog_receive_btn);
		dialog_receive_btn.setOnClickListener(this);

		mPopupWindow = new PopupWindow(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// The colour is ARGB; a nonzero alpha byte over black darkens the screen behind rather
		// than hiding it.
		ColorDrawable dw = new ColorDrawable(0x90000000);
		mPopupWindow.setBackgroundDrawable(dw);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.iphone_ui_anim);
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {

			}
		});

		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	public void show() {
		if (mPopupWindow != null) {
			mPopupWindow.showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
		}

	}

	public void dismiss() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}

	/**
	 * Set this before the receive button is tapped, because onClick calls the listener without
	 * checking for null.
	 */
	public void setOnSetFinishListener(OnSetFinishListener listener) {
		mOnSetFinishListener = listener;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.dialog_receive_btn:
			dismiss();
			mOnSetFinishListener.onSetFinish();
			break;

		case R.id.sele1_tv:
			mOnSetFinishListener.onSetFinish();
			dismiss();
			break;

		case R.id.sele2_tv:
			mOnSetFinishListener.onSetFinish2();
			dismiss();
			break;

		}

	}

	public interface OnSetFinishListener {
		public void onSetFinish();

		public void onSetFinish2();
	}

}
