/*
 * Presents the settings screen and handles its actions: signing out, changing the password,
 * sharing, checking for updates, and opening the feedback and about pages. Login state read from
 * BaseActivity fields decides which rows show, and it is re-read on every resume. Sign-out goes
 * through a confirmation dialog. Online third-party logins are passed to ThirdLogin and reach
 * exitLogin only through exitHandler, while other cases call exitLogin directly, which wipes the
 * stored profile and reopens the login screen. The update check sends an async config request
 * whose callback compares version codes and then either offers a download link or reports that the
 * app is current.
 */
package com.yang.gaokao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.android.ordermeal.bean.BaseRequestBean;
import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.model.ConfigInfoBaseReqBean;
import com.yang.gaokao.model.ConfigInfoReqBean;
import com.yang.gaokao.model.ConfigInfoResBean;
import com.yang.gaokao.model.ConfigResBean;
import com.yang.gaokao.model.GversionBaseResBean;
import com.yang.gaokao.model.LoginTransInfo;
import com.yang.gaokao.util.ShareGolove;
import com.yang.gaokao.util.ThirdLogin;

import org.dragon.ordermeal.business.DialogUtil;
import org.dragon.ordermeal.userface.DialogCallBackReq;
import org.dragon.ordermeal.utils.AndroidUtils;

public class SettingActivity_059 extends BaseActivity {

	/**
	 * Handles the result of a third-party sign-out: what EXIT_THIRD_LOGIN with arg1
	 * EXIT_THIRD_LOGIN_SUSESS clears local login state, arg1 EXIT_THIRD_LOGIN_FAILED only shows a
	 * retry toast, and any other value is ignored.
	 */
	private Handler exitHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == ThirdLogin.EXIT_THIRD_LOGIN) {
				if (msg.arg1 == ThirdLogin.EXIT_THIRD_LOGIN_SUSESS) {
					T.showShort(context, "退出登录成功");
					exitLogin();
				} else if (msg.arg1 == ThirdLogin.EXIT_THIRD_LOGIN_FAILED) {
					T.showShort(context, "退出登录失败,请重试");
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// User fields are loaded before initTitleView reads user_id and loginType.
		getUserInformation();
		setContentViewItem(R.layout.j_activity_setting);
		initTitleView();
	}

	private void initTitleView() {
		setTitleName("设置");
		// A non-empty user_id shows the sign-out row, and an empty one hides it.
		if (!user_id.equals("")) {
			findViewById(R.id.lay_exit_log).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.lay_exit_log).setVisibility(View.GONE);
		}

		// The password row is only made visible here, for loginType 1, and no branch hides it
		// again.
		if (loginType == 1) {
			findViewById(R.id.lay_update_pass).setVisibility(View.VISIBLE);
		}
		// The version name gets a V prefix, so a name of 2.1 shows as V2.1.
		String versionCode = "V" + AndroidUtils.getAppVersionName(context);
		((TextView) findViewById(R.id.tv_version)).setText(versionCode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// User data is re-read and initTitleView re-run on each resume, so the rows follow any
		// change in login state made while this screen was paused.
		getUserInformation();
		initTitleView();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onExitClick(View v) {
		DialogUtil.getInstance().showDialog(context,
				99, "确认退出登录？", "取消", "确认",
				new DialogCallBackReq() {
					@Override
					public void upDateUI(BaseRequestBean bean) {
					}

					@Override
					public void rightClick(String flag) {
					}

					@Override
					public void leftClick(String flag) {
						// Only an online session with loginType 3, 4 or 5 is handed to ThirdLogin.
						// Offline sessions and other types fall through to the local sign-out.
						if (isOnLine) {
							L.e("........................Exit.....loginType......"+loginType);
							// third-party logins are signed out with their own login type
							switch (loginType) {
							case 3:
								ThirdLogin.getInstance(context, null).loginOut(
										3, exitHandler);
								return;
							case 4:
								ThirdLogin.getInstance(context, null).loginOut(
										4, exitHandler);
								return;
							case 5:
								ThirdLogin.getInstance(context, null).loginOut(
										5, exitHandler);
								return;
							}
						}
						// A started provider sign-out returns above: exitHandler logs out locally once it
						// succeeds, and a failure keeps the user logged in to retry.
						exitLogin();
					}
				});
	}

	private void exitLogin() {
		clearSharePre();
		// finish only schedules this activity to close, so the code below still runs and starts
		// the login screen.
		finish();
		LoginTransInfo loginTransInfo = new LoginTransInfo();
		// The login screen receives flag value 1 in the LoginTransInfo extra. SINGLE_TOP makes an
		// instance already on top receive the intent instead of a new one being created.
		loginTransInfo.setLoginAndExit("1");
		Intent intent = new Intent(context, LoginActivity_001.class);
		intent.putExtra("LoginTransInfo", loginTransInfo);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);

	}

	/**
	 * 清除Sharepre
	 */
	private void clearSharePre() {
		// Each profile key is overwritten with an empty string except login_type, which is
		// removed. Points and balance go back to 0, and IS_ONLINE goes to false. commit writes
		// synchronously, so the values are cleared before exitLogin starts the login screen.
		mSharePre = getSharedPreferences("user_share_preferences",
				MODE_PRIVATE);
		mSharePre.edit().putString("user_id", "").putString("username", "")
				.putString("type", "").putString("sex", "")
				.putString("name", "").putString("icon", "")
				.putString("email", "").putString("qq", "")
				.putString("create_time", "")
				.putString("identity_card", "")
				.putString("gx_areadata_id", "").putString("kemu_type", "")
				.putString("score", "").putString("provinceName", "")
				.putBoolean("IS_ONLINE", false).putString("jifen", "0")
				.remove("login_type")
				.putString("yue", "0").putString("password", "").commit();
	}

	public void onUpdatePassClick(View v) {
		AsyncTaskUtil.getInstance().startActivity(context,
				AddPasswordActivity.class, null, null);
	}
	
	public void onShareAppClick(View v) {
		new ShareGolove(context, ShareGolove.controller, "", "", "", 0).showCustomUI(true);
	}
	
	public void onUpdateAppClick(View v) {
		getCachesCofigInfo();
	}

	public void onSuggestionClick(View v) {
		AsyncTaskUtil.getInstance().startActivity(context,
				SuggestionActivity_060.class, null, null);
	}
	
	public void onAboutUsClick(View v) {
		AsyncTaskUtil.getInstance().startActivity(context,
				AboutUsActivity_061.class, null, null);
	}

	private void getCachesCofigInfo() {
		RequestBean bean = new RequestBean();
		bean.setMethodname("area/getConfigInfo");
		ConfigInfoReqBean request = new ConfigInfoReqBean();
		ConfigInfoBaseReqBean reqBean = new ConfigInfoBaseReqBean();
		reqBean.setApp_id("com.yang.gaokao");
		reqBean.setProductType("1");
		request.setBody(reqBean);
		bean.setBsrqBean(request);
		// The response is parsed as ConfigResBean and delivered to callback, which passes its body
		// to updateVersion.
		AsyncTaskUtil.getInstance().executeInterface(context, null, bean, null,
				callback, true, ConfigResBean.class);
	}
	
	ICallBack callback = new ICallBack() {
		@Override
		public void updateUI(Object resbean) {
			ConfigResBean resBean = (ConfigResBean) resbean;
			updateVersion(resBean.getBody());
		}
	};
	
	private void updateVersion(ConfigInfoResBean resBean) {
		GversionBaseResBean versionBean = resBean.getgGversion();
		// Both codes are parsed as integers, so a non-numeric value from either source throws
		// NumberFormatException. For example, current 12 against server 13 opens the upgrade
		// dialog, and 13 against 13 shows the up-to-date toast.
		int currVersionCode = Integer.parseInt(AndroidUtils.getAppVersionCode(context));
		int newVersionCode = Integer.parseInt(versionBean.getVerCode());
		// The value is final so the dialog callback below can capture it.
		final String apkPath = versionBean.getUrl();
		String currVersionName = AndroidUtils.getAppVersionName(context);
		String newVersionName = versionBean.getVerName();
		if (currVersionCode < newVersionCode) {
			DialogUtil.getInstance().showDialog(context,
					99,
					"当前应用版本为'" + currVersionName + "'，最新应用版本为'"
							+ newVersionName + "'，是否进行升级？", "立即更新", "不更新",
					new DialogCallBackReq() {
						@Override
						public void upDateUI(BaseRequestBean bean) {
						}

						@Override
						public void rightClick(String flag) {
							L.e("....................apkPath............."+apkPath);
							// The server-supplied URL is opened with ACTION_VIEW, so the download
							// is left to whichever app handles that URI.
							Uri uri = Uri.parse(apkPath);
							Intent in = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(in);
						}

						@Override
						public void leftClick(String flag) {
						}
					});
		} else {
			T.showLong(context, "已经是最新版本");
		}
	}
}
