/*
 * One result row of the simulation: a name and a score, both strings, read through getters.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SimulateRegisterBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String name;
	@Expose
	private String score;

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}
}
