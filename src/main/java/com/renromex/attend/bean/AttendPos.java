/*
 * Attendance location with coordinates, address, name, location type and a Wi-Fi address list; it
 * has setters only and no getters.
 */
package com.renromex.attend.bean;

import java.util.List;

/**
 * 考勤地点
 */
public class AttendPos extends Entity {
	private double latitude;
	private double longitude;
	private String position;// 地址
	private int locationType;
	private String memo;// 名称
	private List<WifiAddress> wifiAddress;

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setLocationType(int locationType) {
		this.locationType = locationType;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setWifiAddress(List<WifiAddress> wifiAddress) {
		this.wifiAddress = wifiAddress;
	}
}
