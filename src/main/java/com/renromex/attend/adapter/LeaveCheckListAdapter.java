/*
 * Shows leave requests as list rows, each with applicant, times, type, reason, a result icon and a
 * nested list of approval entries. getRealView reuses or inflates a row, fills its holder from the
 * LeaveCheck at that position, then sets button and icon visibility from the status and from the
 * mState given at construction. One CheckBtnClick set through setCheckBtnClick is shared by the
 * row buttons and each nested LeaveCheckDetailListAdapter, and is read only when a click happens.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.LeaveCheck;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.view.CommonItemView;
import com.renromex.attend.view.MultiListView;

/**
 * Description:请假审核
 */
public class LeaveCheckListAdapter extends ListBaseAdapter<LeaveCheck> {
    /**
     * Fixed per adapter: 0 lets rows whose status is neither 2 nor 4 show a working check button,
     * and any other value hides the button on every row.
     */
    private int mState = 0;

    public LeaveCheckListAdapter(int state) {
        this.mState = state;
    }

    @Override
    @SuppressLint("InflateParams")
    protected View getRealView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A view without a holder tag is treated as new, so only rows made by this branch are
        // reused.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the layout_ attributes on the item layout's root are not
            // applied.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.new_leave_check_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        LeaveCheck bean = getItem(position);
        vh.leaveTimeCiv.setTvTagText(bean.getApplyTime());
        vh.leaveUsernameCiv.setTvTagText(bean.getApplyUserName());
        vh.begin_time_civ.setTvTagText(bean.getBeginTime());
        vh.end_time_civ.setTvTagText(bean.getEndTime());
        vh.applyTypeCiv.setTvTagText(bean.getApplyTypeName());
        vh.checkaReasonciv.setTvTagText(bean.getBrief());
        // Status "2" shows the agree icon and "4" the disagree icon, and both hide the check
        // button. Any other value hides the icon and shows the check button.
        String status = bean.getStatus();
        if ("2".equals(status)) {
            vh.applyRsIv.setBackgroundResource(R.drawable.ico_agree);
            vh.applyRsIv.setVisibility(View.VISIBLE);
            vh.checkBtn.setVisibility(View.GONE);
        } else if ("4".equals(status)) {
            vh.applyRsIv.setBackgroundResource(R.drawable.ico_noagree);
            vh.applyRsIv.setVisibility(View.VISIBLE);
            vh.checkBtn.setVisibility(View.GONE);
        } else {
            vh.applyRsIv.setVisibility(View.GONE);
            vh.checkBtn.setVisibility(View.VISIBLE);
        }
        // Runs after the status check, so with mState 0 a status 2 or 4 row keeps its hidden
        // button but still gets a listener; the listener captures position and calls checkBtnClick
        // only at click time, so it must be set before the user taps.
        if (mState == 0) {
            vh.checkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBtnClick.checkBtn(position);
                }
            });
        } else {
            vh.checkBtn.setVisibility(View.GONE);
        }

        // A fresh detail adapter is built on every bind, so the nested rows always match this
        // bean's approve list even when the row view is recycled.
        LeaveCheckDetailListAdapter leaveCheckDetailListAdapter = new LeaveCheckDetailListAdapter();
        leaveCheckDetailListAdapter.setCheckBtnClick(checkBtnClick);
        leaveCheckDetailListAdapter.addData(bean.getApproveList());
        vh.loadingListview.setAdapter(leaveCheckDetailListAdapter);
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.leave_time_civ)
        CommonItemView leaveTimeCiv;
        @InjectView(R.id.leave_user_civ)
        CommonItemView leaveUsernameCiv;
        @InjectView(R.id.begin_time_civ)
        CommonItemView begin_time_civ;
        @InjectView(R.id.end_time_civ)
        CommonItemView end_time_civ;
        @InjectView(R.id.apply_type_civ)
        CommonItemView applyTypeCiv;
        @InjectView(R.id.check_reason_civ)
        CommonItemView checkaReasonciv;
        @InjectView(R.id.iv_agree)
        ImageView applyRsIv;
        @InjectView(R.id.loading_listview)
        MultiListView loadingListview;
        @InjectView(R.id.check_btn)
        Button checkBtn;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    private CheckBtnClick checkBtnClick;

    public CheckBtnClick getCheckBtnClick() {
        return checkBtnClick;
    }

    public void setCheckBtnClick(CheckBtnClick checkBtnClick) {
        this.checkBtnClick = checkBtnClick;
    }

    public interface CheckBtnClick {
        void checkBtn(int position);

        void checkBox(boolean status, int index, int pos);
    }

}
