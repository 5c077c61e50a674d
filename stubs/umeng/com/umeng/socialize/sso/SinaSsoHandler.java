// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super(5668, null, "com.sina.weibo");
	}
}
