/*
 * Lists departments with a checkbox on each row. checkedPosition records the row last checked
 * while an ItemClick is set and decides the checked state when rows are rebound. lastCheckBox
 * holds the box on screen to untick when another row is checked.
 */
package com.renromex.attend.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.DepInfo;
import com.renromex.attend.bean.ListBaseAdapter;

public class DepChekListAdapter extends ListBaseAdapter<DepInfo>
{
	
	static class ViewHolder
	{
		@InjectView(R.id.dep_item_cb)
		CheckBox dep_item_cb;
		@InjectView(R.id.dep_name_tv)
		TextView  depNameTv;
		
		ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}

	private ItemClick itemClick;
	
	private int checkedPosition = -1;
	
	public void setItemClick(ItemClick itemClick)
	{
		this.itemClick = itemClick;
	}
	
	@Override
	protected View getRealView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.dep_check_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		DepInfo bean = getItem(position);
		
		vh.depNameTv.setText(bean.getDeptName());
		
		// The listener is detached first so that setChecked on a recycled box cannot fire the
		// listener left from the row it showed before.
		vh.dep_item_cb.setOnCheckedChangeListener(null);
		vh.dep_item_cb.setChecked(position == checkedPosition);
		// A recycled box that was remembered for another row is forgotten, so a later check cannot
		// untick an unrelated row.
		if (position == checkedPosition)
			lastCheckBox = vh.dep_item_cb;
		else if (lastCheckBox == vh.dep_item_cb)
			lastCheckBox = null;
		
		vh.dep_item_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				// For example, with row 2 checked, the user checks row 4: checkedPosition becomes
				// 4, itemClick(4) runs, row 2's box is unticked (its listener sees false and does
				// nothing), and row 4's box is remembered.
				if(itemClick!=null&&isChecked){
					checkedPosition = position;
					itemClick.itemClick(position);
					if(lastCheckBox!=null)
					lastCheckBox.setChecked(false);
					lastCheckBox = (CheckBox) buttonView;
				}
			}
		});
		
		return convertView;
	}
	
	public interface ItemClick{
		 void itemClick(int postion);
	}
	
	private static CheckBox lastCheckBox=null;
}
