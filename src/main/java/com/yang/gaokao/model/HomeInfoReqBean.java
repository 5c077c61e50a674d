/*
 * Wraps a HomeInfoBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class HomeInfoReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private HomeInfoBaseReqBean body;

	public void setBody(HomeInfoBaseReqBean body) {
		this.body = body;
	}
}
