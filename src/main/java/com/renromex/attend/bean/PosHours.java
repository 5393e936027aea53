/*
 * Describes one sign-in position: its name, memo, location type, longitude and latitude as
 * strings, a list of Wi-Fi addresses, and two separate id fields.
 */
package com.renromex.attend.bean;

import java.util.List;

public class PosHours extends Entity{
	private String position;
	/**
	 * positionid and positionId are distinct fields with their own accessors; setting one leaves
	 * the other unchanged, so read the one that was filled.
	 */
	private String positionid;
	private String memo;
	private List<WifiAddress> wifiAddress;
	/**
	 * An int that reads 0 when never set.
	 */
	private int locationType;
	/**
	 * Coordinates are kept as strings; turning them into numbers is left to callers.
	 */
	private String longitude;
	private String latitude;
	private String positionId;
	
	public String getPositionId() {
		return positionId;
	}
	public void setPositionId(String positionId) {
		this.positionId = positionId;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setPositionid(String positionid) {
		this.positionid = positionid;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public void setWifiAddress(List<WifiAddress> wifiAddress) {
		this.wifiAddress = wifiAddress;
	}
	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getPosition() {
		return position;
	}
	public String getPositionid() {
		return positionid;
	}
	public String getMemo() {
		return memo;
	}
	public List<WifiAddress> getWifiAddress() {
		return wifiAddress;
	}
	public int getLocationType() {
		return locationType;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getLatitude() {
		return latitude;
	}
	
	
}
