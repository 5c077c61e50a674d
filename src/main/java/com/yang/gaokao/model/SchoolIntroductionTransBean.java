/*
 * Serializable holder of a school id, a school name and a state. Id and name can be set and read,
 * but state can only be set, so nothing reads it back through this class.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolIntroductionTransBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String schoolName;
	@Expose
	private String state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setState(String state) {
		this.state = state;
	}
}
