/*
 * Both getters read this app's own PackageInfo from the PackageManager. versionCode is turned into
 * text, so code 12 comes back as "12".
 */
package org.dragon.ordermeal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as the manifest gives it.
 */
public class AndroidUtils {
	public static String getAppVersionName(Context context) {
		return getPackageInfo(context).versionName;
	}

	public static String getAppVersionCode(Context context) {
		return String.valueOf(getPackageInfo(context).versionCode);
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The checked exception is rethrown unchecked, so callers need no try block.
			throw new IllegalStateException(e);
		}
	}
}
