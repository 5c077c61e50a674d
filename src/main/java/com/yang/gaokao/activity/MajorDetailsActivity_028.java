/*
 * Requires the extra "MajorDetailsTransBean" and reads only its major name, into the title.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;

import com.yang.gaokao.R;
import com.yang.gaokao.model.MajorDetailsTransBean;

/**
 * 专业详情: a placeholder that shows the handed major's name as its title.
 */
public class MajorDetailsActivity_028 extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come first, because setTitleName looks up the title view that it inflates.
		setContentViewItem(R.layout.j_activity_placeholder);
		setTitleName(((MajorDetailsTransBean) getIntent().getSerializableExtra("MajorDetailsTransBean"))
				.getMajorName());
	}
}
