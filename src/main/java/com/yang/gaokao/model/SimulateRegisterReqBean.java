/*
 * Nests a SimulateRegisterBaseReqBean under body, so its four fields go out as one object.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class SimulateRegisterReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SimulateRegisterBaseReqBean body;

	public void setBody(SimulateRegisterBaseReqBean body) {
		this.body = body;
	}
}
