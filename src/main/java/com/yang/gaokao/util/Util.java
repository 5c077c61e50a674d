/*
 * Small string helpers for display and input checks, plus a way to reach a screen through the
 * login screen.
 */
package com.yang.gaokao.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.yang.gaokao.activity.LoginActivity_001;

public class Util {
	/** A mainland mobile number: 11 digits starting with 13 to 19. */
	public static boolean isMobileNumber(String mobile) {
		// matches needs the whole string to fit. "13900000009" passes, while "12900000009" or a
		// 12-digit number fails, and null gives false.
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	public static String convertNullToEmpty(Object value) {
		// Any non-null object goes through toString, so 5 becomes "5".
		return value == null ? "" : value.toString();
	}

	public static String convertNullToZero(String value) {
		// TextUtils.isEmpty treats null and "" alike, so both give "0". A single space is not
		// empty and comes back unchanged.
		return TextUtils.isEmpty(value) ? "0" : value;
	}

	/** Shows a missing value as 暂无. */
	public static String convertNullToOhter(String value) {
		return TextUtils.isEmpty(value) ? "暂无" : value;
	}

	public static void StartActivityWithLogin(Context context, boolean isFinish, int requestCode, Class<?> cls) {
		StartActivityWithLogin(context, isFinish, requestCode, cls, null);
	}

	/** Opens the login screen, which opens cls with the bundle once the user has logged in. */
	public static void StartActivityWithLogin(Context context, boolean isFinish, int requestCode, Class<?> cls,
			Bundle bundle) {
		Intent intent = new Intent(context, LoginActivity_001.class);
		// Class is Serializable, so the target travels as an extra. The bundle may be null, as the
		// shorter overload passes.
		intent.putExtra("toClass", cls);
		intent.putExtra("toBundle", bundle);
		context.startActivity(intent);
	}
}
