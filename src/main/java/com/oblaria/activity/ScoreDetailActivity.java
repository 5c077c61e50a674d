/*
 * Shows the score detail screen with fixed title texts and the whole-number score stored under the
 * "jifen" preference, or 0 when none is saved.
 */
package com.oblaria.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.way.activity.BaseActivity;
import com.way.util.PreferenceUtils;
import com.yang.gaokao.R;

public class ScoreDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_score_detail);
		((TextView) findViewById(R.id.ivTitleName)).setText("积分详情");
		((TextView) findViewById(R.id.title_name_en)).setText("Score detail");
		TextView answerScore = (TextView) findViewById(R.id.answerScore);
		// Appending "" turns the int into a String; setText(int) would read the number as a string
		// resource id.
		answerScore.setText(PreferenceUtils.getPrefInt(this, "jifen", 0) + "");
	}

}
