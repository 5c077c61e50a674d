/*
 * Body of a simulation request: year, score, provinceId and kemuType, all strings. Unlike most
 * request bodies here, it carries no user_id.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SimulateRegisterBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String year;
	@Expose
	private String score;
	@Expose
	private String provinceId;
	@Expose
	private String kemuType;

	public void setYear(String year) {
		this.year = year;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setKemuType(String kemuType) {
		this.kemuType = kemuType;
	}
}
