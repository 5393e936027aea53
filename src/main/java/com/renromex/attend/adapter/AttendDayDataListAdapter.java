/*
 * Shows each AttendMonthSummarys entry as a row holding a nested grid. getRealView reuses a tagged
 * row or inflates attend_day_data_list_item. It then builds a new AttendMonthDataDetailListAdapter
 * for the grid and feeds it the entry's summary data.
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

public class AttendDayDataListAdapter extends ListBaseAdapter<AttendMonthSummarys> {

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.attend_day_data_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AttendMonthSummarys  bean = getItem(position);


        // A fresh inner adapter on every bind replaces the one a recycled row held, so the grid
        // never shows cells from another entry. The adapter is attached to the grid before addData
        // fills it.
        AttendMonthDataDetailListAdapter attendMonthDataDetailListAdapter =new AttendMonthDataDetailListAdapter();
        vh .gridview .setAdapter(attendMonthDataDetailListAdapter);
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
