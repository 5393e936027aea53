/*
 * Shows StaticType entries as rows of an icon and a name. getRealView reuses a row's tagged
 * ViewHolder when present; otherwise it inflates static_list_item and binds a new holder through
 * ButterKnife. It then sets the image from the bean's drawable resource id and the text from its
 * name.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.StaticType;

@SuppressWarnings("unchecked")
public class StaticTypeListAdapter extends ListBaseAdapter<StaticType> {
	
	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.static_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		StaticType bean = getItem(position);
		
		// getResId must be a valid drawable resource id, since setImageResource resolves it
		// directly.
		vh.staticIv.setImageResource(bean.getResId());
		vh.staticNameTv.setText(bean.getName());
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.static_iv)
		ImageView staticIv;
		@InjectView(R.id.static_name_tv)
		TextView staticNameTv;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
