/*
 * Lists departments as tappable rows and forwards a tap or a long press on a row's layout to
 * ItemClick or ItemLongClick, with that row's position. Either callback may be unset, and then
 * that gesture is dropped.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.ListBaseAdapter;

public class DepListAdapter extends ListBaseAdapter<DepInfo>
{
	static class ViewHolder
	{
		@InjectView(R.id.dep_item_relly)
		RelativeLayout depItemRelly;
		@InjectView(R.id.dep_name_tv)
		TextView	   depNameTv;
		
		ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}
	
	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.dep_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		DepInfo bean = getItem(position);
		
		vh.depNameTv.setText(bean.getDeptName());
		// Listeners are replaced on every bind, so the position they capture is always the row now
		// shown, not the one a recycled view held before.
		vh.depItemRelly.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				if(itemClick!=null)
					itemClick.itemClick(position);
			}
		});
		
		//长按事件
		vh.depItemRelly.setOnLongClickListener(new View.OnLongClickListener(){
			
			@Override
			public boolean onLongClick(View p1)
			{
				if(itemLongClick!=null)
					itemLongClick.itemClick(position);
				// Returning true consumes the long press even with no ItemLongClick set, so the
				// click listener does not also fire on release.
				return true;
			}});
		
		return convertView;
	}
	
	private ItemClick itemClick;
	
	public ItemClick getItemClick()
	{
		return itemClick;
	}
	
	public void setItemClick(ItemClick itemClick)
	{
		this.itemClick = itemClick;
	}
	
	public ItemLongClick getItemLongClick()
	{
		return itemLongClick;
	}

	public void setItemLongClick(ItemLongClick itemLongClick)
	{
		this.itemLongClick = itemLongClick;
	}


	private ItemLongClick itemLongClick;
	
	
	public interface ItemClick{
		 void itemClick(int pos);
	}
	
	/**
	 * Its method shares the name itemClick with ItemClick, but it receives long presses only.
	 */
	public interface ItemLongClick{
		 void itemClick(int pos);
	}

}
