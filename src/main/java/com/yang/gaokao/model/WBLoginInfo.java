/*
 * Serializable record of an account profile: uid, screen name, several counts, location,
 * description, gender, an avatar URL and an access token, all kept as strings. Every field can be
 * set, but only uid and screen_name have getters, so other code can read nothing else back from
 * it.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class WBLoginInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String uid;
	/**
	 * Counts such as this one are strings, and nothing here checks that they hold digits.
	 */
	@Expose
	private String favourites_count;
	@Expose
	private String location;
	@Expose
	private String description;
	/**
	 * verified is a string as well, not a boolean.
	 */
	@Expose
	private String verified;
	@Expose
	private String friends_count;
	@Expose
	private String gender;
	@Expose
	private String screen_name;
	@Expose
	private String statuses_count;
	@Expose
	private String followers_count;
	@Expose
	private String profile_image_url;
	/**
	 * This field can only be written through this class, since no getter returns it.
	 */
	@Expose
	private String access_token;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setFavourites_count(String favourites_count) {
		this.favourites_count = favourites_count;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setVerified(String verified) {
		this.verified = verified;
	}

	public void setFriends_count(String friends_count) {
		this.friends_count = friends_count;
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

	public void setStatuses_count(String statuses_count) {
		this.statuses_count = statuses_count;
	}

	public void setFollowers_count(String followers_count) {
		this.followers_count = followers_count;
	}

	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
}
