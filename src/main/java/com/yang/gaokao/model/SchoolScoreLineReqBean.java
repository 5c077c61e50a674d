/*
 * Nests a SchoolScoreLineBaseReqBean under the exposed body field of the request.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class SchoolScoreLineReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SchoolScoreLineBaseReqBean body;

	public void setBody(SchoolScoreLineBaseReqBean body) {
		this.body = body;
	}
}
