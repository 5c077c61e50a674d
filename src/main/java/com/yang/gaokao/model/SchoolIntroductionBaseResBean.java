/*
 * One school's details, received as the body of a SchoolIntroductionResBean. Every value is a
 * string, including counts such as doctorPoints and masterPoints. The bean has getters only: Gson
 * writes the fields straight from the JSON, and any key the JSON lacks leaves its field null.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolIntroductionBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String about;
	@Expose
	private String address;
	@Expose
	private String state;
	@Expose
	private String tag;
	@Expose
	private String schoolType;
	@Expose
	private String departName;
	/**
	 * vipXueKeNumber, doctorPoints and masterPoints are text too, so a missing value arrives as
	 * null rather than 0. Util.convertNullToZero can turn null or "" into "0" for display.
	 */
	@Expose
	private String vipXueKeNumber;
	@Expose
	private String yuanshi;
	@Expose
	private String doctorPoints;
	@Expose
	private String masterPoints;
	@Expose
	private String tel;

	public String getId() {
		return id;
	}

	public String getAbout() {
		return about;
	}

	public String getAddress() {
		return address;
	}

	public String getState() {
		return state;
	}

	public String getTag() {
		return tag;
	}

	public String getSchoolType() {
		return schoolType;
	}

	public String getDepartName() {
		return departName;
	}

	public String getVipXueKeNumber() {
		return vipXueKeNumber;
	}

	public String getYuanshi() {
		return yuanshi;
	}

	public String getDoctorPoints() {
		return doctorPoints;
	}

	public String getMasterPoints() {
		return masterPoints;
	}

	public String getTel() {
		return tel;
	}
}
