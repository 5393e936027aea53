/*
 * Each row of this adapter holds a MultiGridView that lists the day summaries of one
 * AttendMonthSummarys entry. getRealView reuses or inflates the row, then hands the entry's
 * getSummary() list to a new AttendMonthDataDetailListAdapter attached to that grid.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.AttendMonthSummarys;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.view.MultiGridView;

public class AttendMonthDataListAdapter extends ListBaseAdapter<AttendMonthSummarys> {

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh=null;
		if(convertView!=null&&convertView.getTag()!=null){
			vh=(ViewHolder) convertView.getTag();
		}
		else{
			convertView= getLayoutInflater(parent.getContext()).inflate(R.layout.attend_month_data_list_item, null);
			vh=new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		AttendMonthSummarys bean=getItem(position); 
		// A fresh detail adapter on every bind means a recycled row never keeps the grid entries
		// of the item it showed before. The adapter is attached to the grid before its data is
		// added.
		AttendMonthDataDetailListAdapter attendMonthDataDetailListAdapter=new AttendMonthDataDetailListAdapter();
		vh.gridview.setAdapter(attendMonthDataDetailListAdapter);
		attendMonthDataDetailListAdapter.addData(bean.getSummary());
		return convertView;
	}
	
	static class ViewHolder {
		@InjectView(R.id.gridview)
		MultiGridView gridview;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	
}
