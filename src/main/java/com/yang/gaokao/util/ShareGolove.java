/*
 * Builds a bottom share panel and sends the app's share text, title, target URL and launcher icon
 * to QQ, QZone, WeChat and WeChat Moments through the Umeng social SDK. The constructor fills
 * title, content and url. Then initSocialSDK registers platform handlers and per-platform content
 * on the passed-in controller, and initPlatformMap wires the inflated panel's tiles to MyListener.
 * showCustomUI must run before any tile can be tapped, because MyListener dismisses mWindow and
 * only showCustomUI creates it. A tile tap calls shareOut, which hands the share to the controller
 * with mShareListener attached.
 */
package com.yang.gaokao.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.way.app.XXApp;
import com.yang.gaokao.R;

public class ShareGolove {
	private Context context;
	private SharedPreferences mSharePre;
	private String topicid;
	private XXApp app;
	private RelativeLayout qq, qzone, wx, wxc, sina, tencent;
	private Button cancel;
	private PopupWindow mWindow;
	private String content, title;
	private int share_at ;
	private View view;
	public static final int SHARE_TOPIC = 1;
	public static final int SHARE_NORMAL = 0;

	/**
	 * This field is static, so each constructor call overwrites it for every instance, and
	 * initSocialSDK reads it as the target URL of every platform's content.
	 */
	public static String url = "";
	public final static String SHARE_TITLE = "高考志愿填报指南";
	public final static String SHARE_CONTENT = "我正在用【高考志愿填报指南】手机客户端查看高考资讯，你也一起来吧！" + url + " ";
	public static UMSocialService controller = UMServiceFactory.getUMSocialService("GKZY");

	/**
	 * 构造 函数
	 * 
	 * @param context
	 * @param mController
	 * @param title
	 * @param content
	 * @param shareUrl
	 * @param share_at
	 */
	public ShareGolove(Context context, UMSocialService mController, String title, String content , String shareUrl, int share_at) {
		this.mController = mController;
		this.mSharePre = context.getSharedPreferences("user_share_preferences", Context.MODE_PRIVATE);
		this.app = (XXApp) context.getApplicationContext();
		this.context = context;
		// Only the exact empty string falls back to the defaults; a null title or content is kept
		// as null.
		if ("".equals(title))
			this.title = SHARE_TITLE;
		else
			this.title = title;
		if ("".equals(content))
		    this.content = SHARE_CONTENT;
		else 
			this.content = content;
		this.share_at = share_at;
		// A null or empty shareUrl falls back to the address saved under the key xiazaidizhi in
		// user_share_preferences, or to an empty string when nothing is saved there.
		if(TextUtils.isEmpty(shareUrl))
			this.url =  mSharePre.getString("xiazaidizhi", "");
		else 
			this.url = shareUrl;
		// Order matters here: title, content and url must be set before initSocialSDK reads them,
		// and view must be inflated before initPlatformMap looks up its children.
		initSocialSDK();
		this.view = LayoutInflater.from(context).inflate(R.layout.j_share_popu, null);
		initPlatformMap(); //  实例化  分享layout事件
	}

	public void setTopicId(String topicid) {
		this.topicid = topicid;
	}

	/**
	 * Each setShareMedia call below hands mController a platform-specific content object carrying
	 * the same content, title, url and launcher icon. The context is cast to Activity for the QQ
	 * and QZone handlers, so a ShareGolove built with a non-Activity context throws
	 * ClassCastException here.
	 */
	private void initSocialSDK() {
		// 配置需要分享的相关平台
		String appkey = "YOUR_QQ_APP_ID";
		String appSecret = "YOUR_QQ_APP_KEY";

		UMImage localImage = new UMImage(context, R.drawable.ic_launcher);
		mController.setShareContent(content);
		mController.setShareMedia(localImage);
		//新浪
		SinaShareContent sinacontent = new SinaShareContent();
		sinacontent.setShareContent(content);
		sinacontent.setShareImage(localImage);
		sinacontent.setTargetUrl(url);
		//QQ
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler((Activity) context, appkey, appSecret);
		qqSsoHandler.setTargetUrl(url);
		qqSsoHandler.addToSocialSDK();
		QQShareContent qq = new QQShareContent();
		qq.setShareContent(content);
		qq.setTargetUrl(url);
		qq.setTitle(title);
		qq.setShareImage(new UMImage(context, R.drawable.ic_launcher));
		mController.setShareMedia(qq);
		// 添加QZone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler((Activity) context, appkey, appSecret);
		qZoneSsoHandler.setTargetUrl(url);
		qZoneSsoHandler.addToSocialSDK();
		// -----qqzone
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(content);
		qzone.setTargetUrl(url);
		qzone.setTitle(title);
		qzone.setShareImage(new UMImage(context, R.drawable.ic_launcher));
		mController.setShareMedia(qzone);
		
		String appId = "YOUR_WX_APP_ID";
		String appSecret1 = "YOUR_WX_APP_SECRET";
		UMWXHandler wxHandler = new UMWXHandler(context, appId, appSecret1);
		wxHandler.addToSocialSDK();

		// 朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(context, appId, appSecret1);
		wxCircleHandler.setTargetUrl(url);
		wxCircleHandler.setTitle(content);

		// Marks this second handler as the Moments target, so WeChat and Moments are registered as
		// two separate handlers that share one app id.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(content);
		weixinContent.setTitle(title);
		weixinContent.setTargetUrl(url);
		weixinContent.setShareMedia(new UMImage(context, R.drawable.ic_launcher));
		mController.setShareMedia(weixinContent);

		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(content);
		circleMedia.setTitle(title);
		circleMedia.setShareMedia(new UMImage(context, R.drawable.ic_launcher));
		circleMedia.setTargetUrl(url);
		mController.setShareMedia(circleMedia);
	}

	/**
	 * @Fields mController :友盟set
	 */
	private UMSocialService mController;
	/**
	 * One listener object is passed with every shareOut call, whichever tile started the share.
	 */
	SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA platform, int stCode,
				SocializeEntity entity) {
			// 分享之后进行的操作
			if (stCode == 200 && !platform.name().equals("QQ") && !platform.name().equals("QZONE")
					&& !platform.name().equals("SINA") && !platform.name().equals("TENCENT")
					&& !platform.name().equals("WEIXIN")) {
				platform.name().equals("WEIXIN_CIRCLE");
			}
			// 一旦分享完成 移除掉mShareListener的监听事件
			mController.unregisterListener(mShareListener);
		}
	};

	/**
	 * 实例化  分享layout事件
	 */
	private void initPlatformMap() { // 初始化 平台的 view和事件
		// A single MyListener serves all four tiles and the cancel button, telling them apart by
		// view id.
		MyListener listener = new MyListener();
		qq = (RelativeLayout) view.findViewById(R.id.lay_qq);
		qq.setOnClickListener(listener);
		qzone = (RelativeLayout) view.findViewById(R.id.lay_kongjian);
		qzone.setOnClickListener(listener);
		wx = (RelativeLayout) view.findViewById(R.id.lay_weixin);
		wx.setOnClickListener(listener);
		wxc = (RelativeLayout) view.findViewById(R.id.lay_pyq);
		wxc.setOnClickListener(listener);

		cancel = (Button) view.findViewById(R.id.btn_cancel);
		cancel.setOnClickListener(listener);
	}

	/**
	 * Every click first dismisses the panel; the cancel button matches no case, so dismissing is
	 * all it does. QQ is the only platform sent through postShare, while the others go through
	 * directShare.
	 */
	private class MyListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			mWindow.dismiss();
			switch (v.getId()) {
			case R.id.lay_qq:
				shareOut(SHARE_MEDIA.QQ, false);
				break;
			case R.id.lay_pyq:
				shareOut(SHARE_MEDIA.WEIXIN_CIRCLE, true);
				break;
			case R.id.lay_weixin:
				shareOut(SHARE_MEDIA.WEIXIN, true);
				break;
			case R.id.lay_kongjian:
				shareOut(SHARE_MEDIA.QZONE, true);
				break;
				
			}
		}
	}

	/**
	 * MyListener passes false only for QQ, which selects postShare; the other tiles pass true,
	 * which selects directShare.
	 */
	public void shareOut(SHARE_MEDIA type, boolean direct) {
				if (direct)
					mController.directShare(context, type, mShareListener);
				else
					mController.postShare(context, type, mShareListener);
	}

	/**
	 * 弹出分享面板
	 */
	public void showCustomUI(boolean isShare) { // 点击分享 弹出的view
		// Only one panel exists at a time: a panel that is still showing is dismissed and dropped
		// before a new PopupWindow is built around the same view.
		if (mWindow != null && mWindow.isShowing()) {
			mWindow.dismiss();
			mWindow = null;
		}
		
		// Tapping the panel's own background, outside any tile, closes it.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mWindow.dismiss();
			}
		});
			
		// Opaque black with alpha 70 of 255 gives a backdrop about 27% opaque; setting a
		// background drawable also lets the outside-touch setting close the popup.
		Drawable dw = new ColorDrawable(0xff000000);
		dw.setAlpha(70);
		mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mWindow.setAnimationStyle(R.style.Animations);
		mWindow.setBackgroundDrawable(dw);
		mWindow.setOutsideTouchable(true);
		mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
		// Focusability is set after showAtLocation, so update() is called to apply it to the
		// window already on screen.
		mWindow.setFocusable(true);
		mWindow.update();
	}

}
