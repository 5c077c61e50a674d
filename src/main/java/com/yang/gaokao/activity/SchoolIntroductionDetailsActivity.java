/*
 * Shows one SchoolOtherListBaseResBean taken from the launching intent: its title goes to
 * setTitleName, and its content goes into the tv_content text view.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.yang.gaokao.R;
import com.yang.gaokao.model.SchoolOtherListBaseResBean;

/**
 * One of a school's other items: its title and content.
 */
public class SchoolIntroductionDetailsActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry the bean under this exact key; without it itemBean is null and
		// getTitle throws.
		SchoolOtherListBaseResBean itemBean = (SchoolOtherListBaseResBean) getIntent()
				.getSerializableExtra("SchoolOtherListBaseResBean");
		setContentViewItem(R.layout.j_activity_school_introduction_details);
		setTitleName(itemBean.getTitle());
		btnRightGone();
		((TextView) findViewById(R.id.tv_content)).setText(itemBean.getContent());
	}
}
