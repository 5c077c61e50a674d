/*
 * Lets the logged-in user set a password for their phone-number account. onGetAuthCodeClick asks
 * for a verification code. When the reply has a body, the send button is disabled and a background
 * thread counts countDownSeconds down, posting each value to the handler, which updates the button
 * text on the main thread. onRegisterClick checks the inputs and posts them to
 * guser/forgotPassword. Its callback stops the countdown, stores the credentials in shared
 * preferences and closes the screen.
 */
package com.yang.gaokao.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.bean.ResponseBean;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.model.FindPasswordBaseReqBean;
import com.yang.gaokao.model.FindPasswordReqBean;
import com.yang.gaokao.model.InvitationResBean;
import com.yang.gaokao.util.Util;

public class AddPasswordActivity extends BaseActivity {

	private TextView tvUsername;
	private EditText etPassword;
	private EditText etPassConfirm;
	private EditText etInvitation;
	private String password;
	private Button btnSendVerify;
	/**
	 * Message code that marks countdown ticks; the handler ignores messages with any other code.
	 */
	private static final int COUNT_DOWN_COUNT = 1212;
	public static final int COUNT_DOWN_SECONDS = 60;

	/**
	 * Runs on the main thread, so the worker thread never touches the button directly. An arg1 of
	 * 0 is the last tick, which restores the resend label and makes the button clickable again.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == COUNT_DOWN_COUNT) {
				L.e("........msg.arg1+\" 秒\"........." + msg.arg1 + " 秒"); 
				btnSendVerify.setText(msg.arg1 + " 秒");
				if (msg.arg1 == 0) {
					btnSendVerify.setText("重新发送");
					btnSendVerify.setClickable(true);
				}
			}
		};
	};

	ICallBack addPassCallback = new ICallBack() {
		@Override
		public void updateUI(Object resbean) {
			// Setting zero makes the countdown thread post one final 0 tick and then leave its
			// loop, so the send button is re-enabled.
			countDownSeconds = 0; 
			SharedPreferences mSharePre = getSharedPreferences(
					"user_share_preferences", Context.MODE_PRIVATE);
			// login_type is stored as 1 alongside the new credentials, and commit writes them
			// synchronously before the activity closes.
			mSharePre.edit().putString("username", username)
					.putString("password", password).putInt("login_type",  1).commit();
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_add_password);
		getUserInformation();
		initView();
		setData();
	}

	private void initView() {
		setTitleName("添加密码");
		tvUsername = (TextView) findViewById(R.id.tv_username);
		etPassword = (EditText) findViewById(R.id.et_password);
		etPassConfirm = (EditText) findViewById(R.id.et_passconfirm);
		etInvitation = (EditText) findViewById(R.id.et_invitation);
		btnSendVerify = (Button) findViewById(R.id.btn_send_verify);
	}

	private void setData() {
		tvUsername.setText(username);
	}

	public void onRegisterClick(View v) {
		password = etPassword.getText().toString().trim() + "";
		String passConfirm = etPassConfirm.getText().toString().trim() + "";
		String yanzhengCode = etInvitation.getText().toString().trim() + "";

		// Checks run in order and only the first failure is shown. The auth code is sent as typed,
		// with no local check.
		if (!Util.isMobileNumber(username)) {
			T.showShort(context, "请核对手机号码");

		} else if (TextUtils.isEmpty(password)) {
			T.showShort(context, "请输入密码");
		} else if (!password.equals(passConfirm)) {
			T.showShort(context, "两次输入密码不一致");
		} else {
			RequestBean rb = new RequestBean();
			rb.setMethodname("guser/forgotPassword");
			FindPasswordReqBean request = new FindPasswordReqBean();
			FindPasswordBaseReqBean reqBean = new FindPasswordBaseReqBean();
			reqBean.setUser_id(user_id);
			reqBean.setUsername(username);
			reqBean.setAuthCode(yanzhengCode);
			reqBean.setPassword(password);
			request.setBody(reqBean);
			rb.setBsrqBean(request);
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb,
					null, addPassCallback, true, ResponseBean.class);
		}

	}

	/**
	 * Volatile because the countdown thread decrements it while UI callbacks reset it to 60 or 0.
	 */
	private volatile int countDownSeconds = COUNT_DOWN_SECONDS;

	public void onGetAuthCodeClick(View v) {
		countDownSeconds = COUNT_DOWN_SECONDS;

		getInviteOrYanZhengCode(context, username, inviteCallback, 0 + "");
	}

	ICallBack inviteCallback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			InvitationResBean resBean = (InvitationResBean) resbean;

			// The clickable check stops a second countdown thread from starting while one is
			// already running.
			if (resBean.getBody() != null && btnSendVerify.isClickable()) {
				btnSendVerify.setClickable(false);

				new Thread() {
					public void run() {
						// Example: starting at 60, the ticks show 60, 59 … 0 about one second
						// apart, 61 messages in all. The value then reaches -1 and the loop ends.
						while (countDownSeconds >= 0) {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = Message.obtain();
							msg.what = COUNT_DOWN_COUNT;
							msg.arg1 = countDownSeconds;
							handler.sendMessage(msg);
							countDownSeconds--;
						}
					};
				}.start();
			}
		}
	};
}
