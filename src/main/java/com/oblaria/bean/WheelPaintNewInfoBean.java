/*
 * Plain holder pairing an int index, 0 until set, with a list of WheelPaintInfoBean. It is neither
 * Serializable nor annotated for Gson.
 */
package com.oblaria.bean;

import java.util.List;

public class WheelPaintNewInfoBean {
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	private int index;

	public List<WheelPaintInfoBean> getInfoList() {
		return infoList;
	}

	public void setInfoList(List<WheelPaintInfoBean> infoList) {
		this.infoList = infoList;
	}

	private List<WheelPaintInfoBean> infoList;
}
