/*
 * Query body with a school name plus gx_areadata_id, kemu_type, state and fid, all strings. It is
 * filled through setters, wrapped by SchoolScoreLineReqBean under body, and never read back here.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolScoreLineBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String name;
	@Expose
	private String gx_areadata_id;
	@Expose
	private String kemu_type;
	@Expose
	private String state;
	@Expose
	private String fid;

	public void setName(String name) {
		this.name = name;
	}

	public void setGx_areadata_id(String gx_areadata_id) {
		this.gx_areadata_id = gx_areadata_id;
	}

	public void setKemu_type(String kemu_type) {
		this.kemu_type = kemu_type;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}
}
