/*
 * Renders one approval entry per row: the approver name, the opinion text with an icon for one
 * specific opinion, the remark and the approval time. CheckBoxListener pairs a right and a wrong
 * checkbox, so checking one unticks the other. It reports the row through the
 * LeaveCheckListAdapter.CheckBtnClick set here.
 */
package com.renromex.attend.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.bean.Approve;
import com.renromex.attend.bean.ListBaseAdapter;

public class LeaveCheckDetailListAdapter extends ListBaseAdapter<Approve>
{

	class ViewHolder
	{
		@InjectView(R.id.checker_tv)
		TextView	checkerTv;
		@InjectView(R.id.tv_right_wrong)
		TextView	resultTv;
		@InjectView(R.id.check_advice_tv)
		TextView	remarkTv;
		@InjectView(R.id.cb_right)
		CheckBox	cbRight;
		@InjectView(R.id.cb_wrong)
		CheckBox	cbWrong;
		
		@InjectView(R.id.check_time_tv)
		TextView check_time_tv;

		ViewHolder(View view)
		{
			ButterKnife.inject(this, view);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null)
		{
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.view_applicant, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		else
		{
			vh = (ViewHolder) convertView.getTag();
		}
		Approve bean = getItem(position);
		
		String applyResult = bean.getApproveOpinion();
		vh.resultTv.setText(applyResult);
		
		vh.resultTv.setVisibility(View.VISIBLE);
		
		// Only this opinion text gets the trailing icon; other values have any drawable from the
		// recycled view cleared.
		if ("\u901a\u8fc7".equals(applyResult))
		{
			// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
			// minimum size first; unset bounds are empty and nothing would show.
			Drawable img = convertView.getResources().getDrawable(R.drawable.ico_right);
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
			vh.resultTv.setCompoundDrawables(null, null, img, null);
		}
		else
		{
			vh.resultTv.setCompoundDrawables(null, null, null, null);
		}
		vh.checkerTv.setText(bean.getApproveName());
		vh.remarkTv.setText(bean.getApproveRemark());
		vh.check_time_tv.setText(bean.getApproveTime());
		// Forced visible on every bind, like resultTv, whatever state the layout or a reused row
		// left.
		vh.check_time_tv.setVisibility(View.VISIBLE);
		

		return convertView;
	}

	private LeaveCheckListAdapter.CheckBtnClick click = null;

	/**
	 * CheckBoxListener reports through this field; while it is null, checks are ignored.
	 */
	public void setCheckBtnClick(LeaveCheckListAdapter.CheckBtnClick click)
	{
		this.click = click;
	}

	private boolean	agreeState	= false;

	class CheckBoxListener implements CompoundButton.OnCheckedChangeListener
	{
		private CheckBox	right		= null;
		private CheckBox	wrong		= null;
		private int			position	= 0;

		CheckBoxListener(CheckBox right, CheckBox wrong, int position)
		{
			this.right = right;
			this.wrong = wrong;
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// Only a tick with a callback set counts. It reports true, 0 and the row position,
			// then unticks the other box. If that box shares this listener, the untick arrives
			// with false and is ignored, so it does not recurse.
			if (click != null && isChecked)
			{
				agreeState = true;
				click.checkBox(agreeState, 0, this.position);
				if (buttonView == right)
				{
					wrong.setChecked(false);
				}
				else
				{
					right.setChecked(false);
				}
			}
		}

	}
	
	private boolean isUseCheckBox=false;
	
	public void setUseCheckBox(boolean isUseCheckBox)
	{
		this.isUseCheckBox=isUseCheckBox;
		
	}
}
