package com.renromex.attend.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Contract for serializable list results whose elements are Entity subclasses.
 */
public interface ListEntity<T extends Entity> extends Serializable {
	
   List<T> getList();

}
