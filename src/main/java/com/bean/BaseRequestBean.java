/*
 * Gives request bodies an md5 field, which Gson writes only because it carries @Expose, since
 * AsyncTaskUtil's Gson skips unmarked fields.
 */
package com.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Base of every request body sent to the server: the md5 tag that some requests carry.
 */
public class BaseRequestBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String md5;

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}
}
