/*
 * Parsed carousel answer: the list of entries plus a score string; each stays null when the JSON
 * lacks it.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class CarouseldiagramListBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<CarouseldiagramBean> carouseldiagramList;
	@Expose
	private String score;

	public List<CarouseldiagramBean> getCarouseldiagramList() {
		return carouseldiagramList;
	}

	public String getScore() {
		return score;
	}
}
