/*
 * One school in a score-based list: id, name, score and pici. All are strings filled by Gson and
 * read through getters only.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScoredSchoolListBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String name;
	@Expose
	private String score;
	@Expose
	private String pici;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}

	public String getPici() {
		return pici;
	}
}
