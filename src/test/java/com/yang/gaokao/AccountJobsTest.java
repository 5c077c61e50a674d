/*
 * Drives the account screens through Robolectric, using AppTest helpers that open activities,
 * type, click and wait, plus a local server on port 18088 that also records each SMS code under
 * its phone number. Each test checks both what the screens show and what lands in the shared
 * preferences, such as user_id, score and login_type. Results between activities are handed back
 * by hand with receiveResult.
 */
package com.yang.gaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yang.gaokao.activity.AddPasswordActivity;
import com.yang.gaokao.activity.LoginActivity_001;
import com.yang.gaokao.activity.MainActivity;
import com.yang.gaokao.activity.MyScoreActivity_003;
import com.yang.gaokao.activity.RegisterActivity_002;
import com.yang.gaokao.activity.ScoreChooseSchActivity_013;
import com.yang.gaokao.activity.SelectAreaActivity_058;
import com.yang.gaokao.activity.SettingActivity_059;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.ScoreChooseSchTransBean;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Register, log in, my score, password and log out, against the replacement server. */
public class AccountJobsTest extends AppTest {
	/** The code the server sent to the phone by SMS, as the user reads it. */
	@SuppressWarnings("unchecked")
	private static String awaitCode(String phone) {
		// The server's SMS record is a map kept in the system properties. The test waits until the
		// map holds an entry for this phone, then reads it again to return it.
		await(() -> ((Map<String, String>) System.getProperties().get("gaokao.server.sms")).get(phone) != null);
		return ((Map<String, String>) System.getProperties().get("gaokao.server.sms")).get(phone);
	}

	@Test
	public void registerCreatesTheUserAndOpensMyScore() throws Exception {
		RegisterActivity_002 register = open(RegisterActivity_002.class, null);
		type(register, R.id.et_username, "13900000009");
		click(register, R.id.btn_send_verify);
		// The code recorded for this phone is typed into et_invitation.
		type(register, R.id.et_invitation, awaitCode("13900000009"));
		// The send button must show the 60-second countdown before the test goes on.
		await(() -> text(register, R.id.btn_send_verify).equals("60 秒"));
		type(register, R.id.et_password, "abcdef");
		type(register, R.id.et_password_confirm, "abcdef");
		clickText(register, "注册");
		openNext(register, MyScoreActivity_003.class);
		// Registering logs the new user in: an id, the username, vip "0", a create_time and
		// login_type 1 are stored.
		assertTrue(prefs().getString("user_id", "").length() > 0);
		assertEquals("13900000009", prefs().getString("username", ""));
		assertEquals("0", prefs().getString("vip", ""));
		assertTrue(prefs().getString("create_time", "").length() > 0);
		assertEquals(1, prefs().getInt("login_type", 0));
		// The code goes by SMS only: the server's answer to the app holds none.
		HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
				URI.create("http://localhost:18088/guser/getAuthCode")).POST(BodyPublishers.ofString(
				"{\"body\":{\"username\":\"13900000008\",\"type\":\"2\"}}")).build(), BodyHandlers.ofString());
		// The code that 13900000008 received must not appear in the raw answer to its own request.
		// The body doubles as the failure message, so a leak is visible.
		assertFalse(answer.body(), answer.body().contains(awaitCode("13900000008")));
	}

	@Test
	public void registerRefusesAWrongCodeAndAShortInvitation() {
		RegisterActivity_002 register = open(RegisterActivity_002.class, null);
		type(register, R.id.et_username, "13900000009");
		type(register, R.id.et_password, "abcdef");
		type(register, R.id.et_password_confirm, "abcdef");
		// No code was requested, so any typed code is refused and no activity is started.
		type(register, R.id.et_invitation, "123456");
		clickText(register, "注册");
		awaitToast("验证码不正确");
		assertNull(shadowOf(register).getNextStartedActivity());
		clickText(register, "邀请注册");
		assertEquals(View.VISIBLE, register.findViewById(R.id.lay_yqm).getVisibility());
		// Ten digits, one short of the eleven that the toast asks for.
		type(register, R.id.et_invitation_yao, "1380000000");
		clickText(register, "注册");
		awaitToast("请输入11位邀请码");
		// Neither refusal logs anyone in.
		assertEquals("", prefs().getString("user_id", ""));
	}

	@Test
	public void loginFromTheHomePageStoresTheUserAndOpensItsTarget() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// With no user stored, tapping lay_set_score leads to login first.
		click(home, R.id.lay_set_score);
		LoginActivity_001 login = openNext(home, LoginActivity_001.class);
		type(login, R.id.et_username, "13800000001");
		type(login, R.id.et_password, "wrong");
		clickText(login, "登录");
		// A wrong password stores nothing.
		awaitToast("用户名或密码错误");
		assertEquals("", prefs().getString("user_id", ""));
		type(login, R.id.et_password, "123456");
		clickText(login, "登录");
		openNext(login, MyScoreActivity_003.class);
		// The server's record for user 1 fills the preferences: score 580, province 河南, login_type
		// 1 and IS_ONLINE true.
		assertEquals("1", prefs().getString("user_id", ""));
		assertEquals("580", prefs().getString("score", ""));
		assertEquals("河南", prefs().getString("provinceName", ""));
		assertEquals(1, prefs().getInt("login_type", 0));
		assertTrue(prefs().getBoolean("IS_ONLINE", false));
		clickText(login, "注册");
		openNext(login, RegisterActivity_002.class);
	}

	/** 冲刺 with no score stored leads to my score, which saves the score and then opens the school list. */
	@Test
	public void myScoreSavesSubjectScoreAndAreaThenOpensTheSchoolList() {
		// User 4 has no score or area stored, so 冲刺 leads to my score.
		logIn("4", "13800000004", "", "", "", "", 1);
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		click(home, R.id.btn_cc);
		MyScoreActivity_003 myScore = openNext(home, MyScoreActivity_003.class);
		// btn_sci_choose picks the subject that is later stored as kemu_type "2".
		click(myScore, R.id.btn_sci_choose);
		type(myScore, R.id.et_score, "600");
		click(myScore, R.id.tv_area_choose);
		// Taken now so its intent can be replayed with the area's result below.
		ShadowActivity.IntentForResult request = shadowOf(myScore).getNextStartedActivityForResult();
		SelectAreaActivity_058 area = openNext(myScore, SelectAreaActivity_058.class);
		View wheel = area.findViewById(R.id.id_province);
		// Each pass drags up by a quarter of the wheel's height and rechecks, so the wheel keeps
		// stepping until 河南 shows.
		await(() -> {
			drag(wheel, -wheel.getHeight() / 4);
			return text(area, R.id.tv_province).equals("河南");
		});
		click(area, R.id.btn_right_click);
		assertEquals(SelectAreaActivity_058.AreaResultCode, shadowOf(area).getResultCode());
		// The area's result code and intent are handed back to my score by hand.
		shadowOf(myScore).receiveResult(request.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
		clickText(myScore, "保存");
		ScoreChooseSchActivity_013 schools = openNext(myScore, ScoreChooseSchActivity_013.class);
		// Saving from my score opens the school list with transType "2".
		assertEquals("2", ((ScoreChooseSchTransBean) schools.getIntent().getSerializableExtra("ScoreChooseSchTransBean"))
				.getTransType());
		assertEquals("600", prefs().getString("score", ""));
		assertEquals("2", prefs().getString("kemu_type", ""));
		// 河南 is stored as area id "2".
		assertEquals("2", prefs().getString("gx_areadata_id", ""));
		assertEquals("河南", prefs().getString("provinceName", ""));
		// Confirmed without turning the wheel, the area is the province the wheel shows first.
		SelectAreaActivity_058 first = open(SelectAreaActivity_058.class, null);
		await(() -> text(first, R.id.tv_province).equals("北京"));
		click(first, R.id.btn_right_click);
		// The result intent carries the chosen province as the extra DropListBaseResBean.
		assertEquals("北京", ((DropListBaseResBean) shadowOf(first).getResultIntent().getSerializableExtra(
				"DropListBaseResBean")).getName());
	}

	private static void drag(View view, float dy) {
		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		// The gesture is a down at the centre, a move by dy 10 ms later, then an up at the moved
		// point, all with metaState 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/** 修改密码 in settings: the code sent to the phone and a new password twice change the password. */
	@Test
	public void passwordChangeLetsTheUserLogInWithTheNewPassword() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		SettingActivity_059 settings = open(SettingActivity_059.class, null);
		click(settings, R.id.lay_update_pass);
		AddPasswordActivity password = openNext(settings, AddPasswordActivity.class);
		type(password, R.id.et_password, "654321");
		// The confirmation differs in its last digit, so the first submit is refused.
		type(password, R.id.et_passconfirm, "654322");
		clickText(password, "提交");
		awaitToast("两次输入密码不一致");
		type(password, R.id.et_passconfirm, "654321");
		click(password, R.id.btn_send_verify);
		String code = awaitCode("13800000001");
		// A code that cannot be the real one: "111111" when the real code is "000000", otherwise
		// "000000".
		type(password, R.id.et_invitation, "000000".equals(code) ? "111111" : "000000");
		clickText(password, "提交");
		awaitToast("验证码不正确");
		type(password, R.id.et_invitation, code);
		clickText(password, "提交");
		// A finishing activity is the sign of success, after which the new password is also stored
		// locally.
		await(password::isFinishing);
		assertEquals("654321", prefs().getString("password", ""));
		LoginActivity_001 login = open(LoginActivity_001.class, null);
		type(login, R.id.et_username, "13800000001");
		type(login, R.id.et_password, "654321");
		clickText(login, "登录");
		// Login finishing shows that the server took the new password.
		await(login::isFinishing);
	}

	@Test
	public void logoutAsksFirstThenClearsTheUserAndOpensLogin() {
		logIn("1", "13800000001", "580", "2", "2", "河南", 1);
		SettingActivity_059 settings = open(SettingActivity_059.class, null);
		click(settings, R.id.lay_exit_log);
		// Logout asks before doing anything.
		assertEquals("确认退出登录？", shadowOf(dialog()).getMessage().toString());
		// Here the positive button reads 取消, so pressing it keeps the user.
		press(AlertDialog.BUTTON_POSITIVE, "取消");
		assertEquals("1", prefs().getString("user_id", ""));
		click(settings, R.id.lay_exit_log);
		// The negative button reads 确认 and performs the logout.
		press(AlertDialog.BUTTON_NEGATIVE, "确认");
		// Both user_id and score are cleared.
		assertEquals("", prefs().getString("user_id", ""));
		assertEquals("", prefs().getString("score", ""));
		openNext(settings, LoginActivity_001.class);
		SettingActivity_059 again = open(SettingActivity_059.class, null);
		// Once no user is stored, a fresh settings screen hides the password and logout rows.
		assertEquals(View.GONE, again.findViewById(R.id.lay_update_pass).getVisibility());
		assertEquals(View.GONE, again.findViewById(R.id.lay_exit_log).getVisibility());
	}
}
