/*
 * A checked exception that can carry an optional detail message.
 */
package com.renromex.attend.view.choosecity;

public class ContactItemException extends Exception {

	public ContactItemException() {
		super();
	}
	public ContactItemException( String msg ) {
		super( msg );
	}
}
