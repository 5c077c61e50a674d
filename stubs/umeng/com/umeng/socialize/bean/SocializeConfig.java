// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.bean;

import java.util.HashMap;
import java.util.Map;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {
	private static final Map<Integer, UMSsoHandler> handlers = new HashMap<>();

	public void setSsoHandler(UMSsoHandler handler) {
		handlers.put(handler.getRequestCode(), handler);
	}

	public UMSsoHandler getSsoHandler(int code) {
		return handlers.get(code);
	}
}
