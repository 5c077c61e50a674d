/*
 * Body of a request naming a user and a school id. FocusCheckBoxCheckedChangeListener fills it for
 * school/focusSchool, with state "1" for a checked box and "0" otherwise.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolIntroductionBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String id;
	@Expose
	private String state;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setState(String state) {
		this.state = state;
	}
}
