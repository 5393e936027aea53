/*
 * Empty abstract class that only implements Serializable, so any subclass is Serializable too.
 */
package com.renromex.attend.bean;

import java.io.Serializable;

public abstract class Base implements Serializable {

}
