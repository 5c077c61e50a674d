/*
 * Serializable type with no fields; only its serialVersionUID is fixed.
 */
package com.oblaria.bean;

import java.io.Serializable;

public class PhoneInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
