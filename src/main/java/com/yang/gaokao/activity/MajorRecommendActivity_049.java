/*
 * Fills the shared title frame with the placeholder layout and a fixed title; nothing loads except
 * the base class's province fetch.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;

import com.yang.gaokao.R;

/**
 * 专业推荐: a placeholder screen.
 */
public class MajorRecommendActivity_049 extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_placeholder);
		setTitleName("专业推荐");
	}
}
