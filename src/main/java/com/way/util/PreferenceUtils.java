/*
 * Reads and writes ints in the app's default preference file, which is separate from the
 * "user_share_preferences" file that holds the user.
 */
package com.way.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values of the points module, kept in the default shared preferences.
 */
public class PreferenceUtils {
	public static int getPrefInt(Context context, String key, int defaultValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
	}

	public static void setPrefInt(Context context, String key, int value) {
		// commit writes synchronously; its success flag is dropped.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
	}
}
