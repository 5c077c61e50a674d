/*
 * Places a ScoreChooseStuBaseReqBean under the request's exposed body field so it can be sent.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class ScoreChooseStuReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private ScoreChooseStuBaseReqBean body;

	public void setBody(ScoreChooseStuBaseReqBean body) {
		this.body = body;
	}
}
