// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	/**
	 * Empty here, while the Umeng SDK records session starts and pauses for its analytics.
	 */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
