/*
 * Renders one attendance sign record per row: sign and standard times, a time-line connector,
 * name, status, address, remark with audit result, memo, a red-packet icon and a picture
 * thumbnail. getRealView reuses the holder stored in a recycled row's tag, or inflates a new row
 * and binds it through ViewHolder. It then fills every widget from the SignDetail at that
 * position. Taps on the status, the red-packet icon and the picture area are passed on with the
 * row position to the ItemClick given to setItemClick, which has to be set before any tap.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.ListBaseAdapter;
import com.renromex.attend.bean.SignDetail;
import com.renromex.attend.dao.UserInfoDao;
import com.renromex.attend.utils.ImageLoaderUtil;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.TypeUtils;

public class CalendarListAdapter extends ListBaseAdapter<SignDetail> {
	/**
	 * Used for colour lookups, and passed to UserInfoDao when the thumbnail URL is built.
	 */
	Context context;
	private ItemClick itemClick;

	public CalendarListAdapter(Context context) {
		this.context = context;
	}

	@Override
	@SuppressLint("InflateParams")
	protected View getRealView(final int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A recycled row whose tag is missing is inflated again instead of reused.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			// Inflating with a null parent leaves out the parent's layout params, which is why the
			// InflateParams lint warning is suppressed.
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.calendar_list_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}

		SignDetail signDetail = getItem(position);
		// The upper connector is transparent on the first row and drawn in the line colour on
		// later rows, and the lower connector is hidden on the last row, so the time line runs
		// only between records. With a single record, both of these apply to the same row.
		if (position == 0) {
			vh.timeLineOneView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		} else {
			vh.timeLineOneView.setBackgroundColor(context.getResources().getColor(R.color.line_e7));
			vh.timeLineOneView.setVisibility(View.VISIBLE);
		}
		if (position == this.getDataSize() - 1) {
			vh.timeLineTwoView.setVisibility(View.GONE);
		} else {
			vh.timeLineTwoView.setVisibility(View.VISIBLE);
		}

		// 签到时间
		if (StringUtil.isNull(signDetail.getSignTime())) {
			// A missing time shows as a dashed placeholder.
			vh.signTimeTv.setText("--:--");
		} else {
			vh.signTimeTv.setText(signDetail.getSignTime());
		}
		// 标准时间
		if (StringUtil.isNull(signDetail.getStandardTime())) {
			vh.standardTimeTv.setText("--:--");
		} else {
			vh.standardTimeTv.setText(signDetail.getStandardTime());
		}

		vh.nameTv.setText(signDetail.getName());
		vh.statusTv.setText(signDetail.getStateName());
		// A state code shorter than two characters leaves the status colour and listener as the
		// recycled row had them. A state beginning with "01" shows green with no listener; any
		// other two-character prefix shows red and becomes tappable.
		if (signDetail.getState().length() >= 2) {
			if ("01".equals(signDetail.getState().substring(0, 2))) {
				vh.statusTv.setTextColor(context.getResources().getColor(R.color.green));
				vh.statusTv.setOnClickListener(null);
			} else {
				vh.statusTv.setTextColor(context.getResources().getColor(R.color.red));
				vh.statusTv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The record is fetched again by position at tap time. The exception
						// dialog opens only while its audit time is empty; once an audit time
						// exists, the tap does nothing.
						SignDetail signDetail = getItem(position);
						String time = signDetail.getAuditTime();
						if (StringUtil.isNull(time)) {
							itemClick.showExceptionDialog(position);
						}
					}
				});
			}
		}
		String address = signDetail.getAddress();
		if (StringUtil.isNull(address)) {
			vh.addressTv.setText("地点未知");
		} else {
			vh.addressTv.setText(address);
		}

		// The opinion block is hidden first and shown again only when a remark exists, because a
		// recycled row may still show the previous record's opinion.
		vh.opinionLayout.setVisibility(View.GONE);
		String remark = signDetail.getExplainRemark();
		if (StringUtil.isNull(remark)) {
			// The placeholder text is set, but the view is hidden right after, so it does not
			// show.
			vh.remarkTv.setText("暂无备注");
			vh.remarkTv.setVisibility(View.GONE);
		} else {
			vh.remarkTv.setText("备注：" + remark);
			vh.remarkTv.setVisibility(View.VISIBLE);
			vh.opinionLayout.setVisibility(View.VISIBLE);
			vh.opinionTv.setText("审核：" + signDetail.getAuditBrief());
			// Audit opinion "01" or "02" picks one of the two result icons, and any other
			// non-empty value keeps the icon the recycled row had. An empty opinion replaces the
			// audit brief set above with in-progress text and icon.
			if (!StringUtil.isNull(signDetail.getAuditOpinion())) {
				if ("01".equals(signDetail.getAuditOpinion())) {
					vh.opinionIv.setImageResource(R.drawable.audit_ok);
				} else if ("02".equals(signDetail.getAuditOpinion())) {
					vh.opinionIv.setImageResource(R.drawable.audit_no_ok);
				}
			} else {
				vh.opinionTv.setText("审核：审核中");
				vh.opinionIv.setImageResource(R.drawable.auditing);
			}
		}
		String memo = signDetail.getMemo();
		if (StringUtil.isNull(memo)) {
			// Visibility is changed only in the other branch, so here the view keeps whatever
			// visibility it had.
			vh.descTv.setText("暂无说明");
		} else {
			vh.descTv.setText("说明：" + memo);
			vh.descTv.setVisibility(View.VISIBLE);
		}

		String redPacket = signDetail.getProfitIds();
		// The red-packet icon shows only when the record has profit ids, but its click listener is
		// attached either way.
		if (StringUtil.isNull(redPacket)) {
			vh.redpacketIv.setVisibility(View.GONE);
		} else {
			vh.redpacketIv.setVisibility(View.VISIBLE);
		}
		vh.redpacketIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				itemClick.redPacketClick(position);
			}
		});

		String pic = signDetail.getPic();
		if (StringUtil.isNull(pic)) {
			vh.attendPicRelly.setVisibility(View.GONE);
		} else {
			vh.attendPicRelly.setVisibility(View.VISIBLE);
			// Only the first comma-separated entry is loaded as a thumbnail, using the stored
			// user's entCode, and the count shows how many entries there are. For "a,b" the
			// thumbnail comes from "a" and the count reads 2. A value made only of commas splits
			// to an empty array, which skips the thumbnail and listener while the area stays
			// visible.
			String[] outs = pic.split(",");
			if (outs.length > 0) {
				ImageLoaderUtil.loadImage(TypeUtils.getSmallPicUrl(outs[0], UserInfoDao.instance(context).getUserInfoFromStr().getEntCode()), vh.attendPicIv);
				vh.picCountTv.setText(outs.length + "");
				vh.attendPicRelly.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						itemClick.showPic(position);
					}
				});
			}
		}
		return convertView;
	}

	/**
	 * Holds one row's widgets. The constructor fills the fields through ButterKnife, and
	 * getRealView stores the holder as the row's tag for reuse.
	 */
	static class ViewHolder {
		@InjectView(R.id.sign_time_tv)
		TextView signTimeTv;
		@InjectView(R.id.standard_time_tv)
		TextView standardTimeTv;
		@InjectView(R.id.time2_layoyt)
		LinearLayout time2Layoyt;
		@InjectView(R.id.time_line_one_view)
		View timeLineOneView;
		@InjectView(R.id.time_line_iv)
		ImageView timeLineIv;
		@InjectView(R.id.time_line_two_view)
		View timeLineTwoView;
		@InjectView(R.id.name_tv)
		TextView nameTv;
		@InjectView(R.id.redpacket_iv)
		ImageView redpacketIv;
		@InjectView(R.id.status_tv)
		TextView statusTv;
		@InjectView(R.id.address_tv)
		TextView addressTv;
		@InjectView(R.id.desc_tv)
		TextView descTv;
		@InjectView(R.id.remark_tv)
		TextView remarkTv;
		@InjectView(R.id.opinion_tv)
		TextView opinionTv;
		@InjectView(R.id.opinion_iv)
		ImageView opinionIv;
		@InjectView(R.id.opinion_layout)
		LinearLayout opinionLayout;
		@InjectView(R.id.attent_data_layout)
		LinearLayout attentDataLayout;
		@InjectView(R.id.attend_pic_iv)
		ImageView attendPicIv;
		@InjectView(R.id.pic_count_tv)
		TextView picCountTv;
		@InjectView(R.id.attend_pic_relly)
		RelativeLayout attendPicRelly;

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

	/**
	 * Each callback receives the record's position within this adapter's list.
	 */
	public interface ItemClick {
		public void redPacketClick(int position);

		public void showPic(int position);

		public void showExceptionDialog(int position);
	}
}
