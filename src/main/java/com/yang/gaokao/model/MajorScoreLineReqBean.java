/*
 * Wraps a MajorScoreLineBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class MajorScoreLineReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private MajorScoreLineBaseReqBean body;

	public void setBody(MajorScoreLineBaseReqBean body) {
		this.body = body;
	}
}
