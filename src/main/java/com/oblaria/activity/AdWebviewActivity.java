/*
 * Makes a bare WebView the whole screen and loads the url of the CarouseldiagramBean passed under
 * the extra key "test", so that extra must be present.
 */
package com.oblaria.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.oblaria.bean.CarouseldiagramBean;
import com.way.activity.BaseActivity;

/**
 * Shows the link of a tapped carousel entry.
 */
public class AdWebviewActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(((CarouseldiagramBean) getIntent().getSerializableExtra("test")).getUrl());
	}
}
