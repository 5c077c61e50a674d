// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.media;

public class UMediaObject {
	/**
	 * These setters are empty here, while the Umeng SDK keeps each value for the post.
	 */
	public void setShareContent(String content) {
	}

	public void setTitle(String title) {
	}

	public void setTargetUrl(String url) {
	}

	public void setShareImage(UMImage image) {
	}

	public void setShareMedia(UMImage image) {
	}
}
