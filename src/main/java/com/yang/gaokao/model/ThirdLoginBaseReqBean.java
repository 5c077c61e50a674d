/*
 * Request body of a type, a uid and a name, all strings. They are set before ThirdLoginReqBean
 * wraps the bean under body.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ThirdLoginBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String type;
	@Expose
	private String uid;
	@Expose
	private String name;

	public void setType(String type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setName(String name) {
		this.name = name;
	}
}
