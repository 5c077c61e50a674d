/*
 * Response wrapper whose body is an empty InvitationBaseResBean.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

public class InvitationResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private InvitationBaseResBean body;

	public InvitationBaseResBean getBody() {
		return body;
	}
}
