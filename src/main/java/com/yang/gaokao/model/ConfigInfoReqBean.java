/*
 * Wraps a ConfigInfoBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class ConfigInfoReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private ConfigInfoBaseReqBean body;

	public void setBody(ConfigInfoBaseReqBean body) {
		this.body = body;
	}
}
