/*
 * Builds a single statistics menu row whose visible entries depend on a mode value and, for
 * non-admins, on codes in the user's feature string. getRealView sets up the four CommonItemView
 * entries, and onClick opens the matching SimpleBackPage through UIHelper with the mode in a
 * Bundle. setAdmin and setUserInfo must be called before the row is drawn, because getRealView
 * reads both.
 */
package com.renromex.attend.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.SimpleBackPage;
import com.renromex.attend.bean.UserInfo;
import com.renromex.attend.utils.UIHelper;
import com.renromex.attend.view.CommonItemView;

public class AttendanceStatisticsAdapter extends ListBaseAdapter implements
		View.OnClickListener {
	/**
	 * A value of 2 shows only the monthly entry. Any other value shows all four entries, and
	 * values 0 and 1 are also subject to the feature checks below.
	 */
	private int status = 0;
	private Context context = null;
	private boolean isAdmin = false;
	private UserInfo userInfo = null;

	public AttendanceStatisticsAdapter(Context context, int status) {
		// getRealView never reads the item itself, so this empty string only gives mDatas a single
		// element.
		this.mDatas.add("");
		this.status = status;
		this.context = context;
	}

	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	@Override
	protected View getRealView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.new_fragment_statistics, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		if (this.status == 2) {
			vh.monthAttendAllCiv.setTitleText("月考勤明细表");
			vh.dayAttendDetailCiv.setVisibility(View.GONE);
			vh.dailyRankingCiv.setVisibility(View.GONE);
			vh.monthlyRankingCiv.setVisibility(View.GONE);
		} else {
			if (!isAdmin) {
				// This is only read for non-admins, so userInfo must be set for them. A null
				// feature string leaves every entry visible.
				String features = userInfo.getFeatures();
				if (features != null) {
					// Fields are comma-separated. The second must equal "02" when status is 0, and
					// the third must equal "03" when status is 1. For "01,02", status 0 keeps the
					// entries and status 1 gets the permission text. A string with fewer than two
					// fields hides the entries for both.
					String[] array = features.split(",");
					String statFeature = null;
					String rankFeature = null;
					if (array.length >= 2) {
						statFeature = array[1];
						rankFeature = array.length > 2 ? array[2] : null;
					}
					if (!"02".equals(statFeature) && status == 0) {
						vh.dayAttendDetailCiv.setVisibility(View.GONE);
						vh.dailyRankingCiv.setVisibility(View.GONE);
						vh.monthlyRankingCiv.setVisibility(View.GONE);
						vh.monthAttendAllCiv.setVisibility(View.GONE);
						vh.permissions_tv.setVisibility(View.VISIBLE);
					} else if (!"03".equals(rankFeature) && status == 1) {
						vh.dayAttendDetailCiv.setVisibility(View.GONE);
						vh.dailyRankingCiv.setVisibility(View.GONE);
						vh.monthlyRankingCiv.setVisibility(View.GONE);
						vh.monthAttendAllCiv.setVisibility(View.GONE);
						vh.permissions_tv.setVisibility(View.VISIBLE);
					}
				}
			}
			// Listeners for these three entries are set only outside status 2, where those entries
			// are hidden.
			vh.monthlyRankingCiv.setOnClickListener(this);
			vh.dailyRankingCiv.setOnClickListener(this);
			vh.dayAttendDetailCiv.setOnClickListener(this);
			vh.monthAttendAllCiv.setTitleText("月考勤汇总表");
		}
		// The monthly entry is clickable in every mode; onClick chooses its target page from
		// status.
		vh.monthAttendAllCiv.setOnClickListener(this);

		return convertView;

	}

	@Override
	public void onClick(View v) {
		// Every entry passes the same bundle: the mode under "type" and a false "BUNDLE_GUSTER"
		// flag.
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", this.status);
		bundle.putSerializable("BUNDLE_GUSTER", false);
		switch (v.getId()) {
		// 月考勤汇总表
		case R.id.month_attend_all_civ:
			if (this.status == 2) // 个人考勤
				UIHelper.showSimpleBack(context, SimpleBackPage.PERSON_MONTH_ATTEND, bundle);
			else
				// 汇总考勤
				UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_ATTEND, bundle);
			break;
		// 日考勤明细表
		case R.id.day_attend_detail_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.ATTEND_DAYDETAIL, bundle);
			break;
		// 日排名
		case R.id.daily_ranking_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.DAY_RANK, bundle);
			break;
		// 月排名
		case R.id.monthly_ranking_civ:
			UIHelper.showSimpleBack(context, SimpleBackPage.MONTH_RANK, bundle);
			break;
		}
	}

	static class ViewHolder {
		@InjectView(R.id.month_attend_all_civ)
		CommonItemView monthAttendAllCiv;
		@InjectView(R.id.day_attend_detail_civ)
		CommonItemView dayAttendDetailCiv;
		@InjectView(R.id.daily_ranking_civ)
		CommonItemView dailyRankingCiv;
		@InjectView(R.id.monthly_ranking_civ)
		CommonItemView monthlyRankingCiv;
		@InjectView(R.id.permissions_tv)
		TextView permissions_tv;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
