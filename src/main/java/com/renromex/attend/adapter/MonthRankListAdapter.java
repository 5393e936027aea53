/*
 * Lists rank entries with name, job number, department, a count column and a rank number. rankType
 * is fixed at construction while isMonth can change later, and together they choose what the count
 * column shows in getRealView.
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
import com.renromex.attend.bean.MonthRankBean;

/**
 * Description:月度排名Adapter
 */
public class MonthRankListAdapter extends ListBaseAdapter<MonthRankBean> {
    private final int rankType;
    private boolean isMonth = false;

    public MonthRankListAdapter(int rankType) {
        this.rankType = rankType;
    }

    /**
     * Only stores the flag; rows already shown keep their text until the list binds them again.
     */
    public void setIsMonth(boolean status) {
        this.isMonth = status;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.monthrank_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        MonthRankBean bean = getItem(position);
        vh.nameTv.setText(bean.getUserName());
        vh.numTv.setText(bean.getJobNo());
        vh.departTv.setText(bean.getDeptName());
        // rankType 3 shows the work length text in both modes; any other type shows the day count
        // when isMonth is true and the sign time otherwise, e.g. type 1 with isMonth false shows
        // getSignTime.
        if (isMonth) {
            if (rankType == 3) {
                vh.dayCountTv.setText(bean.getWorkLength());

            } else {
                vh.dayCountTv.setText(String.valueOf(bean.getDays()));
            }

        } else {
            if (rankType == 3) {
                vh.dayCountTv.setText(bean.getWorkLength());

            } else {
                vh.dayCountTv.setText(bean.getSignTime());
            }

        }
        // Rank comes from list order alone: position 0 shows "1" and position 9 shows "10".
        vh.rankTv.setText(String.valueOf(position + 1));
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.num_tv)
        TextView numTv;
        @InjectView(R.id.depart_tv)
        TextView departTv;
        @InjectView(R.id.day_count_tv)
        TextView dayCountTv;
        @InjectView(R.id.rank_tv)
        TextView rankTv;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
