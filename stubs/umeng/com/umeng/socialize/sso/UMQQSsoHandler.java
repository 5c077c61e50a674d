// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {
	/**
	 * appId and appKey are dropped here, while the Umeng SDK uses them to authorize with QQ.
	 */
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(5658, activity, "com.tencent.mobileqq");
	}
}
