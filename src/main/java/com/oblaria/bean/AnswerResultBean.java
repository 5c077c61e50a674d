/*
 * Server reply carrying a conformity index, the current and earlier label data, and a list of
 * per-answer percentage groups, all marked @Expose for Gson.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class AnswerResultBean extends ResponseBean {

	private static final long serialVersionUID = 1L;

	public String getConformityIndex() {
		return conformityIndex;
	}

	public void setConformityIndex(String conformityIndex) {
		this.conformityIndex = conformityIndex;
	}

	/**
	 * Holds the label data as one String exactly as received, not as a parsed list.
	 */
	public String getGlabelList() {
		return glabelList;
	}

	public void setGlabelList(String glabelList) {
		this.glabelList = glabelList;
	}

	public String getOldglabelList() {
		return oldglabelList;
	}

	public void setOldglabelList(String oldglabelList) {
		this.oldglabelList = oldglabelList;
	}

	@Expose
	private String conformityIndex;
	@Expose
	private String glabelList;
	@Expose
	private String oldglabelList;

	@Expose
	private List<AnswerPercentListInfoBean> apList;
}
