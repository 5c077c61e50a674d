/*
 * Serializable account profile with uid, nickname, unionid, openid, place names, language and an
 * avatar URL, all strings. Only uid and nickname can be read back, and the rest have setters only.
 * Unlike WBLoginInfo, it has no access token field.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WXLoginInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String uid;
	@Expose
	private String nickname;
	/**
	 * unionid and openid are separate strings from uid, and this class never copies one into
	 * another.
	 */
	@Expose
	private String unionid;
	@Expose
	private String province;
	@Expose
	private String openid;
	@Expose
	private String language;
	@Expose
	private String headimgurl;
	@Expose
	private String country;
	@Expose
	private String city;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
