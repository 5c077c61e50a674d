/*
 * Read-only friend entry with id, username and score, all strings; FriendListAdapter shows the
 * username and score.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FriendListBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String id;
	@Expose
	private String username;
	@Expose
	private String score;

	public String getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public String getScore() {
		return score;
	}
}
