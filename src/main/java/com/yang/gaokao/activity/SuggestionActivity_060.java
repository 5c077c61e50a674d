/*
 * Screen that only sets the placeholder layout and a fixed title; it reads no intent data and
 * sends nothing.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;

import com.yang.gaokao.R;

/**
 * 意见反馈: a placeholder screen.
 */
public class SuggestionActivity_060 extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_placeholder);
		setTitleName("意见反馈");
	}
}
