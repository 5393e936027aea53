/*
 * Lists AttendDaySignDets records, one row per sign entry, with date, department, a status word
 * and a memo. getRealView reuses a row that already carries a ViewHolder tag, or inflates
 * attend_day_sign_list_item. It then writes the record at the position into the holder's text
 * views.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.AttendDaySignDets;
import com.renromex.attend.bean.ListBaseAdapter;

public class AttendDaySignListAdapter extends
        ListBaseAdapter<AttendDaySignDets> {

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.attend_day_sign_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AttendDaySignDets bean = getItem(position);
        vh .nameTv.setText(bean.getDate());
        vh .departmentTv.setText(bean.getDeptName());
        vh .dateTv.setText(bean.getDate());
        // The state code picks the status word: 0 gives 正常 (normal) and 1 gives 异常 (abnormal). Any
        // other value, such as 2 or -1, gives 旷工 (absent).
        if (bean.getStateCode() == 0) {
            vh.statusTv.setText("正常");
        } else if(bean.getStateCode() == 1){
            vh.statusTv.setText("异常");
        }else{
            vh.statusTv.setText("旷工");
        }
        // Concatenating with an empty string turns a null memo into the text null, instead of
        // leaving the view empty or throwing.
        vh.markTv  .setText(""+bean.getMemo());
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.date_tv)
        TextView dateTv;
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.jobno_tv)
        TextView jobnoTv;
        @InjectView(R.id.department_tv)
        TextView departmentTv;
        @InjectView(R.id.status_tv)
        TextView statusTv;
        @InjectView(R.id.mark_tv)
        TextView markTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
