/*
 * Shows the about screen: a titled page with both right-hand title buttons hidden and a label
 * showing the app version name after "For Android V". It also reports resume and pause to the
 * Umeng analytics agent.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yang.gaokao.R;

import org.dragon.ordermeal.utils.AndroidUtils;

public class AboutUsActivity_061 extends BaseActivity {
	
	// 版本number
	private TextView VertextView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_about_us);
		setTitleName("关于我们");
		btnRight.setVisibility(View.GONE);
		ivBtnRight.setVisibility(View.GONE);
		VertextView = (TextView)findViewById(R.id.tv_vision);
		String ver = "For Android V" + AndroidUtils.getAppVersionName(AboutUsActivity_061.this);  
		VertextView.setText(ver);
	}	

	/**
	 * Paired with onPause, so analytics sessions open and close as the screen becomes visible and
	 * hidden.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
