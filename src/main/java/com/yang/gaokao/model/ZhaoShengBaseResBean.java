/*
 * One row of the ZhaoSheng list: id, zhuanYe, name, year and num. All are strings, so num must be
 * parsed before any arithmetic.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ZhaoShengBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String zhuanYe;
	@Expose
	private String name;
	@Expose
	private String year;
	@Expose
	private String num;

	public String getId() {
		return id;
	}

	public String getZhuanYe() {
		return zhuanYe;
	}

	public String getName() {
		return name;
	}

	public String getYear() {
		return year;
	}

	public String getNum() {
		return num;
	}
}
