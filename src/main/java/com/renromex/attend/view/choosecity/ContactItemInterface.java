/*
 * Row data contract: ContactItemComparator sorts by getItemForIndex, and CollengueAdapter reads
 * getDisplayInfo and getNewJob.
 */
package com.renromex.attend.view.choosecity;

public interface ContactItemInterface {
	public String getItemForIndex();
	public String getDisplayInfo();
	public String getCityId();
	public String getCountryId();
	public String getNewJob();
	public String getUserid();

}
