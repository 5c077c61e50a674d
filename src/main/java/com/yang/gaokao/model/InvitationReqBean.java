/*
 * Wraps an InvitationBaseReqBean as the exposed body of a BaseRequestBean.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class InvitationReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private InvitationBaseReqBean body;

	public void setBody(InvitationBaseReqBean body) {
		this.body = body;
	}
}
