/*
 * Renders one row per department: its name plus a nested MultiListView whose own adapter lists the
 * department's users. A person checked in a nested list is passed up through CheckInterface
 * together with the outer row's position. The single-check flag is copied into each nested adapter
 * as its row is bound.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ColleagueDepet;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.view.MultiListView;

public class ColleagueListAdapter extends ListBaseAdapter<ColleagueDepet>
{
	class ViewHolder
	{
		@InjectView(R.id.item_name)
		TextView itemName;
		@InjectView(R.id.colleague_listview)
		MultiListView colleagueListview;

		ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}
	
	//单选
	private boolean isSingle=false;
	
	public void setSingleCheck(boolean isSingle)
	{
		this.isSingle=isSingle;
	}
		
	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.colleague_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		ColleagueDepet bean = getItem(position);		
		vh.itemName.setText(bean.getDeptName());
		
		// A new child adapter is made on every bind, so a recycled row keeps neither the previous
		// department's users nor its listener.
		ColleagueChildListAdapter colleagueChildListAdapter=new ColleagueChildListAdapter();
		vh.colleagueListview.setAdapter(colleagueChildListAdapter);
		colleagueChildListAdapter.addData(bean.getUserList());
		colleagueChildListAdapter.setPersonCheckInterface(new ColleagueChildListAdapter.PersonCheckInterface(){

			@Override
			public void onPersonCheck(int i)
			{
				// The child's index goes first and the outer row's position second; with no
				// CheckInterface set this throws NullPointerException.
				checkInterface.onItemCheck(i, position);
				
			}});
		
		// isSingle is read only here, so a change reaches only rows bound after it.
		colleagueChildListAdapter.setSingleCheck(isSingle);
		
		return convertView;
	}
	
	private CheckInterface checkInterface;
	
	public CheckInterface getCheckInterface()
	{
		return checkInterface;
	}

	public void setCheckInterface(CheckInterface checkInterface)
	{
		this.checkInterface = checkInterface;
	}

	public interface CheckInterface
	{
		abstract void onItemCheck(int groupId,int childId);
	}
}
