/*
 * Holds one answer and its percentage as strings. @Expose marks both fields for Gson instances set
 * to include only annotated fields, and Serializable allows passing the object between components.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AnswerPercentInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String answerPercent;
	@Expose
	private String answer;

	public String getAnswerPercent() {
		return answerPercent;
	}

	public void setAnswerPercent(String answerPercent) {
		this.answerPercent = answerPercent;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
