/*
 * One entry of a SchoolOtherListResBean: an id, a title and its content text. All three are
 * strings filled by Gson and read through getters.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolOtherListBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String title;
	@Expose
	private String content;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
