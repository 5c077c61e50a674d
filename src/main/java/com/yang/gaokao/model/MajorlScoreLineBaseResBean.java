/*
 * Read-only major score line with id, specialtyType, name, year and score, all strings;
 * MajorLineCheckListAdapter shows every field except id.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MajorlScoreLineBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String specialtyType;
	@Expose
	private String name;
	@Expose
	private String year;
	@Expose
	private String score;

	public String getId() {
		return id;
	}

	public String getSpecialtyType() {
		return specialtyType;
	}

	public String getName() {
		return name;
	}

	public String getYear() {
		return year;
	}

	public String getScore() {
		return score;
	}
}
