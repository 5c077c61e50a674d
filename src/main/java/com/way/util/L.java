/*
 * Writes error-level log lines under the fixed tag or under a caller's own tag.
 */
package com.way.util;

import android.util.Log;

/**
 * Error log lines.
 */
public class L {
	private static final String TAG = "gaokao";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
