/*
 * Shows a swipeable pager of images whose paths come in the "list_img" extra, starting at the page
 * given by the "index" extra, with a counter that tracks the current page. The delete button
 * removes the shown image from the list and rebuilds the pager. The back press, the back button
 * and a tap on the background all run goBack, which returns the possibly shortened list as
 * RESULT_OK.
 */
package com.renromex.attend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.adapter.PhotoViewPagerAdapter;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.view.HackyViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity{
	@InjectView(R.id.viewpage)
	HackyViewPager viewpage;
	@InjectView(R.id.tv_num)
	TextView tvNum;
	@InjectView(R.id.iv_save)
	TextView ivSave;
	@InjectView(R.id.photo_relly)
	RelativeLayout photoRelly;
	@InjectView(R.id.blackBut)
	ImageButton blackBut;
	@InjectView(R.id.rightImageBut)
	ImageButton rightImageBut;

	private ArrayList<String> list;
	private PhotoViewPagerAdapter adapter;
	/**
	 * Zero-based page position; the counter shows it plus one.
	 */
	private int index=0;
	public static final String IS_LOCAL="is_local";
	private boolean isLocal=true;//是否是本地图片
	public static String SHOWDEL="showDel";//是否显示删除按钮

	@Override
	protected int getLayoutId() {
		return R.layout.photoview_page;
	}
	@Override
	public void initView() {
		rightImageBut.setBackgroundResource(R.drawable.icon_del);
		rightImageBut.setOnClickListener(this);
		blackBut.setOnClickListener(this);
		ivSave.setOnClickListener(this);
		photoRelly.setOnClickListener(this);
		list = getIntent().getStringArrayListExtra("list_img");
		index = getIntent().getIntExtra("index", 0);
		// The delete button stays visible unless the caller passes false.
		if(!getIntent().getBooleanExtra(SHOWDEL,true)){
			rightImageBut.setVisibility(View.GONE);
		}
		isLocal=getIntent().getBooleanExtra(IS_LOCAL,true);
		// The "list_img" extra must be present, since its size is read here; for example, index 2
		// with five paths shows "3/5".
		tvNum.setText((index + 1) + "/" + list.size());
		adapter= new PhotoViewPagerAdapter(this, list,isLocal);
		adapter.setClickPhotoView(new PhotoViewPagerAdapter.ClickPhotoView() {
			@Override
			public void doClick() {
				finish();
			}
		});
		viewpage.setAdapter(adapter);
		viewpage.setOffscreenPageLimit(1);
		viewpage.setCurrentItem(index);
		viewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				index=arg0;
				tvNum.setText((index + 1) + "/" + list.size());
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
	}

	@Override
	public void initData() {
	}

	@Override
	public void setListener() {
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.blackBut:
			goBack();
			break;
		case R.id.photo_relly:
			goBack();
			break;
		case R.id.rightImageBut:
			// Example: with three paths, deleting page 1 leaves two. The adapter is given the
			// shortened list and set again, and index is re-read from the pager before the counter
			// is redrawn.
			int current=viewpage.getCurrentItem();//先进行删除在改变
			list.remove(current);
			adapter.setListData(list);
			// Removing the last image sends the empty list back.
			if(list.size()==0){
				goBack();
			}
			adapter.notifyDataSetChanged();
			viewpage.setAdapter(adapter);
			index=viewpage.getCurrentItem();
			tvNum.setText((index + 1) + "/" + list.size());
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.inject(PhotoViewActivity.this);
	}
	@Override
	public void onBackPressed() {
		goBack();
	}

	private void goBack(){
		// Reuses the launching intent, so its original extras go back along with "photos".
		Intent intent=getIntent();
		intent.putExtra("photos",list);//删除以后数据
		PhotoViewActivity.this.setResult(RESULT_OK,intent);
		finish();
	}
}
