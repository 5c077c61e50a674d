// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	/**
	 * appId and appSecret are dropped here, while the Umeng SDK uses them for WeChat.
	 */
	public UMWXHandler(Context context, String appId, String appSecret) {
		super(10086, context, "com.tencent.mm");
	}

	public void setTitle(String title) {
	}

	public void setToCircle(boolean toCircle) {
		code = toCircle ? 10087 : 10086;
	}
}
