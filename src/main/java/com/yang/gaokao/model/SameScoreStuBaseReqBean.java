/*
 * Body fields of a same-score request: user_id, state and fid, all strings. The bean has setters
 * only, because it is only written out and never read back.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SameScoreStuBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String state;
	@Expose
	private String fid;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}
}
