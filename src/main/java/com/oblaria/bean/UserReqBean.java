/*
 * Request body that adds an exposed username to the inherited md5; Gson writes each one only when
 * it is not null.
 */
package com.oblaria.bean;

import com.bean.BaseRequestBean;
import com.google.gson.annotations.Expose;

public class UserReqBean extends BaseRequestBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private String username;

	public void setUsername(String username) {
		this.username = username;
	}
}
