package com.renromex.attend.bean;

/**
 * Abstract base for the bean classes here; it declares nothing beyond what Base provides.
 */
public abstract class Entity extends Base {

}
