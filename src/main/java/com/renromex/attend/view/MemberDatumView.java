package com.renromex.attend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renromex.attend.R;

public class MemberDatumView extends LinearLayout{
	private TextView tvVal;
	private TextView tvTag;
	private ProgressBar mProgressBar;

	public MemberDatumView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MemberDatumView(Context context) {
		super(context);
		init();
	}

	/**
	 * Children are inflated and their references are taken here, so views made in code work too.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_member_single_datum, this, true);
		tvVal = (TextView) findViewById(R.id.member_single_datum_value);
		tvTag = (TextView) findViewById(R.id.member_single_datum_tag);
		mProgressBar = (ProgressBar) findViewById(R.id.member_single_datum_wait);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A view made in code never reaches this; init has already taken these references.
		tvVal = (TextView) findViewById(R.id.member_single_datum_value);
		tvTag = (TextView) findViewById(R.id.member_single_datum_tag);
		mProgressBar = (ProgressBar) findViewById(R.id.member_single_datum_wait);
	}
	
	/**
	 * 设置数据值
	 * @param val
	 */
	public void setDatumVal(String val){
		// Hides the spinner and shows the value, undoing waitRequestStatus.
		mProgressBar.setVisibility(View.GONE);
		tvVal.setVisibility(View.VISIBLE);
		tvVal.setText(val);
	}
	
	/**
	 * 显示等待状态
	 */
	public void waitRequestStatus(){
		tvVal.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
	}
	
	public TextView getTvVal() {
		return tvVal;
	}
	
	public TextView getTvTag() {
		return tvTag;
	}
}
