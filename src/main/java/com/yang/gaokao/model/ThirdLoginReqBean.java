/*
 * Wraps a ThirdLoginBaseReqBean as the body field of the request sent to the server.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class ThirdLoginReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private ThirdLoginBaseReqBean body;

	public void setBody(ThirdLoginBaseReqBean body) {
		this.body = body;
	}
}
