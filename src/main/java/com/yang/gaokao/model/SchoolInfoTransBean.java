/*
 * Holds just a school name, with a getter and a setter. Being Serializable, it can be put into an
 * Intent or Bundle as an extra.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolInfoTransBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String schoolName;

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
}
