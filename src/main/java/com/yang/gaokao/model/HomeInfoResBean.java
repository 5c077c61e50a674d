/*
 * Response wrapper whose body is a list of HomeInfoBaseResBean entries.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class HomeInfoResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<HomeInfoBaseResBean> body;

	public List<HomeInfoBaseResBean> getBody() {
		return body;
	}
}
