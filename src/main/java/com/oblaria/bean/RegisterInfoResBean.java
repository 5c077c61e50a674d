/*
 * Server reply whose one added field is the @Expose list of RegisterInfoBean users, null until set
 * or parsed.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class RegisterInfoResBean extends ResponseBean {

	private static final long serialVersionUID = 1L;

	public List<RegisterInfoBean> getListUsers() {
		return listUsers;
	}

	public void setListUsers(List<RegisterInfoBean> listUsers) {
		this.listUsers = listUsers;
	}

	@Expose
	private List<RegisterInfoBean> listUsers;
}
