/*
 * One ranking row read from JSON, with a picture path, real name, score and billboard state all
 * kept as strings. Fields absent from the JSON stay null, and there are getters only.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ScoreBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String path;
	@Expose
	private String realname;
	@Expose
	private String score;
	@Expose
	private String billboardstate;

	public String getPath() {
		return path;
	}

	public String getRealname() {
		return realname;
	}

	public String getScore() {
		return score;
	}

	public String getBillboardstate() {
		return billboardstate;
	}
}
