/*
 * Response wrapper whose body is a list of GetDropListBaseResBean entries.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class GetDropListResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<GetDropListBaseResBean> body;

	public List<GetDropListBaseResBean> getBody() {
		return body;
	}
}
