/*
 * Hosts a SliderFragment that fills the content area, and holds a CarouseldiagramListBean that
 * other code stores and reads through the setter and getter. The field starts null and is not
 * saved when the activity is recreated.
 */
package com.oblaria.activity;

import android.os.Bundle;

import com.oblaria.bean.CarouseldiagramListBean;
import com.way.activity.BaseActivity;

/**
 * Shows the carousel and points (SliderFragment) and keeps the carousel answer for later views of it.
 */
public class FriendListActivity extends BaseActivity {
	private CarouseldiagramListBean carouseDiagramListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Adding only on first creation stops the fragment that the manager restores after
		// recreation from being doubled.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SliderFragment())
					.commit();
		}
	}

	public CarouseldiagramListBean getCarouseDiagramListBean() {
		return carouseDiagramListBean;
	}

	public void setCarouseDiagramListBean(CarouseldiagramListBean carouseDiagramListBean) {
		this.carouseDiagramListBean = carouseDiagramListBean;
	}
}
