/*
 * Adapter for a list of ContactItemInterface rows, sorted and grouped into sections. The
 * constructor sorts the given list in place and builds a ContactsSectionIndexer over that same
 * list. getView then reuses or inflates a row, sets the section header and hands the row to the
 * subclass. The SectionIndexer methods delegate to the indexer, which ContactListViewImpl uses for
 * its letter bar.
 */
package com.renromex.attend.view.choosecity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.renromex.attend.R;

import java.util.Collections;
import java.util.List;

/**
 * 按首字母分组的联系人列表; 每组第一行显示组标题(sectionTextView), 搜索时不显示。
 * 行内容由子类在populateDataForRow中填充
 */
public abstract class ContactListAdapter extends ArrayAdapter<ContactItemInterface> implements SectionIndexer {

	private int resource;
	private boolean inSearchMode = false;
	private ContactsSectionIndexer indexer = null;

	public ContactListAdapter(Context _context, int _resource, List<ContactItemInterface> _items) {
		super(_context, _resource, _items);
		resource = _resource;
		// 先排序, 同组的项才会相邻
		Collections.sort(_items, new ContactItemComparator());
		indexer = new ContactsSectionIndexer(_items);
	}

	public void setInSearchMode(boolean inSearchMode) {
		// The flag is read by getView, so it applies to rows bound after it is set.
		this.inSearchMode = inSearchMode;
	}

	private void showSectionViewIfFirstItem(View rowView, ContactItemInterface item, int position) {
		TextView sectionTextView = (TextView) rowView.findViewById(R.id.sectionTextView);
		// Every branch sets visibility because recycled rows keep whatever state a previous item
		// left.
		if (inSearchMode) {
			sectionTextView.setVisibility(View.GONE);
		} else if (indexer.isFirstItemInSection(position)) {
			sectionTextView.setText(indexer.getSectionTitle(item.getItemForIndex()));
			sectionTextView.setVisibility(View.VISIBLE);
		} else {
			sectionTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * 填充一行的数据
	 */
	public abstract void populateDataForRow(View parentView, ContactItemInterface item, int position);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		if (rowView == null) {
			// A new row is inflated only when there is no recycled view to reuse.
			rowView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		}
		ContactItemInterface item = getItem(position);
		showSectionViewIfFirstItem(rowView, item, position);
		populateDataForRow(rowView, item, position);
		return rowView;
	}

	@Override
	public Object[] getSections() {
		return indexer.getSections();
	}

	@Override
	public int getPositionForSection(int section) {
		return indexer.getPositionForSection(section);
	}

	@Override
	public int getSectionForPosition(int position) {
		return indexer.getSectionForPosition(position);
	}
}
