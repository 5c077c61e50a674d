/*
 * Loads the image at a URL into an ImageView through Universal Image Loader's shared instance.
 */
package com.way.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageUtils {
	public static void loadLogo(String url, ImageView imageView) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}
}
