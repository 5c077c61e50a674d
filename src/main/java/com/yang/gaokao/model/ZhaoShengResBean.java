/*
 * Response whose body is a list of ZhaoShengBaseResBean rows, or null if the JSON has none.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ZhaoShengResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<ZhaoShengBaseResBean> body;

	public List<ZhaoShengBaseResBean> getBody() {
		return body;
	}
}
