/*
 * Robolectric tests drive the settings and login screens through their rows, buttons, dialogs and
 * share panel, then check the resulting dialog text, toasts, started intents, popup state and
 * stored preferences. ThirdLogin keeps a static instance that the @Before step clears by
 * reflection, so no test inherits a third-party session from an earlier one. qqLikeLogin installs
 * a client package so the login screen sees that client, then waits for the stored login type.
 * observe wraps ShareGolove's share listener so the platform each share completes with is recorded
 * while the app's own listener still runs.
 */
package com.yang.gaokao;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.yang.gaokao.activity.AboutUsActivity_061;
import com.yang.gaokao.activity.LoginActivity_001;
import com.yang.gaokao.activity.SettingActivity_059;
import com.yang.gaokao.activity.SuggestionActivity_060;
import com.yang.gaokao.util.ShareGolove;
import com.yang.gaokao.util.ThirdLogin;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings and social jobs: update check, about, share, third-party log in and out. */
public class SettingsJobsTest extends AppTest {
	@Before
	public void resetThirdLogin() throws Exception {
		// The static field thirdLogin is set to null, so the next use of ThirdLogin builds a fresh
		// instance.
		field(ThirdLogin.class, "thirdLogin").set(null, null);
	}

	@Test
	public void updateCheckOffersTheServersNewerVersion() {
		SettingActivity_059 s = Robolectric.setupActivity(SettingActivity_059.class);
		clickText(s, "检查更新");
		// With the app's default package info, the dialog compares version '1.0' on the device
		// with '1.1' from the server.
		assertEquals("当前应用版本为'1.0'，最新应用版本为'1.1'，是否进行升级？", shadowOf(dialog()).getMessage());
		press(BUTTON_NEGATIVE, "不更新");
		// Declining the update must not start any activity.
		assertNull(shadowOf(s).getNextStartedActivity());
		clickText(s, "检查更新");
		// The second click opens a new dialog, and dialog() is called for it before a button is
		// pressed.
		dialog();
		press(BUTTON_POSITIVE, "立即更新");
		Intent download = shadowOf(s).getNextStartedActivity();
		// Accepting hands the APK download to a VIEW intent instead of downloading it inside the
		// app.
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertEquals("http://localhost:18088/download/gaokao.apk", download.getDataString());
	}

	/** The device holds version code 2 of the app, as high as the server's. */
	@Test
	public void updateCheckWithoutNewerVersionSaysLatest() throws Exception {
		// The app's own PackageInfo is reinstalled with versionCode 2, so the app reads 2 when it
		// checks its version.
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo app = pm.getPackageInfo("com.yang.gaokao", 0);
		app.versionCode = 2;
		shadowOf(pm).installPackage(app);
		clickText(Robolectric.setupActivity(SettingActivity_059.class), "检查更新");
		awaitToast("已经是最新版本");
	}

	@Test
	public void settingsRowsFollowTheStoredUserAndOpenAboutAndSuggestion() {
		SettingActivity_059 s = Robolectric.setupActivity(SettingActivity_059.class);
		assertEquals("V1.0", text(s, R.id.tv_version));
		// With no stored user, the log-out row stays hidden.
		assertEquals(View.GONE, s.findViewById(R.id.lay_exit_log).getVisibility());
		clickText(s, "关于我们");
		// openNext returns the activity of the given class that the click started, and its version
		// line is then checked.
		assertEquals("For Android V1.0", text(openNext(s, AboutUsActivity_061.class), R.id.tv_vision));
		clickText(s, "意见反馈");
		openNext(s, SuggestionActivity_060.class);
		logIn("3", "13800000003", "600", "1", "1", "北京", 5);
		// A new activity is set up so the rows are built from the user stored just before.
		s = Robolectric.setupActivity(SettingActivity_059.class);
		assertEquals(View.VISIBLE, s.findViewById(R.id.lay_exit_log).getVisibility());
		// The two logins differ only in their last value (5, then 1), and only the second shows
		// the change-password row.
		assertEquals(View.GONE, s.findViewById(R.id.lay_update_pass).getVisibility());
		logIn("3", "13800000003", "600", "1", "1", "北京", 1);
		s = Robolectric.setupActivity(SettingActivity_059.class);
		assertEquals(View.VISIBLE, s.findViewById(R.id.lay_update_pass).getVisibility());
	}

	@Test
	public void shareHandsEachPlatformToTheStandIn() throws Exception {
		SettingActivity_059 s = Robolectric.setupActivity(SettingActivity_059.class);
		List<SHARE_MEDIA> shared = new ArrayList<>();
		for (int id : new int[] { R.id.lay_qq, R.id.lay_kongjian, R.id.lay_weixin, R.id.lay_pyq, R.id.btn_cancel }) {
			clickText(s, "分享应用");
			PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			View view = panel.getContentView();
			assertTrue(panel.isShowing());
			WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getRootView().getLayoutParams();
			// Only the vertical gravity bits are compared, since the window's gravity may also
			// carry horizontal bits.
			assertEquals(Gravity.BOTTOM, lp.gravity & Gravity.VERTICAL_GRAVITY_MASK);
			// The hook goes on the panel shown in this round, before the click, so the share that
			// click starts is recorded.
			observe(view, shared);
			view.findViewById(id).performClick();
			// Every button, including cancel, must dismiss the panel.
			assertFalse(panel.isShowing());
		}
		// Cancel records nothing, so four platforms are expected, in the order of the clicks.
		assertEquals(Arrays.asList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE),
				shared);
	}

	@Test
	public void thirdLoginAsksToInstallTheMissingClient() {
		LoginActivity_001 login = Robolectric.setupActivity(LoginActivity_001.class);
		// No client packages are installed here, so each button only shows a toast.
		click(login, R.id.btn_qq);
		assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
		click(login, R.id.btn_weixin);
		assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
		click(login, R.id.btn_weibo);
		assertEquals("请先安装新浪微博", ShadowToast.getTextOfLatestToast());
		// The screen stays open after all three refusals.
		assertFalse(login.isFinishing());
	}

	@Test
	public void thirdLoginStoresTheNewUserWithThePlatformsType() {
		String[] clients = { "com.tencent.mobileqq", "com.tencent.mm", "com.sina.weibo" };
		int[] buttons = { R.id.btn_qq, R.id.btn_weixin, R.id.btn_weibo };
		String[] names = { "QQ用户", "WEIXIN用户", "SINA用户" };
		for (int i = 0; i < 3; i++) {
			// The login types are 5, 4 and 3 for the three buttons (5 - i); packages installed in
			// earlier rounds stay installed.
			LoginActivity_001 login = qqLikeLogin(clients[i], buttons[i], 5 - i);
			// Each third-party login makes a new user, so the ids come out as 6, 7 and 8.
			assertEquals(String.valueOf(6 + i), prefs().getString("user_id", ""));
			assertEquals(names[i], prefs().getString("username", ""));
			assertTrue(login.isFinishing());
		}
	}

	/** Logging out of QQ, then in again with QQ in the same run, finds the same user. */
	@Test
	public void thirdPartyLogoutThenQQLoginAgain() {
		qqLikeLogin("com.tencent.mobileqq", R.id.btn_qq, 5);
		SettingActivity_059 s = Robolectric.setupActivity(SettingActivity_059.class);
		click(s, R.id.lay_exit_log);
		// In this dialog the positive button carries the cancel label, so this press must leave
		// the user logged in.
		press(BUTTON_POSITIVE, "取消");
		assertNull(shadowOf(s).getNextStartedActivity());
		click(s, R.id.lay_exit_log);
		press(BUTTON_NEGATIVE, "确认");
		awaitToast("退出登录成功");
		assertTrue(ShadowToast.showedToast("解除QQ平台授权成功"));
		// Logging out stores an empty user id rather than removing the key; the null default would
		// show a removed key.
		assertEquals("", prefs().getString("user_id", null));
		LoginActivity_001 login = openNext(s, LoginActivity_001.class);
		click(login, R.id.btn_qq);
		// The login finishes asynchronously, so the test polls the preferences until user id 6
		// appears.
		await(() -> "6".equals(prefs().getString("user_id", "")));
		// The stored login type is again 5, the value that qqLikeLogin waited for with the QQ
		// button.
		assertEquals(5, prefs().getInt("login_type", 0));
		assertTrue(login.isFinishing());
	}

	/** Installs the client, logs in with its button on a new login screen and waits for the stored type. */
	private static LoginActivity_001 qqLikeLogin(String client, int button, int type) {
		// A PackageInfo that carries only the package name is enough for the login screen to count
		// the client as installed.
		PackageInfo info = new PackageInfo();
		info.packageName = client;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		LoginActivity_001 login = Robolectric.setupActivity(LoginActivity_001.class);
		click(login, button);
		// The login completes asynchronously, so the helper returns only after the expected type
		// has been stored.
		await(() -> prefs().getInt("login_type", 0) == type);
		return login;
	}

	/** Records the platform each share reaches the Umeng stand-in with, through the panel's own listener. */
	private static void observe(View panel, List<SHARE_MEDIA> shared) throws Exception {
		// The listener on the QQ row is an inner-class instance, and its this$0 field holds the
		// enclosing object that owns the share listener.
		Object click = shadowOf((View) panel.findViewById(R.id.lay_qq)).getOnClickListener();
		Object share = field(click.getClass(), "this$0").get(click);
		Field f = field(ShareGolove.class, "mShareListener");
		SnsPostListener own = (SnsPostListener) f.get(share);
		// The replacement forwards both callbacks to the original listener, so the app still
		// behaves as before the hook.
		f.set(share, new SnsPostListener() {
			public void onStart() {
				own.onStart();
			}

			public void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity) {
				// The platform is added before the original listener runs, so the list follows the
				// order in which shares complete.
				shared.add(platform);
				own.onComplete(platform, status, entity);
			}
		});
	}
}
