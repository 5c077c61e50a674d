/*
 * Response whose body is a list of SchoolIdentifyBaseResBean. The list stays null when the JSON
 * has no body.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SchoolIdentifyResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<SchoolIdentifyBaseResBean> body;

	public List<SchoolIdentifyBaseResBean> getBody() {
		return body;
	}
}
