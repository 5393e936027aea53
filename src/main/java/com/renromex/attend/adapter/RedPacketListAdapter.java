/*
 * Renders each SendGIft entry as one row of the red packet list; ListBaseAdapter calls getRealView
 * for each position. A row is inflated once and its views are bound into a ViewHolder through
 * ButterKnife. The holder is stored as the view's tag, so recycled rows skip inflation and view
 * lookups. Every call then rewrites all seven text views from the bean at that position.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.SendGIft;

public class RedPacketListAdapter extends ListBaseAdapter<SendGIft> {

    private boolean isAdmin = false;
    public RedPacketListAdapter(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A view without a tag is treated like a new one, because there is no holder to reuse.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.red_packet_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        SendGIft bean = getItem(position);

        vh.nameTv.setText(bean.getProfitTypeName());
        vh.timeEndlineTv.setText("有效期至:"+bean.getValidDate());
        vh.timesTv.setText(bean.getTimes());
        vh.unitTv.setText(bean.getUnit());
        // Joins two bean values with a slash, e.g. values 3 and 10 give "3/10".
        vh.cashTotalTv.setText(bean.getCanCount()+"/"+bean.getCash());
        // Appends the unit directly with no separator, e.g. total 5 and unit "pcs" give "5pcs".
        vh.totalTv.setText(bean.getTotal()+bean.getUnit());
        vh.cashTv.setText(bean.getObtainCount());
        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_endline_tv)
        TextView timeEndlineTv;
        @InjectView(R.id.times_tv)
        TextView timesTv;
        @InjectView(R.id.unit_tv)
        TextView unitTv;
        @InjectView(R.id.cash_total_tv)
        TextView cashTotalTv;
        @InjectView(R.id.item_line)
        View itemLine;
        @InjectView(R.id.total_tv)
        TextView totalTv;
        @InjectView(R.id.cash_tv)
        TextView cashTv;
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
