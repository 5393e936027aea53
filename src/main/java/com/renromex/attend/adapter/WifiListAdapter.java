/*
 * Lists WifiAddress entries, each row a name plus a checkbox mirroring the bean's check flag. Rows
 * are inflated and bound through ButterKnife only when no tagged holder exists. Every getRealView
 * call rebinds the name, the check state and both click listeners to the bean at that position, so
 * a recycled row's listeners act on its current bean. Taps on the checkbox or the whole row flip
 * the bean's flag and call notifyDataSetChanged to redraw the rows from the beans.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.WifiAddress;

public class WifiListAdapter extends ListBaseAdapter<WifiAddress> {

	/**
	 * When true, rows hide the checkbox. setShowState triggers no redraw, so rows already on
	 * screen change only when they are next bound.
	 */
	private boolean isShowState = false;
	
	public void setShowState(boolean isShowState) {
		this.isShowState = isShowState;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		final ViewHolder vh;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.wifi_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final WifiAddress bean = getItem(position);
		vh.wifiName.setText(bean.getNetworkId());

		if (isShowState) {
			vh.wifiCb.setVisibility(View.GONE);
		}
		vh.wifiCb.setChecked(bean.isCheck());

		vh.wifiCb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				vh.wifiCb.setChecked(!vh.wifiCb.isChecked());
				bean.setIsCheck(!bean.isCheck());
				notifyDataSetChanged();
			}
		});
		vh.layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				vh.wifiCb.setChecked(!vh.wifiCb.isChecked());
				bean.setIsCheck(!bean.isCheck());
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.wifi_cb)
		CheckBox wifiCb;
		@InjectView(R.id.wifi_name)
		TextView wifiName;
		@InjectView(R.id.relativeLayout)
		RelativeLayout layout;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
