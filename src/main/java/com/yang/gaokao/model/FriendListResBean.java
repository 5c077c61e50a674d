/*
 * Response wrapper holding the list that FriendListAdapter copies in its constructor.
 */
package com.yang.gaokao.model;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class FriendListResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<FriendListBaseResBean> body;

	public List<FriendListBaseResBean> getBody() {
		return body;
	}
}
