/*
 * Holds a city name; this class provides a setter but no getter.
 */
package com.renromex.attend.view.choosecity;

/**
 * 城市
 */
public class CityBean {
	private String name;

	public void setName(String name) {
		this.name = name;
	}
}
