/*
 * Holds a helper that cuts the fractional part off number text.
 */
package org.dragon.ordermeal.utils;

import android.text.TextUtils;

public class Utils {
	/**
	 * The whole-number part of a number's text: "12.5" gives "12", and null or "" gives "0".
	 */
	public static String getIntValueStr(String value) {
		if (TextUtils.isEmpty(value)) {
			return "0";
		}
		int dot = value.indexOf('.');
		// The text is cut, not rounded: "-3.7" gives "-3" and ".5" gives "". Text without a dot
		// comes back unchanged, digits or not.
		return dot < 0 ? value : value.substring(0, dot);
	}
}
