/*
 * One score-line row: id, school name, year, pici and score, every one a string. Year and score
 * are not parsed here, so a caller that compares scores must convert them first.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SchoolScoreLineBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String name;
	@Expose
	private String year;
	@Expose
	private String pici;
	@Expose
	private String score;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getYear() {
		return year;
	}

	public String getPici() {
		return pici;
	}

	public String getScore() {
		return score;
	}
}
