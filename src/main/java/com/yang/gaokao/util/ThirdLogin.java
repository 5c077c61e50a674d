/*
 * Signs a user in through Sina Weibo, QQ or WeChat with the Umeng social SDK, and can revoke that
 * sign-in. Each login method checks that the platform's client app is installed, runs
 * doOauthVerify, and on success keeps the uid and calls getPlatformInfo. A 200 reply with a
 * profile map is copied into a platform bean and passed to loginCall.updateLoginData with type 3,
 * 5 or 4. One shared instance holds the context and callback that these nested callbacks read when
 * they fire. loginOut maps the same type codes back to a platform, deletes its authorization and
 * reports the outcome to a Handler.
 */
package com.yang.gaokao.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bean.AsyncTaskUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.model.QQLoginInfo;
import com.yang.gaokao.model.WBLoginInfo;
import com.yang.gaokao.model.WXLoginInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 第三方登录
 */
public class ThirdLogin {

	/**
	 * A singleton. Each getInstance call points it at the caller's context, and at the caller's
	 * callback when one is given, so a login screen opened after a logout gets the answer.
	 */
	private static ThirdLogin thirdLogin = null;
	/**
	 * 第三方登录 回调接口
	 */
	private ThirdLoginCallback loginCall;
	private Context context;
	/**
	 * The controller is obtained with its own descriptor, com.umeng.login, which differs from the
	 * GKZY descriptor ShareGolove uses.
	 */
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.login");
	/**
	 * Written by loginOut and read again in its deleteOauth callback to build the toast text.
	 */
	private SHARE_MEDIA platform = null;

	private ThirdLogin(Context context, ThirdLoginCallback loginCallback) {
		this.context = context;
		this.loginCall = loginCallback;
		// This runs only when the shared instance is first created, so the Sina SSO handler is set
		// once for this controller.
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
	}

	/**
	 * Creation is double-checked under the AsyncTaskUtil class monitor, so two first callers still
	 * end up with one instance. The constructor's arguments are then overwritten anyway by the
	 * assignments below.
	 */
	public static ThirdLogin getInstance(Context context, ThirdLoginCallback loginCallback) {
		if (thirdLogin == null) {
			synchronized (AsyncTaskUtil.class) {
				if (thirdLogin == null) {
					thirdLogin = new ThirdLogin(context, loginCallback);
				}
			}
		}
		thirdLogin.context = context;
		if (loginCallback != null) {
			thirdLogin.loginCall = loginCallback;
		}
		return thirdLogin;
	}

	/**
	 * These are the Handler message codes sent by loginOut: what is EXIT_THIRD_LOGIN, and arg1 is
	 * EXIT_THIRD_LOGIN_SUSESS for status 200 or EXIT_THIRD_LOGIN_FAILED otherwise.
	 */
	public final static int EXIT_THIRD_LOGIN = 65;
	public final static int EXIT_THIRD_LOGIN_SUSESS = 1111;
	public final static int EXIT_THIRD_LOGIN_FAILED = 0;
	// 微博登录
	public void wb() {

		// The Weibo client is detected by scanning installed package names, unlike QQ and WeChat,
		// which ask an SSO handler from the controller's config.
		if (!isAvilible(context, "com.sina.weibo")) {
			T.showShort(context, "请先安装新浪微博");
		} else {
			mController.doOauthVerify(context, SHARE_MEDIA.SINA, new SocializeListeners.UMAuthListener() {
				@Override
				public void onError(SocializeException e, SHARE_MEDIA platform) {
					Toast.makeText(context, "授权错误.", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onComplete(Bundle value, SHARE_MEDIA platform) {
					// A missing bundle or an empty uid counts as failure; errors, cancels and this
					// case only show a toast and never reach loginCall.
					if (value != null && !TextUtils.isEmpty(value.getString("uid"))) {
						// uid不为空，获取用户信息
						final String uid = value.getString("uid");
						
						// uid is kept in a final local because the profile reply arrives in a
						// later callback; it comes from the authorization bundle, not from the
						// profile map.
						Log.i("微博", value.getString("uid"));
						L.e("..............授权完成......微博..........uid  " + uid);
						Toast.makeText(context, "授权成功.", Toast.LENGTH_SHORT).show();
						//获取相关授权信息 
						mController.getPlatformInfo(context, SHARE_MEDIA.SINA, new SocializeListeners.UMDataListener() {
							@Override
							public void onStart() {
								Toast.makeText(context, "获取平台数据开始...", Toast.LENGTH_SHORT).show();
							}

							@Override
							public void onComplete(int status, Map<String, Object> info) {
								// Only status 200 with a non-null map produces a bean; any other
								// reply is just logged, so the caller gets no callback at all.
								if (status == 200 && info != null) {
                                     WBLoginInfo wbBean = new WBLoginInfo();
                                     wbBean.setUid(uid);
                                     wbBean.setFavourites_count(Util.convertNullToEmpty(info.get("favourites_count")  ));
                                     wbBean.setLocation(Util.convertNullToEmpty(info.get("location")  ));
                                     wbBean.setDescription(Util.convertNullToEmpty(info.get("description")  ));
                                     wbBean.setVerified(Util.convertNullToEmpty(info.get("verified")  ));
                                     wbBean.setFriends_count(Util.convertNullToEmpty(info.get("friends_count")  ));
                                     wbBean.setGender(Util.convertNullToEmpty(info.get("gender")  ));
                                     wbBean.setScreen_name(Util.convertNullToEmpty(info.get("screen_name")  ));
                                     wbBean.setStatuses_count(Util.convertNullToEmpty(info.get("statuses_count")  ));
                                     wbBean.setFollowers_count(Util.convertNullToEmpty(info.get("followers_count")  ));
                                     wbBean.setProfile_image_url(Util.convertNullToEmpty(info.get("profile_image_url")  ));
                                     wbBean.setAccess_token(Util.convertNullToEmpty(info.get("access_token")  ));

                                    // Type 3 marks Weibo, and the bean goes in the second bean
                                    // slot, following the parameter order wx, wb, qq.
                                    loginCall.updateLoginData(3, null, wbBean, null);
								} else {
									Log.i("sina", "发生错误：" + status);
								}
							}

						});

					} else {
						Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onCancel(SHARE_MEDIA platform) {
					Toast.makeText(context, "取消授权", Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onStart(SHARE_MEDIA platform) {
					Toast.makeText(context, "开始授权", Toast.LENGTH_SHORT).show();
				}
			});
		}

	}

	// qq登录
	public void qq() {
		// 添加qq登录授权
		String appkey = "YOUR_QQ_APP_ID";
		String appSecret = "YOUR_QQ_APP_KEY";

		// 客户端授权
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity) context, appkey, appSecret);//传一个QQ的key和SECRET_KEY
		// The handler is registered before the install check, which looks a handler up through the
		// controller's config by a numeric key.
		qqSsoHandler.addToSocialSDK();
	
		if (!mController.getConfig().getSsoHandler(5658).isClientInstalled()) {
			T.showShort(context, "请先安装QQ");
		}
		else {
		mController.doOauthVerify(context, SHARE_MEDIA.QQ, new SocializeListeners.UMAuthListener() {

			@Override
			public void onStart(SHARE_MEDIA platform) {
				Toast.makeText(context, "授权开始", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				Toast.makeText(context, "授权错误", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				final String uid = value.getString("uid");
				L.e("..............授权完成......QQ..........uid  " + uid);
				Toast.makeText(context, "授权完成", Toast.LENGTH_SHORT).show();
				// 获取相关授权信息
				mController.getPlatformInfo(context, SHARE_MEDIA.QQ, new SocializeListeners.UMDataListener() {

					@Override
					public void onStart() {
						Toast.makeText(context, "获取平台数据开始...", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete(int status, Map<String, Object> info) {
						// This follows the same rule as wb: a non-200 status or a null map is only
						// logged.
						if (status == 200 && info != null) {
							QQLoginInfo qqBean = new QQLoginInfo();
							qqBean.setUid(uid);
							qqBean.setVip(Util.convertNullToEmpty(info.get("vip")));
							qqBean.setLevel(Util.convertNullToEmpty(info.get("level")));
							qqBean.setProvince(Util.convertNullToEmpty(info.get("province")));
							qqBean.setYellow_vip_level(Util.convertNullToEmpty(info.get("yellow_vip_level")));
							qqBean.setIs_yellow_vip(Util.convertNullToEmpty(info.get("is_yellow_vip")));
							qqBean.setGender(Util.convertNullToEmpty(info.get("gender")));
							qqBean.setScreen_name(Util.convertNullToEmpty(info.get("screen_name")));
							qqBean.setMsg(Util.convertNullToEmpty(info.get("msg")));
							qqBean.setProfile_image_url(Util.convertNullToEmpty(info.get("profile_image_url")));
							qqBean.setCity(Util.convertNullToEmpty(info.get("city")));
							// Type 5 puts the bean in the last slot and leaves the WeChat and
							// Weibo slots null.
							loginCall.updateLoginData(5, null, null, qqBean);
						} else {
							Log.d("TestData", "发生错误：" + status);
						}
					}

				});
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
			}
		});
		}
	}

	// 微信登录
	public void wx() {
		String appId = "YOUR_WX_APP_ID";
		String appSecret1 = "YOUR_WX_APP_SECRET";
		UMWXHandler wxHandler = new UMWXHandler(context, appId, appSecret1);
		// The handler is registered before the install check for the same reason as in qq; this
		// check uses a different numeric key.
		wxHandler.addToSocialSDK();
		
		if (!mController.getConfig().getSsoHandler(10086).isClientInstalled()) {
			T.showShort(context, "请先安装微信");
		}
		else {
		mController.doOauthVerify(context, SHARE_MEDIA.WEIXIN, new SocializeListeners.UMAuthListener() {

			@Override
			public void onStart(SHARE_MEDIA platform) {
				L.e(".................doOauthVerify........授权开始.........");
				T.showShort(context, "授权开始");
			}

			@Override
			public void onError(SocializeException e, SHARE_MEDIA platform) {
				L.e(".................doOauthVerify........授权错误.........");
				T.showShort(context, "授权错误");
			}

			@Override
			public void onComplete(Bundle value, SHARE_MEDIA platform) {
				// The uid from the authorization bundle is kept for the bean, alongside the openid
				// and unionid that are read later from the profile map.
				final String uid = value.getString("uid");
				L.e("........授权完成.........wx.........uid  " + uid);
				T.showShort(context, "授权完成");
				// 获取相关授权信息
				mController.getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new SocializeListeners.UMDataListener() {

					@Override
					public void onStart() {
						L.e(".................doOauthVerify........获取平台数据开始.........");
						T.showShort(context, "获取平台数据开始...");
					}

					@Override
					public void onComplete(int status, Map<String, Object> info) {
						if (status == 200 && info != null) {
							WXLoginInfo wxBean = new WXLoginInfo();
							wxBean.setUid(uid);
							wxBean.setNickname(Util.convertNullToEmpty(info.get("nickname")));
							wxBean.setUnionid(Util.convertNullToEmpty(info.get("unionid")));
							wxBean.setProvince(Util.convertNullToEmpty(info.get("province")));
							wxBean.setOpenid(Util.convertNullToEmpty(info.get("openid")));
							wxBean.setLanguage(Util.convertNullToEmpty(info.get("language")));
							wxBean.setHeadimgurl(Util.convertNullToEmpty(info.get("headimgurl")));
							wxBean.setCountry(Util.convertNullToEmpty(info.get("country")));
							wxBean.setCity(Util.convertNullToEmpty(info.get("city")));
							// Type 4 puts the bean in the first slot.
							loginCall.updateLoginData(4, wxBean, null, null);
						} else {
							L.e("wx", "发生错误：" + status);
							L.e(".................doOauthVerify........发生错误：........." + status);
						}
					}

				});
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				L.e(".................doOauthVerify........授权取消：.........");
				T.showShort(context, "授权取消");
			}
		});
		}
	}

	// 判断是否安装了指定包名的应用
	private boolean isAvilible(Context context, String packageName) {
		// Lists every installed package with flags 0, copies the package names into a list and
		// checks membership; if the manager returns null, the list stays empty and the answer is
		// false.
		final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
		List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
		// 从pinfo中将包名字逐一取出，压入pName list中
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				pName.add(pn);
			}
		}
		return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
	}

	/**
	 * 退出第三方登录  即解除授权 类型  3 为微博  4为 微信5为qq
	 */
	public void loginOut(int ac_type ,final Handler exitHandler){
		// Only 3, 4 and 5 choose a platform; any other value leaves platform as the previous call
		// set it, or null before any call.
		switch (ac_type) {
		case 3:
			platform = SHARE_MEDIA.SINA;
			break;
		case 4:
			platform = SHARE_MEDIA.WEIXIN;
			break;
		case 5:
			platform = SHARE_MEDIA.QQ;
			break;
		}
		mController.deleteOauth(context, platform, new SocializeListeners.SocializeClientListener() {
			@Override
			public void onStart() {
			}
			@Override
			public void onComplete(int status, SocializeEntity entity) {
				// The message starts as success and switches to failure for any status other than
				// 200, with the status appended to the toast text. For example, status 500 gives
				// the failure text ending in [500].
				Message msg = new Message();
				msg.what = EXIT_THIRD_LOGIN;
				String showText = "解除" + platform.toString() + "平台授权成功";
				msg.arg1 = EXIT_THIRD_LOGIN_SUSESS;
				if (status != 200) {
					showText ="解除" +platform.toString()+"平台授权失败["+status+"]";
					msg.arg1 = EXIT_THIRD_LOGIN_FAILED;
				}
				// The Handler is told before the toast is shown, and exitHandler must not be null.
				exitHandler.sendMessage(msg); 
				Toast.makeText(context, showText, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
