/*
 * Read-only code and name pair; unlike DropListBaseResBean, it has no id and no toString override.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GetDropListBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String code;
	@Expose
	private String name;

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
