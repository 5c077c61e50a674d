/*
 * Read-only record of id, username, create_time, vip, score, kemu_type, gx_areadata_id and
 * provinceName, all kept as strings. Nothing here converts or checks them, so callers must parse
 * values such as score or create_time themselves, and a field missing from the data stays null.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RegisterBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String username;
	@Expose
	private String create_time;
	@Expose
	private String vip;
	@Expose
	private String score;
	@Expose
	private String kemu_type;
	@Expose
	private String gx_areadata_id;
	@Expose
	private String provinceName;

	public String getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getVip() {
		return vip;
	}

	public String getScore() {
		return score;
	}

	public String getKemu_type() {
		return kemu_type;
	}

	public String getGx_areadata_id() {
		return gx_areadata_id;
	}

	public String getProvinceName() {
		return provinceName;
	}
}
