/*
 * Lists Rules entries, each row a CommonItemView titled with the rule's name. getRealView inflates
 * rule_list_item only when no tagged row can be reused, and keeps the ButterKnife-bound holder in
 * the row's tag. On every call it sets the title from the bean at the given position.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.Rules;
import com.renromex.attend.view.CommonItemView;

public class RuleListAdapter extends ListBaseAdapter<Rules> {
	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.rule_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		Rules bean = getItem(position);
		
		vh.ruleBigItem.setTitleText(bean.getRuleName());
		return convertView;
	}

	/**
	 * Being static, the holder keeps no reference to the adapter instance.
	 */
	static class ViewHolder {
		@InjectView(R.id.rule_bigItem)
		CommonItemView ruleBigItem;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
