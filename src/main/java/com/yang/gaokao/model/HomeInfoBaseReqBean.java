/*
 * Write-only request payload with user_id, gx_areadata_id, kemu_type and score; score is a string,
 * so callers convert numbers before setting it.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HomeInfoBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String gx_areadata_id;
	@Expose
	private String kemu_type;
	@Expose
	private String score;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setGx_areadata_id(String gx_areadata_id) {
		this.gx_areadata_id = gx_areadata_id;
	}

	public void setKemu_type(String kemu_type) {
		this.kemu_type = kemu_type;
	}

	public void setScore(String score) {
		this.score = score;
	}
}
