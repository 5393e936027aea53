/*
 * Renders ApplyCash entries as rows showing applicant name, apply time, status name and amount.
 * getRealView reuses a row only when it carries a ViewHolder tag. Otherwise it inflates
 * apply_balance_list_item and binds a new holder. It then copies the item at the position into the
 * holder's views.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ApplyCash;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.view.CommonItemView;

public class ApplyBalanceListAdapter extends ListBaseAdapter<ApplyCash> {


    private boolean isAdmin;

    public ApplyBalanceListAdapter(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }



    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;

        // A recycled view without a tag cannot supply a holder, so it is treated like a missing
        // view and replaced by a fresh inflate.
        if (convertView == null || convertView.getTag() == null) {
            convertView = getLayoutInflater(parent.getContext())
                    .inflate(R.layout.apply_balance_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        ApplyCash bean = getItem(position);
        vh.nameTv .setText(bean.getApplyUserName());
        vh.timeTv .setText(bean.getApplyTime());
        vh.statusTv.setText(bean.getStatusName());
        // The amount gets a yuan-sign prefix, so a total of 25.5 shows as ￥25.5. String
        // concatenation turns a null total into ￥null.
        vh.applyMoneyCv  .setTvTagText("￥"+bean.getApplyTotal());

        return convertView;
    }

    /**
     * Keeps the row's views so that later binds skip the id lookups; the constructor fills the
     * annotated fields through ButterKnife.
     */
    static class ViewHolder {
        @InjectView(R.id.name_tv)
        TextView nameTv;
        @InjectView(R.id.time_tv)
        TextView timeTv;
        @InjectView(R.id.status_tv)
        TextView statusTv;
        @InjectView(R.id.apply_money_cv)
        CommonItemView applyMoneyCv;


        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
