/*
 * Write-only request payload with an exposed username and type.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvitationBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String username;
	@Expose
	private String type;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setType(String type) {
		this.type = type;
	}
}
