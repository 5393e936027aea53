/*
 * getRealView fills each day row with its date, an optional notice, and a nested MultiListView.
 * That list gets a fresh CalendarListAdapter loaded with the day's SignDetail list. A tap on the
 * notice goes to gotoRank. The nested adapter's callbacks are translated so that each one carries
 * both the day position and the record's position within the day. Both routes call the ItemClick
 * given to setItemClick.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.Usercalendar;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.view.MultiListView;

//考勤日历按日列表，每项内嵌当天的签到明细列表
public class CalendarPatentListAdapter extends ListBaseAdapter<Usercalendar> {
	Context context;
	private ItemClick itemClick;
	/**
	 * Refers only to the nested adapter created by the latest getRealView call; each row keeps its
	 * own adapter through setAdapter.
	 */
	CalendarListAdapter calendarListAdapter;

	public CalendarPatentListAdapter(Context context) {
		this.context = context;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.calendar_patent_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		Usercalendar bean = getItem(position);
		if (StringUtil.isNull(bean.getMessage())) {
			vh.noticeTv.setVisibility(View.GONE);
		} else {
			vh.noticeTv.setText(bean.getMessage());
			vh.noticeTv.setVisibility(View.VISIBLE);
		}
		// The first day row hides its date label, although its text is still set below.
		if (position == 0) {
			vh.dateTv.setVisibility(View.GONE);
		} else {
			vh.dateTv.setVisibility(View.VISIBLE);
		}
		vh.dateTv.setText(bean.getDate());
		// A new nested adapter is built on every bind, so records from a recycled row's previous
		// day cannot carry over; clear and then addData load this day's records.
		calendarListAdapter = new CalendarListAdapter(context);
		vh.attendDataListview.setAdapter(calendarListAdapter);
		vh.attendDataListview.setDividerHeight(0);
		calendarListAdapter.clear();
		calendarListAdapter.addData(bean.getSignDetailList());
		vh.noticeTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClick.gotoRank(position);
			}
		});
		// Wraps the child callbacks: redPacketClick(2) from the nested list of day row 1 arrives
		// as redPacketClick(1, 2).
		calendarListAdapter.setItemClick(new CalendarListAdapter.ItemClick() {
			@Override
			public void redPacketClick(int calendarChild) {
				itemClick.redPacketClick(position, calendarChild);
			}

			@Override
			public void showPic(int calendarChild) {
				itemClick.showPic(position, calendarChild);
			}

			@Override
			public void showExceptionDialog(int i) {
				itemClick.showExceptionDialog(position, i);
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@InjectView(R.id.date_tv)
		TextView dateTv;
		@InjectView(R.id.notice_tv)
		TextView noticeTv;
		@InjectView(R.id.attend_data_listview)
		MultiListView attendDataListview;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	public ItemClick getItemClick() {
		return itemClick;
	}

	public void setItemClick(ItemClick itemClick) {
		this.itemClick = itemClick;
	}

	public interface ItemClick {
		public void gotoRank(int position);

		public void redPacketClick(int position, int calendarChild);

		public void showPic(int position, int calendarChild);

		public void showExceptionDialog(int position, int calendarChild);
	}
}
