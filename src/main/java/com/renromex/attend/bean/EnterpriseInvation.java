/*
 * Holds an enterprise invitation (invitation code, enterprise id and name, department list,
 * numeric code and a picture) and fills in the ShareBase share fields from it. The share title and
 * content are rebuilt from the name and invitation code on every call, and the share image is
 * whichever bitmap was last set.
 */
package com.renromex.attend.bean;

import android.graphics.Bitmap;

import java.util.List;

public class EnterpriseInvation extends ShareBase {
	private String invitationCode;
	private String entId;
	private String entName;
	private List<DepInfo> deptList;
	private int entCode;
	/**
	 * Kept in memory only; getShareBitmap hands back this same reference, so it stays null until
	 * setPicBitmap is called.
	 */
	private Bitmap picBitmap;

	public Bitmap getPicBitmap() {
		return picBitmap;
	}

	public void setPicBitmap(Bitmap picBitmap) {
		this.picBitmap = picBitmap;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public String getEntId() {
		return entId;
	}

	public void setEntId(String entId) {
		this.entId = entId;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public List<DepInfo> getDeptList() {
		return deptList;
	}

	public void setDeptList(List<DepInfo> deptList) {
		this.deptList = deptList;
	}

	public int getEntCode() {
		return entCode;
	}

	public void setEntCode(int entCode) {
		this.entCode = entCode;
	}

	@Override
	public String getShareId() {
		// Share id and share type come back null and the picture url is an empty string, so a
		// share built from this object carries only the title, content, fixed url and bitmap.
		return null;
	}

	@Override
	public String getSharePicUrl() {
		return "";
	}

	@Override
	public String getShareUrl() {
		return "http://www.download.example/Download/M/app";
	}

	@Override
	public String getShareType() {
		return null;
	}

	@Override
	public String getSharetitle() {
		// Concatenated on each call; if the code was never set, the title ends in the text null,
		// and a missing name likewise puts null at the front.
		return getEntName() + "  邀请码:" + getInvitationCode();
	}

	@Override
	public String getShareContent() {
		return  " 企业邀请码:" + getInvitationCode() ;
	}

	@Override
	public Bitmap getShareBitmap() {
		return getPicBitmap();
	}
}
