/*
 * One row of the city or contact list. It exposes a display name and an index key to the sort and
 * section code through ContactItemInterface. The index key is fullName, and its first letter
 * decides the section. An id, job text and user id are passed through unchanged. Every value is
 * fixed at construction apart from fullName, which also has a setter.
 */
package com.renromex.attend.view.choosecity;

/**
 * 列表中的一项: nickName为显示的名字, fullName为拼音首字母(用于分组、排序和搜索)
 */
public class CityItem implements ContactItemInterface {
	private String nickName;
	private String fullName;
	private String id;
	private String newJob;
	private String userId;

	public CityItem(String nickName, String fullName, String id, String newJob, String userId) {
		super();
		this.nickName = nickName;
		this.setFullName(fullName);
		this.id = id;
		this.newJob = newJob;
		this.userId = userId;
	}

	// 按拼音分组排序
	@Override
	public String getItemForIndex() {
		return fullName;
	}

	@Override
	public String getDisplayInfo() {
		return nickName;
	}

	@Override
	public String getCityId() {
		return id;
	}

	// 没有国家编号
	@Override
	public String getCountryId() {
		// Always null for this item type.
		return null;
	}

	@Override
	public String getNewJob() {
		return newJob;
	}

	@Override
	public String getUserid() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
}
