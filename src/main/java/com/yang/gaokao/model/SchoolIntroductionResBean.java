/*
 * Response whose body is a single SchoolIntroductionBaseResBean, not a list. It cannot be changed
 * once Gson fills it.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

public class SchoolIntroductionResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SchoolIntroductionBaseResBean body;

	public SchoolIntroductionBaseResBean getBody() {
		return body;
	}
}
