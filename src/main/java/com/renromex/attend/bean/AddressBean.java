/*
 * Location result holding coordinates and an address text, with plain getters and setters only.
 */
package com.renromex.attend.bean;

/**
 * 定位结果
 */
public class AddressBean extends Entity {
	private double latitude;
	private double longitude;
	private String address;// 地址

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
