/*
 * Shows AttendDaySummary entries as key/value rows. getRealView reuses a view already tagged with
 * a ViewHolder, or inflates attent_day_summary_list_item and tags it. It then writes the entry's
 * key name and value into the row.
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

public class AttendDaySummaryAdapter extends ListBaseAdapter<AttendDaySummary> {
    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.attent_day_summary_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        AttendDaySummary bean = getItem(position);

        // The key gets a trailing colon, so a key name of Late is shown as Late: next to its
        // value.
        vh.keynameTv .setText(bean.getKeyName()+":");
        vh.keyvalueTv .setText(bean.getValue());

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
