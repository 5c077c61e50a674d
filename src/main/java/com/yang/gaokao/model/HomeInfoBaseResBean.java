/*
 * Read-only percent and count, both kept as strings as delivered.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HomeInfoBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String percent;
	@Expose
	private String count;

	public String getPercent() {
		return percent;
	}

	public String getCount() {
		return count;
	}
}
