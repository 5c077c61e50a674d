/*
 * Puts a SchoolIdentifyBaseReqBean under the exposed body field of a BaseRequestBean so it can be
 * sent.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class SchoolIdentifyReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SchoolIdentifyBaseReqBean body;

	public void setBody(SchoolIdentifyBaseReqBean body) {
		this.body = body;
	}
}
