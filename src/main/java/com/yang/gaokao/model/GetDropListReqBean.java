/*
 * Wraps a GetDropListBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class GetDropListReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private GetDropListBaseReqBean body;

	public void setBody(GetDropListBaseReqBean body) {
		this.body = body;
	}
}
