/*
 * Supplies rows from the gift_list_item layout for a list of Entity items. A holder with the three
 * text views is kept in each row's tag so that reused rows skip the inflate and the lookups.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.Entity;
import com.renromex.attend.bean.ListBaseAdapter;

public class GiftListAdapter extends ListBaseAdapter<Entity>
{
	static class ViewHolder
	{
		@InjectView(R.id.name_tv)
		TextView nameTv;
		@InjectView(R.id.time_tv)
		TextView timeTv;
		@InjectView(R.id.money_tv)
		TextView moneyTv;

		ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		// A reused view without a holder tag is treated like no view at all and is replaced by a
		// fresh inflate.
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.gift_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}

		return convertView;
	}
}
