/*
 * Orders items by comparing their getItemForIndex strings; if either key is null, it returns -1.
 */
package com.renromex.attend.view.choosecity;

import java.util.Comparator;

/**
 * 俩者之间大小比较的类
 */
public class ContactItemComparator implements Comparator<ContactItemInterface> {
	public int compare(ContactItemInterface obj1, ContactItemInterface obj2) {
		if( obj1.getItemForIndex() == null || obj2.getItemForIndex() == null ) {
			return (-1);
		}
		return (obj1.getItemForIndex().compareTo( obj2.getItemForIndex()));
	}
}
