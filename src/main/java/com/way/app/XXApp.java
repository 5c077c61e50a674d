/*
 * Initializes the shared ImageLoader with default settings before any screen runs, since
 * ImageUtils and ImagePagerAdapter call it without initializing it themselves.
 */
package com.way.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: sets up the image loader that the school and carousel images use.
 */
public class XXApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
