/*
 * Write-only request payload with user_id, wenLi, provinceId, name, year, fid and fstate, all
 * strings marked @Expose. Setters only store values, so any field left unset stays null, and Gson
 * by default leaves null fields out of the JSON it writes.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MajorScoreLineBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String user_id;
	@Expose
	private String wenLi;
	@Expose
	private String provinceId;
	@Expose
	private String name;
	@Expose
	private String year;
	@Expose
	private String fid;
	@Expose
	private String fstate;

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setWenLi(String wenLi) {
		this.wenLi = wenLi;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public void setFstate(String fstate) {
		this.fstate = fstate;
	}
}
