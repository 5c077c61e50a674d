package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class InvitationBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String authCode;

	public String getAuthCode() {
		return authCode;
	}
}
