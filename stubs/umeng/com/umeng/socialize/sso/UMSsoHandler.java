// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.sso;

import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SocializeConfig;

public class UMSsoHandler {
	protected int code;
	private final Context context;
	private final String pkg;

	protected UMSsoHandler(int code, Context context, String pkg) {
		this.code = code;
		this.context = context;
		this.pkg = pkg;
	}

	public int getRequestCode() {
		return code;
	}

	/**
	 * Empty here, while the Umeng SDK keeps this link for shared content.
	 */
	public void setTargetUrl(String url) {
	}

	public void addToSocialSDK() {
		new SocializeConfig().setSsoHandler(this);
	}

	public boolean isClientInstalled() {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
