/*
 * Response carrying a list of ScoredSchoolListBaseResBean as its body. A missing body leaves the
 * list null.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ScoredSchoolListResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<ScoredSchoolListBaseResBean> body;

	public List<ScoredSchoolListBaseResBean> getBody() {
		return body;
	}
}
