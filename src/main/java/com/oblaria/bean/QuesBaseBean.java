/*
 * Empty Serializable base that QuesCmquestionBean extends to inherit serializability.
 */
package com.oblaria.bean;

import java.io.Serializable;

public class QuesBaseBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
