package com.renromex.attend.bean;

/**
 * Abstract entity whose subclasses must supply a picture title and a picture url.
 */
public abstract class LunBoPic extends Entity{
	public abstract  String getPicTitle();
	public abstract String getPicUrl();
}
