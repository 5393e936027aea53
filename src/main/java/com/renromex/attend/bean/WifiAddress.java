/*
 * A Wi-Fi network identified by its network ID, with a selection flag that a list can switch
 * through setIsCheck.
 */
package com.renromex.attend.bean;

/**
 * wifi
 */
public class WifiAddress extends Entity {
	private String networkId;
	private boolean isCheck;// 是否选中

	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setIsCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
}
