/*
 * Holds one answer of a wheel question, with its percentage and order as strings and an int color.
 * It is serializable so it can travel inside AnswerResultWheelInfoBean.
 */
package com.oblaria.bean;

import java.io.Serializable;

public class AnswerWheelPercentInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String answerPercent;
	private String answer;
	private String order;

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswerPercent() {
		return answerPercent;
	}

	public void setAnswerPercent(String answerPercent) {
		this.answerPercent = answerPercent;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/**
	 * Holds 0 until setColor is called.
	 */
	private int color;
}
