/*
 * Declares the app's custom push-messaging permission name as a string constant.
 */
package com.renromex.attend;

public final class Manifest {
	
	public static final class permission {

		public static final String JPUSH_MESSAGE = "com.renromex.attend.permission.JPUSH_MESSAGE";
	
	}
	
	

}
