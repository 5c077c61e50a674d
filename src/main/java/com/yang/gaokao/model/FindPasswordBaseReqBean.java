/*
 * Write-only request payload with user_id, username, authCode and password; each setter only
 * stores its value, and @Expose marks all four for Gson.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FindPasswordBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String username;
	@Expose
	private String authCode;
	@Expose
	private String password;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
