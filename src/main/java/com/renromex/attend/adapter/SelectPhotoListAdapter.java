/*
 * Backs a list of photo groups; each row shows a group name, the number of images in that group
 * and a thumbnail of the group's first image. bucket_names and list are parallel, so index i of
 * both describes the same group. getCount follows bucket_names, so list needs at least as many
 * entries. Rows are recycled through a ViewHolde kept in the view's tag.
 */
package com.renromex.attend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renromex.attend.R;
import com.renromex.attend.bean.ImageBean;

import java.io.File;
import java.util.List;

/**
 * 类说明:满屏的选择图片中的列表显示的数量
 */
public class SelectPhotoListAdapter extends BaseAdapter {

	private Context context;
	private List<String> bucket_names;
	private List<List<ImageBean.ImageBeanItem>> list;
	
	public SelectPhotoListAdapter(Context context, List<String> bucket_names, List<List<ImageBean.ImageBeanItem>> list){
		this.context = context;
		this.bucket_names = bucket_names;
		this.list=list;
	}
	
	@Override
	public int getCount() {
		return bucket_names.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolde holde;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_list_item, null);
			holde = new ViewHolde();
			holde.img=(ImageView)convertView.findViewById(R.id.img);
			holde.mName=(TextView)convertView.findViewById(R.id.group_item_title);
			holde.mNum=(TextView)convertView.findViewById(R.id.group_item_num);
			
			convertView.setTag(holde);
		}else{
			holde=(ViewHolde)convertView.getTag();
		}
		holde.mName.setText(bucket_names.get(position));
		// The count is the group's size followed by a fixed counting suffix, e.g. a group of 12
		// images shows 12 plus that suffix.
		holde.mNum.setText(list.get(position).size()+"张");
		// Only the group's first image is used for the thumbnail, so each group list needs at
		// least one entry.
		String path = list.get(position).get(0).getPath();//绘画的对象
		if(path != null){
			// Glide decodes the file at 100 by 100, center-crops it and shows the placeholder
			// drawable while loading.
			Glide.with(context)
			.load(new File(path))
			.override(100, 100)
			.centerCrop()
			.placeholder(R.drawable.ofm_photo_icon)
			.into(holde.img);
		}
		return  convertView;
	}
	
	
	class ViewHolde{
		TextView mNum;
		TextView mName;
		ImageView img;
	}

}
