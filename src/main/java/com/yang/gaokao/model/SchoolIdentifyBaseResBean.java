/*
 * One item of a SchoolIdentifyResBean list, with id, name and state as strings. It has getters
 * only, so Gson fills the fields directly.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolIdentifyBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String name;
	@Expose
	private String state;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getState() {
		return state;
	}
}
