/*
 * Server reply whose only added field is the @Expose phone list, read through getPhoneList and
 * null when the reply has none.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class PhoneInfoResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<PhoneInfoBean> phoneList;

	public List<PhoneInfoBean> getPhoneList() {
		return phoneList;
	}

	public void setPhoneList(List<PhoneInfoBean> phoneList) {
		this.phoneList = phoneList;
	}

}
