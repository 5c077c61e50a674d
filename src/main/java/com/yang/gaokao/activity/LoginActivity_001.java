/*
 * Builds a login request either from the typed phone and password or from a third-party profile,
 * and both paths meet in login. That method posts the request and, on success, writes the returned
 * user into "user_share_preferences" for BaseActivity.getUserInformation to read. Third-party
 * logins go through ThirdLogin, which answers by calling updateLoginData on this screen. After
 * saving, the screen forwards to the target screen if one was handed in, then closes itself.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.bean.AsyncTaskUtil;
import com.bean.BaseRequestBean;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.model.QQLoginInfo;
import com.yang.gaokao.model.RegisterBaseReqBean;
import com.yang.gaokao.model.RegisterBaseResBean;
import com.yang.gaokao.model.RegisterReqBean;
import com.yang.gaokao.model.RegisterResBean;
import com.yang.gaokao.model.ThirdLoginBaseReqBean;
import com.yang.gaokao.model.ThirdLoginReqBean;
import com.yang.gaokao.model.WBLoginInfo;
import com.yang.gaokao.model.WXLoginInfo;
import com.yang.gaokao.util.ThirdLogin;
import com.yang.gaokao.util.ThirdLoginCallback;

/**
 * 登录: phone and password, or QQ, WeChat and Weibo. After a login it opens the screen that
 * Util.StartActivityWithLogin handed it ("toClass", with "toBundle").
 */
public class LoginActivity_001 extends BaseActivity implements ThirdLoginCallback {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_login);
		setTitleName("登录");
		btnRightGone();
	}

	public void onLoginClick(View v) {
		RegisterBaseReqBean reqBean = new RegisterBaseReqBean();
		// Both fields are trimmed, and empty values are sent unchanged with no check here.
		reqBean.setUsername(((EditText) findViewById(R.id.et_username)).getText().toString().trim());
		reqBean.setPassword(((EditText) findViewById(R.id.et_password)).getText().toString().trim());
		RegisterReqBean request = new RegisterReqBean();
		request.setBody(reqBean);
		login("guser/login", request, 1);
	}

	public void onRegisterClick(View v) {
		AsyncTaskUtil.getInstance().startActivity(context, RegisterActivity_002.class, null, null);
	}

	public void onQQClick(View v) {
		ThirdLogin.getInstance(context, this).qq();
	}

	public void onWeiXinClick(View v) {
		ThirdLogin.getInstance(context, this).wx();
	}

	public void onWeiBoClick(View v) {
		ThirdLogin.getInstance(context, this).wb();
	}

	@Override
	public void updateLoginData(int thirdLogintype, WXLoginInfo wxBean, WBLoginInfo wbBean, QQLoginInfo qqBean) {
		ThirdLoginBaseReqBean reqBean = new ThirdLoginBaseReqBean();
		// The numeric type goes into the body as a string and is also passed to login, which
		// stores it as login_type.
		reqBean.setType(thirdLogintype + "");
		// The first non-null profile wins, WeChat checked before Weibo; when both are null, the QQ
		// bean is used.
		if (wxBean != null) {
			reqBean.setUid(wxBean.getUid());
			reqBean.setName(wxBean.getNickname());
		} else if (wbBean != null) {
			reqBean.setUid(wbBean.getUid());
			reqBean.setName(wbBean.getScreen_name());
		} else {
			reqBean.setUid(qqBean.getUid());
			reqBean.setName(qqBean.getScreen_name());
		}
		ThirdLoginReqBean request = new ThirdLoginReqBean();
		request.setBody(reqBean);
		login("guser/thirdLogin", request, thirdLogintype);
	}

	/** login_type: 1 phone, 3 Weibo, 4 WeChat, 5 QQ. */
	private void login(String methodName, BaseRequestBean request, final int type) {
		RequestBean rb = new RequestBean();
		rb.setMethodname(methodName);
		rb.setBsrqBean(request);
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, new ICallBack() {
			@Override
			public void updateUI(Object resbean) {
				RegisterBaseResBean bean = ((RegisterResBean) resbean).getBody();
				// commit writes synchronously, so the saved user is in place before the next
				// screen reads it in its onCreate.
				getSharedPreferences("user_share_preferences", MODE_PRIVATE).edit()
						.putString("user_id", bean.getId()).putString("username", bean.getUsername())
						.putString("create_time", bean.getCreate_time()).putString("vip", bean.getVip())
						.putString("score", bean.getScore()).putString("kemu_type", bean.getKemu_type())
						.putString("gx_areadata_id", bean.getGx_areadata_id())
						.putString("provinceName", bean.getProvinceName()).putInt("login_type", type)
						.putBoolean("IS_ONLINE", true).commit();
				// Without this extra the login simply closes back to the screen below it.
				Class<?> toClass = (Class<?>) getIntent().getSerializableExtra("toClass");
				if (toClass != null) {
					AsyncTaskUtil.getInstance().startActivity(context, toClass, null,
							getIntent().getBundleExtra("toBundle"));
				}
				// finish runs after startActivity, so the target screen opens over whatever was
				// below the login screen.
				finish();
			}
		}, true, RegisterResBean.class);
	}
}
