/*
 * Id and name pair that can be set in code as well as filled by deserialization.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class DropListBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The wheel and list dialogs show a province or item by its name. */
	@Override
	public String toString() {
		// A null name makes this return null.
		return name;
	}
}
