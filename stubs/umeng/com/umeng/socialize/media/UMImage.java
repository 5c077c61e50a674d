// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends UMediaObject {
	/**
	 * The context and resource id are ignored here, while the Umeng SDK builds the shared image
	 * from them.
	 */
	public UMImage(Context context, int resId) {
	}
}
