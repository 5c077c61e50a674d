/*
 * Response whose body is one RegisterBaseResBean. There is no setter, so only Gson, writing the
 * field directly, fills it.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

public class RegisterResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private RegisterBaseResBean body;

	public RegisterBaseResBean getBody() {
		return body;
	}
}
