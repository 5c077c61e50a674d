/*
 * Holds one GversionBaseResBean under gGversion; with no setter, only deserialization fills it.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConfigInfoResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private GversionBaseResBean gGversion;

	public GversionBaseResBean getgGversion() {
		return gGversion;
	}
}
