/*
 * Exposes the app's custom JPush message permission name as a compile-time constant.
 */
package com.yang.gaokao;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.yang.gaokao.permission.JPUSH_MESSAGE";
	}
}
