// Stand-in for the Umeng SDK class, written for running the app here.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.*;
import com.umeng.socialize.media.UMediaObject;

// No network: sign-in answers at once with made-up data; nothing is shared.
public class UMSocialService {
	/**
	 * This is ignored here, while the Umeng SDK keeps this text as the content to share.
	 */
	public void setShareContent(String content) {
	}

	/**
	 * This is ignored here, while the Umeng SDK attaches this media to the share.
	 */
	public void setShareMedia(UMediaObject media) {
	}

	public void unregisterListener(SnsPostListener listener) {
	}

	public void directShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		listener.onStart();
		listener.onComplete(platform, 40000, new SocializeEntity());
	}

	public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		directShare(context, platform, listener);
	}

	public SocializeConfig getConfig() {
		return new SocializeConfig();
	}

	public void doOauthVerify(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
		listener.onStart(platform);
		Bundle value = new Bundle();
		value.putString("uid", platform.name().toLowerCase() + "_uid");
		listener.onComplete(value, platform);
	}

	public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMDataListener listener) {
		listener.onStart();
		String keys = platform == SHARE_MEDIA.QQ ? "vip level province yellow_vip_level is_yellow_vip gender msg profile_image_url city"
				: platform == SHARE_MEDIA.SINA ? "favourites_count location description verified friends_count gender statuses_count followers_count profile_image_url access_token"
				: "unionid province openid language headimgurl country city";
		Map<String, Object> info = new HashMap<>();
		for (String key : keys.split(" "))
			info.put(key, "");
		info.put(platform == SHARE_MEDIA.WEIXIN ? "nickname" : "screen_name", platform + "用户");
		listener.onComplete(200, info);
	}

	public void deleteOauth(Context context, SHARE_MEDIA platform, SocializeClientListener listener) {
		listener.onStart();
		listener.onComplete(200, new SocializeEntity());
	}
}
