/*
 * Renders one leave request per row: the start and end dates and times split apart, the leave
 * type, the brief text, and a result icon chosen from the status. Each row also has a nested
 * MultiListView that lists the request's approval entries through its own
 * LeaveCheckDetailListAdapter. Views are reused through a holder kept in each row's tag.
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
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MultiListView;

public class LeaveApplyListAdapter extends ListBaseAdapter<LeaveCheck> {

    static class ViewHolder {
        @InjectView(R.id.apply_type_civ)
        CommonItemView applyTypeCiv;
        @InjectView(R.id.text_tv)
        TextView text_tv;
        @InjectView(R.id.iv_agree)
        ImageView applyRsIv;
        @InjectView(R.id.loading_listview)
        MultiListView loadingListview;
        @InjectView(R.id.date_start_et)
        TextView date_start_et;
        @InjectView(R.id.date_end_et)
        TextView date_end_et;
        @InjectView(R.id.time_start_et)
        TextView time_start_et;
        @InjectView(R.id.time_end_et)
        TextView time_end_et;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a view whose tag already holds a holder is reused; anything else is inflated again
        // with no parent.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.new_leave_apply_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        LeaveCheck bean = getItem(position);

        // Both times are split at spaces, with index 0 going to the date field and index 1 to the
        // time field, so "D T" shows D and T. Extra parts are ignored, and a value with no space
        // throws ArrayIndexOutOfBoundsException at index 1.
        String[] dateTimeArr = bean.getBeginTime().split(" ");
        String[] endTimeArr = bean.getEndTime().split(" ");

        vh.date_start_et.setText(dateTimeArr[0]);
        vh.date_end_et.setText(endTimeArr[0]);
        vh.time_start_et.setText(dateTimeArr[1]);
        vh.time_end_et.setText(endTimeArr[1]);

        vh.applyTypeCiv.setTvTagText(bean.getApplyTypeName());
        vh.applyTypeCiv.setLayoutBackgroud(R.color.white);
        vh.text_tv.setText(bean.getBrief());
        String applyResult = bean.getStatus();
        // Status "2" shows the agree icon and "3" the disagree icon; any other status hides the
        // icon.
        if ("2".equals(applyResult)) {
            // Visibility is set on every branch because a recycled row may arrive with the icon
            // hidden or showing the other image.
            vh.applyRsIv.setBackgroundResource(R.drawable.ico_agree);
            vh.applyRsIv.setVisibility(View.VISIBLE);
        } else if ("3".equals(applyResult)) {
            vh.applyRsIv.setBackgroundResource(R.drawable.ico_noagree);
            vh.applyRsIv.setVisibility(View.VISIBLE);
        } else {
            vh.applyRsIv.setVisibility(View.GONE);
        }

        // A new detail adapter is made on every bind, so a recycled row never shows the previous
        // request's approvers.
        LeaveCheckDetailListAdapter leaveCheckDetailListAdapter = new LeaveCheckDetailListAdapter();
        vh.loadingListview.setAdapter(leaveCheckDetailListAdapter);
        leaveCheckDetailListAdapter.addData(bean.getApproveList());

        return convertView;
    }

}
