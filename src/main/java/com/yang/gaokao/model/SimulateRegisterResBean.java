/*
 * Response whose body lists SimulateRegisterBaseResBean rows. An empty JSON array gives an empty
 * list, and a missing one leaves the body null.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SimulateRegisterResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<SimulateRegisterBaseResBean> body;

	public List<SimulateRegisterBaseResBean> getBody() {
		return body;
	}
}
