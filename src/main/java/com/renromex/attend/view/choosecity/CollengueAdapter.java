/*
 * Fills each colleague row with the name from getDisplayInfo, all ASCII letters stripped, and the
 * job line from getNewJob. Tapping the name passes the row position to the ClickInterface set by
 * the owner; of its four methods, only delClick is called here.
 */
package com.renromex.attend.view.choosecity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renromex.attend.R;
import com.renromex.attend.utils.StringUtil;

import java.util.List;

public class CollengueAdapter extends ContactListAdapter {

	public CollengueAdapter(Context _context, int _resource, List<ContactItemInterface> _items) {
		super(_context, _resource, _items);
	}

	@Override
	public void populateDataForRow(View parentView, ContactItemInterface item, final int position) {
		View infoView = parentView.findViewById(R.id.infoRowContainer);
		
		final TextView nicknameView = (TextView) infoView.findViewById(R.id.user_name);
		TextView job_tv = (TextView) infoView.findViewById(R.id.job_tv);
		String name = item.getDisplayInfo();
		if (!StringUtil.isNull(name)) {
			// For example, "张三ZS" becomes "张三"; a name that StringUtil.isNull rejects is set
			// unchanged.
			name = name.replaceAll("[a-zA-Z]", "");
		}
		
		nicknameView.setText(name);
		job_tv.setText(item.getNewJob());
		
		nicknameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// clickInterface must be set before a tap.
				clickInterface.delClick(position);
			}
		});
	}
	private ClickInterface clickInterface;

	public ClickInterface getClickInterface() {
		return clickInterface;
	}

	public void setClickInterface(ClickInterface clickInterface) {
		this.clickInterface = clickInterface;
	}

	public interface ClickInterface{
		void viewHisClick(int postion);
		void tranClick(int postion);
		void editInfoClick(int postion);
		void delClick(final int postion);
	}
}
