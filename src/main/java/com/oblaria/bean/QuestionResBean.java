/*
 * Server reply holding a group id, the list of QuesCmquestionBean questions and a list of
 * ChallengeAnswer entries. Each is marked @Expose and stays null when absent from the reply.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class QuestionResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private String groupid;
	@Expose
	private List<QuesCmquestionBean> quesList;
	@Expose
	private List<ChallengeAnswer> challengeAnswer;

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public List<QuesCmquestionBean> getQuesList() {
		return quesList;
	}

	public void setQuesList(List<QuesCmquestionBean> quesList) {
		this.quesList = quesList;
	}

	public List<ChallengeAnswer> getChallengeAnswer() {
		return challengeAnswer;
	}

	public void setChallengeAnswer(List<ChallengeAnswer> challengeAnswer) {
		this.challengeAnswer = challengeAnswer;
	}

	/**
	 * Static accessor returning the serialVersionUID constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
