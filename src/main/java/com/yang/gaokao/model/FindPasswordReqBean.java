/*
 * Wraps a FindPasswordBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class FindPasswordReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private FindPasswordBaseReqBean body;

	public void setBody(FindPasswordBaseReqBean body) {
		this.body = body;
	}
}
