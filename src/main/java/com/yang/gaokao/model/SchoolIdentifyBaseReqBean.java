/*
 * Request body holding a user_id and a name, both strings. Both are set before sending, and this
 * bean cannot read them back.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolIdentifyBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String name;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
