/*
 * Serializable profile holder with uid, vip, level, province, yellow_vip_level, is_yellow_vip,
 * gender, screen_name, msg, profile_image_url and city, all strings. Only uid and screen_name can
 * be read back. The other fields are set-only, so they matter only when the object is serialized,
 * either through Java serialization or through Gson by way of @Expose.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class QQLoginInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String uid;
	@Expose
	private String vip;
	@Expose
	private String level;
	@Expose
	private String province;
	@Expose
	private String yellow_vip_level;
	@Expose
	private String is_yellow_vip;
	@Expose
	private String gender;
	@Expose
	private String screen_name;
	@Expose
	private String msg;
	@Expose
	private String profile_image_url;
	@Expose
	private String city;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setYellow_vip_level(String yellow_vip_level) {
		this.yellow_vip_level = yellow_vip_level;
	}

	public void setIs_yellow_vip(String is_yellow_vip) {
		this.is_yellow_vip = is_yellow_vip;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
