/*
 * Shows each AttendDaySummary as a label and value pair in a reused row layout. getRealView reuses
 * the holder stored as the view's tag, and inflates and tags a new row only when there is no view
 * or no tag. It then fills both text views from the item at that position.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.AttendDaySummary;
import com.renromex.attend.bean.ListBaseAdapter;

public class AttendMonthDataDetailListAdapter extends ListBaseAdapter<AttendDaySummary>{
	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh=null;
		if(convertView!=null&&convertView.getTag()!=null){
			vh=(ViewHolder) convertView.getTag();
		}
		else{
			convertView= getLayoutInflater(parent.getContext()).inflate(R.layout.attent_month_summary_list_item, null);
			vh=new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		AttendDaySummary bean=getItem(position); 
		// The separator is appended here, so a key name "Late" shows as "Late : " next to its
		// value.
		vh.keynameTv.setText(bean.getKeyName() + " : ");
		vh.keyvalueTv.setText(bean.getValue()); 
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.keyname_tv)
		TextView keynameTv;
		@InjectView(R.id.keyvalue_tv)
		TextView keyvalueTv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
