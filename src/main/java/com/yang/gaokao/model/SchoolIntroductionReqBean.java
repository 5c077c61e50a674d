/*
 * Puts a SchoolIntroductionBaseReqBean under body. FocusCheckBoxCheckedChangeListener sends this
 * wrapper to school/focusSchool.
 */
package com.yang.gaokao.model;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class SchoolIntroductionReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private SchoolIntroductionBaseReqBean body;

	public void setBody(SchoolIntroductionBaseReqBean body) {
		this.body = body;
	}
}
