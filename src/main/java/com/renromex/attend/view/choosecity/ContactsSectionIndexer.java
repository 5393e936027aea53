/*
 * Maps list positions to letter sections using the first character of each item's index key. The
 * indexer reads the same list the adapter sorted. The section titles are a static array, so
 * setOther changes the first title for every instance. Lookups are linear scans of the title array
 * or the list.
 */
package com.renromex.attend.view.choosecity;

import android.widget.SectionIndexer;

import java.util.List;

/**
 * 按首字母分组: 第0组为非字母(标题由setOther设置), 之后为A-Z
 */
public class ContactsSectionIndexer implements SectionIndexer {

	private static String[] mSections = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	/**
	 * Section 0 collects every key that does not start with A–Z.
	 */
	private static int OTHER_INDEX = 0;

	// 与适配器共用同一个列表
	private List<ContactItemInterface> contacts;

	public ContactsSectionIndexer(List<ContactItemInterface> contacts) {
		this.contacts = contacts;
	}

	/**
	 * 设置非字母分组的标题, 如"热"
	 */
	public static void setOther(String other) {
		// Because the array is static, this changes the title that every indexer and letter bar
		// shows.
		mSections[OTHER_INDEX] = other;
	}

	public String getSectionTitle(String indexableItem) {
		return mSections[getSectionIndex(indexableItem)];
	}

	public int getSectionIndex(String indexableItem) {
		if (indexableItem == null) {
			return OTHER_INDEX;
		}
		indexableItem = indexableItem.trim();
		if (indexableItem.length() == 0) {
			return OTHER_INDEX;
		}
		// The key is matched by its first character, uppercased. For example, "beijing" gives "B"
		// and section 2, while "2nd" or an empty key gives section 0.
		String firstLetter = String.valueOf(indexableItem.charAt(0)).toUpperCase();
		for (int i = OTHER_INDEX + 1; i < mSections.length; i++) {
			if (mSections[i].equals(firstLetter)) {
				return i;
			}
		}
		return OTHER_INDEX;
	}

	public boolean isFirstItemInSection(int position) {
		// Compares with the previous row only, so a section's first row is found correctly only
		// when items of a section are adjacent.
		return position == 0 || getSectionForPosition(position) != getSectionForPosition(position - 1);
	}

	/**
	 * 该组第一项的位置, 没有时返回-1
	 */
	@Override
	public int getPositionForSection(int section) {
		// Scans from the top, so the first matching row is returned. The cost grows with the list
		// size.
		for (int i = 0; i < contacts.size(); i++) {
			if (getSectionForPosition(i) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return getSectionIndex(contacts.get(position).getItemForIndex());
	}

	@Override
	public Object[] getSections() {
		return mSections;
	}
}
