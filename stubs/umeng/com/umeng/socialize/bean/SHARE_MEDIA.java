// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only five platforms are listed, while the Umeng enum has many more.
	 */
	QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
