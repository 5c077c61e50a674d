/*
 * Serializable holder for an id and majorName; id can be set but not read here, while majorName
 * can be both.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MajorDetailsTransBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String majorName;

	public void setId(String id) {
		this.id = id;
	}

	public String getMajorName() {
		return majorName;
	}

	public void setMajorName(String majorName) {
		this.majorName = majorName;
	}
}
