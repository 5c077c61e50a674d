/*
 * Holds one question prepared for a wheel display: its number, text, qtid, answer percentages and
 * right order, plus two int counters, allNumber and index. No field carries @Expose, so a Gson
 * instance limited to annotated fields would skip all of them.
 */
package com.oblaria.bean;

import com.bean.BaseBean;

import java.util.List;

public class AnswerResultWheelInfoBean extends BaseBean {
	private String number;
	private static final long serialVersionUID = 1L;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public List<AnswerWheelPercentInfoBean> getAnswers() {
		return answers;
	}

	public void setAnswers(List<AnswerWheelPercentInfoBean> answers) {
		this.answers = answers;
	}

	public String getRightOrder() {
		return rightOrder;
	}

	public void setRightOrder(String rightOrder) {
		this.rightOrder = rightOrder;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	private String question;

	public String getQtid() {
		return qtid;
	}

	public void setQtid(String qtid) {
		this.qtid = qtid;
	}

	private List<AnswerWheelPercentInfoBean> answers;

	private String qtid;

	public int getAllNumber() {
		return allNumber;
	}

	public void setAllNumber(int allNumber) {
		this.allNumber = allNumber;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * Both ints are 0 until set, unlike the String and list fields, which stay null.
	 */
	private int allNumber;
	private int index;

	private String rightOrder;
}
