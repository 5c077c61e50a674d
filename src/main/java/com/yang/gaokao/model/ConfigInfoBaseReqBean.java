/*
 * Write-only request payload with app_id and productType, both marked @Expose so Gson writes them.
 */
package com.yang.gaokao.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ConfigInfoBaseReqBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String app_id;
	@Expose
	private String productType;

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
}
