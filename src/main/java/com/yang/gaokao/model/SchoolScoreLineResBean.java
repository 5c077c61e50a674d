/*
 * Response whose body is a list of SchoolScoreLineBaseResBean rows, as Gson built it.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SchoolScoreLineResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<SchoolScoreLineBaseResBean> body;

	public List<SchoolScoreLineBaseResBean> getBody() {
		return body;
	}
}
