/*
 * Write-only request payload with invitation, username, password and verification; each setter
 * only stores its value, and every field is marked @Expose so Gson writes it.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RegisterBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String invitation;
	@Expose
	private String username;
	@Expose
	private String password;
	@Expose
	private String verification;

	public void setInvitation(String invitation) {
		this.invitation = invitation;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}
}
