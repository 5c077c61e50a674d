/*
 * Wraps a SameScoreStuBaseReqBean as the exposed body field, so its fields are sent nested under
 * body.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class SameScoreStuReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SameScoreStuBaseReqBean body;

	public void setBody(SameScoreStuBaseReqBean body) {
		this.body = body;
	}
}
