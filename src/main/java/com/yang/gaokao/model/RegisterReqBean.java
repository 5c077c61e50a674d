/*
 * Wraps a RegisterBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class RegisterReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private RegisterBaseReqBean body;

	public void setBody(RegisterBaseReqBean body) {
		this.body = body;
	}
}
