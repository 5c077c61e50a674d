/*
 * Read-only verCode, verName and url, all kept as strings, so comparing verCode as a number needs
 * parsing first.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GversionBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String verCode;
	@Expose
	private String verName;
	@Expose
	private String url;

	public String getVerCode() {
		return verCode;
	}

	public String getVerName() {
		return verName;
	}

	public String getUrl() {
		return url;
	}
}
