/*
 * Response whose body is a list of SchoolOtherListBaseResBean entries. The list is null when the
 * JSON carries no body.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SchoolOtherListResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<SchoolOtherListBaseResBean> body;

	public List<SchoolOtherListBaseResBean> getBody() {
		return body;
	}
}
