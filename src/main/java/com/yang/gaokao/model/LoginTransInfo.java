/*
 * Serializable holder for a single write-only loginAndExit string.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class LoginTransInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String loginAndExit;

	public void setLoginAndExit(String loginAndExit) {
		this.loginAndExit = loginAndExit;
	}
}
