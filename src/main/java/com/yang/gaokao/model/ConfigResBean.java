/*
 * Response wrapper whose body is one ConfigInfoResBean, read back through getBody.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

public class ConfigResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private ConfigInfoResBean body;

	public ConfigInfoResBean getBody() {
		return body;
	}
}
