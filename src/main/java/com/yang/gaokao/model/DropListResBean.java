/*
 * Response wrapper whose getBody returns the held list of DropListBaseResBean itself, not a copy.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class DropListResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<DropListBaseResBean> body;

	public List<DropListBaseResBean> getBody() {
		return body;
	}
}
