/*
 * Holds a number and the per-answer percentages that belong to it, both marked @Expose for Gson.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerPercentListInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String number;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public List<AnswerPercentInfoBean> getAnswerPercentList() {
		return answerPercentList;
	}

	public void setAnswerPercentList(
			List<AnswerPercentInfoBean> answerPercentList) {
		this.answerPercentList = answerPercentList;
	}

	/**
	 * Starts as an empty ArrayList, so a new object returns an empty list rather than null until
	 * the setter replaces it.
	 */
	@Expose
	private List<AnswerPercentInfoBean> answerPercentList = new ArrayList<AnswerPercentInfoBean>();
}
