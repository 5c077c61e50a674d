/*
 * Server reply with two @Expose lists, the ScenicSpotBean entries and the ScenicSpotBarnerBean
 * banners. Each is read and replaced through its own getter and setter, and each is null when
 * absent.
 */
package com.oblaria.bean;

import com.bean.ResponseBean;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ScenicSpotResBean extends ResponseBean {
	private static final long serialVersionUID = 1L;
	@Expose
	private List<ScenicSpotBean> scenicSpotList;

	public List<ScenicSpotBean> getScenicSpotList() {
		return scenicSpotList;
	}

	public void setScenicSpotList(List<ScenicSpotBean> scenicSpotList) {
		this.scenicSpotList = scenicSpotList;
	}

	public List<ScenicSpotBarnerBean> getBannerList() {
		return bannerList;
	}

	public void setBannerList(List<ScenicSpotBarnerBean> bannerList) {
		this.bannerList = bannerList;
	}

	@Expose
	private List<ScenicSpotBarnerBean> bannerList;
}
