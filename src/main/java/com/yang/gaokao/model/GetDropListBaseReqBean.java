/*
 * Request payload with a single exposed, write-only type field.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GetDropListBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String type;

	public void setType(String type) {
		this.type = type;
	}
}
