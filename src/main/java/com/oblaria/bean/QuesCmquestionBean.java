/*
 * Pairs one CmquestionInfo with its list of QuesCmquestionoptionBean options. Both are marked
 * @Expose for Gson, and Serializable comes from QuesBaseBean.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class QuesCmquestionBean extends QuesBaseBean {

	private static final long serialVersionUID = 1L;

	public List<QuesCmquestionoptionBean> getQuestionoptionList() {
		return questionoptionList;
	}

	public void setQuestionoptionList(
			List<QuesCmquestionoptionBean> questionoptionList) {
		this.questionoptionList = questionoptionList;
	}

	public CmquestionInfo getCmquestion() {
		return cmquestion;
	}

	public void setCmquestion(CmquestionInfo cmquestion) {
		this.cmquestion = cmquestion;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Null until set or filled from a reply; the getter returns the field directly.
	 */
	@Expose
	private List<QuesCmquestionoptionBean> questionoptionList;
	@Expose
	private CmquestionInfo cmquestion;

}
