/*
 * Serializable bundle of a score query that ScoreChooseSchActivity_013 receives as the extra
 * "ScoreChooseSchTransBean". Score, province and kemu_type can only be written here, while
 * toClass, dataAdd and transType can be read back. The test expects transType "2" when my score
 * saves and then opens the school list.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScoreChooseSchTransBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String score;
	@Expose
	private String provinceId;
	@Expose
	private String provinceName;
	@Expose
	private String kemu_type;
	@Expose
	private Class<?> toClass;
	@Expose
	private boolean dataAdd;
	@Expose
	private String transType;

	public void setScore(String score) {
		this.score = score;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setKemu_type(String kemu_type) {
		this.kemu_type = kemu_type;
	}

	public Class<?> getToClass() {
		return toClass;
	}

	public void setToClass(Class<?> toClass) {
		this.toClass = toClass;
	}

	public boolean isDataAdd() {
		return dataAdd;
	}

	public void setDataAdd(boolean dataAdd) {
		this.dataAdd = dataAdd;
	}

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}
}
