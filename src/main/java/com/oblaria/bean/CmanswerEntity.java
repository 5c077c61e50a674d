/*
 * Serializable type with no fields; only its serialVersionUID is fixed.
 */
package com.oblaria.bean;

import java.io.Serializable;

public class CmanswerEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}
