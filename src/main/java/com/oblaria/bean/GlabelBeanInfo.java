/*
 * Holds one label record with four string identifiers: id, autolid, optlid and gnumber. Each is
 * marked @Expose, so Gson maps it even when limited to annotated fields, and being Serializable
 * the record can be stored or passed between components.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GlabelBeanInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String autolid;
	@Expose
	private String optlid;
	@Expose
	private String gnumber;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAutolid() {
		return autolid;
	}

	public void setAutolid(String autolid) {
		this.autolid = autolid;
	}

	public String getOptlid() {
		return optlid;
	}

	public void setOptlid(String optlid) {
		this.optlid = optlid;
	}

	public String getGnumber() {
		return gnumber;
	}

	public void setGnumber(String gnumber) {
		this.gnumber = gnumber;
	}
}
