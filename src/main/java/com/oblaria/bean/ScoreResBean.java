/*
 * Score ranking reply. scorelist stays null when absent, and ScoreBoardActivity_old's callback
 * then leaves its list unchanged.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ScoreResBean extends ResponseBean{
	@Expose
	private List<ScoreBean> scorelist;

	public void setScorelist(List<ScoreBean> scorelist) {
		this.scorelist = scorelist;
	}

	public List<ScoreBean> getScorelist() {
		return scorelist;
	}

}
