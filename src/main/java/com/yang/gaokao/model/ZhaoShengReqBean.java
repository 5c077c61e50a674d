/*
 * Nests a ZhaoShengBaseReqBean under the exposed body field so it can be sent.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class ZhaoShengReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private ZhaoShengBaseReqBean body;

	public void setBody(ZhaoShengBaseReqBean body) {
		this.body = body;
	}
}
