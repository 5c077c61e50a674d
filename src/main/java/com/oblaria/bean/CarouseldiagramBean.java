/*
 * One carousel entry read from JSON: an image address and the link that AdWebviewActivity loads.
 */
package com.oblaria.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CarouseldiagramBean implements Serializable {
	private static final long serialVersionUID = 1L;
	@Expose
	private String image;
	@Expose
	private String url;

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}
}
