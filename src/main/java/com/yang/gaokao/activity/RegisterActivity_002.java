/*
 * Registers a new account with a phone number, password, SMS verification code and an optional
 * 11-character invitation code. onGetVerifyClick asks for a code. When the reply has a body,
 * inviteCallback disables the send button and starts a background thread that posts one message
 * per second to handler. handler writes the remaining seconds on the button and re-enables it at
 * zero. onRegisterClick validates the form and sends guser/register; regCallback stores the
 * returned user in shared preferences, stops the countdown and opens MyScoreActivity_003.
 */
package com.yang.gaokao.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.model.InvitationResBean;
import com.yang.gaokao.model.RegisterBaseReqBean;
import com.yang.gaokao.model.RegisterBaseResBean;
import com.yang.gaokao.model.RegisterReqBean;
import com.yang.gaokao.model.RegisterResBean;
import com.yang.gaokao.util.Util;

public class RegisterActivity_002 extends BaseActivity
{
	private EditText etInvitationYao = null;
	private EditText etUsername = null;
	private EditText etPassword = null;
	private EditText etPassConfirm = null;
	private EditText etInvitationYan = null;	

	/**
	 * True while the invitation tab is selected; it makes the 11-character invitation code
	 * required and adds it to the request.
	 */
	private boolean hasYaoQing = false;
	
	/**
	 * Message.what tag that handler checks, so it reacts only to countdown messages.
	 */
	private static final int COUNT_DOWN_COUNT = 1212;
	public static final int COUNT_DOWN_SECONDS = 60;
	
	private Button btnSendVerify;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_register);
		
		getUserInformation();	
		
		this.initTitleView();//初始化标题栏
		this.initView();		
	}
	
	private void initTitleView(){
		setTitleName("注册");
		
		this.btnRightGone();
	}
	
	private void initView(){
		etInvitationYao = (EditText) findViewById(R.id.et_invitation_yao);
		etInvitationYan = (EditText) findViewById(R.id.et_invitation);
		etUsername = (EditText) findViewById(R.id.et_username);
		etPassword = (EditText) findViewById(R.id.et_password);
		etPassConfirm = (EditText) findViewById(R.id.et_password_confirm);
		btnSendVerify = (Button) findViewById(R.id.btn_send_verify);
	}
	
	/**
	 * Left tab: highlights the left underline, hides the invitation row and drops the invitation
	 * code requirement; onRightClick does the reverse.
	 */
	public void onLeftClick(View v){
		findViewById(R.id.view_leftLine).setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		findViewById(R.id.view_rightLine).setBackgroundColor(getResources().getColor(R.color.white));
		
		findViewById(R.id.lay_yqm).setVisibility(View.GONE);
		hasYaoQing = false;
	}
	public void onRightClick(View v){
		findViewById(R.id.view_leftLine).setBackgroundColor(getResources().getColor(R.color.white));
		findViewById(R.id.view_rightLine).setBackgroundColor(getResources().getColor(R.color.title_bg_color));
		
		findViewById(R.id.lay_yqm).setVisibility(View.VISIBLE);
		
		hasYaoQing = true;
	}
	
	ICallBack regCallback = new ICallBack()
	{

		@Override
		public void updateUI(Object resbean)
		{
			RegisterResBean resBean = (RegisterResBean) resbean;
			RegisterBaseResBean bean = resBean.getBody();
			// A null body leaves the screen as it is, so the user can correct the form and try
			// again.
			if(bean != null){

				// Dropping the counter to 0 makes a running countdown thread post a final 0, which
				// resets the button, and then leave its loop.
				countDownSeconds = 0;
				L.e("/.............bean.getId()..............."+bean.getId());
				// Mode 0 is private; commit writes synchronously, so the values are stored before
				// the next activity starts.
				SharedPreferences mSharePre = getSharedPreferences("user_share_preferences", 0);
				mSharePre.edit()
						.putString("user_id", bean.getId())
						.putString("username", bean.getUsername())
						.putString("create_time", bean.getCreate_time())
						.putString("vip", bean.getVip())
						.putInt("login_type", 1)
						.commit();
				AsyncTaskUtil.getInstance().startActivity(context, MyScoreActivity_003.class,null,null);
				finish();
			}			
		}
	};
	
	/**
	 * Written by the UI thread and decremented by the countdown thread, hence volatile.
	 */
	private volatile int countDownSeconds = COUNT_DOWN_SECONDS;//倒计时秒数   
	
	private Handler handler = new Handler() {   
        public void handleMessage(Message msg) {   
            if (msg.what == COUNT_DOWN_COUNT) {   
            	L.e("........msg.arg1+\" 秒\"........."+msg.arg1+" 秒");
            	btnSendVerify.setText(msg.arg1+" 秒");
                
                // Zero is the last message of a countdown; the button becomes clickable again so
                // another code can be requested.
                if (msg.arg1 == 0){
                	btnSendVerify.setText("重新发送");
                	btnSendVerify.setClickable(true);
                }
              }      
        }   
     }; 
	 
	 
	public void onRegisterClick(View v){
		String yaoQingCode = ""+etInvitationYao.getText().toString().trim();
		String yanZhengCode = ""+etInvitationYan.getText().toString().trim();
		userName = ""+etUsername.getText().toString().trim();
		passWord = ""+etPassword.getText().toString().trim();
		String passConfirm = ""+etPassConfirm.getText().toString().trim();
		// Checks run in order and only the first failing one is shown, e.g. a valid phone number
		// with a 5-character password stops at the password check.
		if(hasYaoQing && yaoQingCode.length() != 11){
			T.showShort(context, "请输入11位邀请码");
		}else if(!Util.isMobileNumber(userName)){
			T.showShort(context, "请输入正确的手机号");
		}else if(passWord.length() < 6){
			T.showShort(context, "请输入6-8位密码");
		}else if(!passWord.equals(passConfirm)){
			T.showShort(context, "两次输入密码必须一致");
		}else if(yanZhengCode.length() != 6){
			T.showShort(context, "请输入6位验证码");
		}else{
			RequestBean rb = new RequestBean();
			rb.setMethodname("guser/register");
			
			RegisterReqBean request = new RegisterReqBean();
			RegisterBaseReqBean baseReq = new RegisterBaseReqBean();
			
			if(hasYaoQing){
				baseReq.setInvitation(yaoQingCode);
			}
			
			baseReq.setUsername(userName);
			baseReq.setPassword(passWord);
			baseReq.setVerification(yanZhengCode);
			
			
			request.setMd5("aaaa");
			request.setBody(baseReq);
			
			rb.setBsrqBean(request);
			
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, regCallback, true, RegisterResBean.class);						
		}
		
	}
	
	private String userName,passWord;
	ICallBack inviteCallback = new ICallBack()
	{

		@Override
		public void updateUI(Object resbean)
		{
			InvitationResBean resBean = (InvitationResBean) resbean;
			// The button's clickable flag acts as a guard: while a countdown runs it is false, so
			// a second reply never starts another thread.
			if(resBean.getBody() != null && btnSendVerify.isClickable()){
				btnSendVerify.setClickable(false);
				
				new Thread(new Runnable(){   
		            @Override  
		            public void run() {   
		              // Starting at 60, each pass sleeps one second, posts the current value, then
		              // decrements, giving messages 60 down to 0 over about 61 seconds before the
		              // loop ends at -1.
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
		                --countDownSeconds;
		              }   
		            }   
		        }).start();   
			}
		}
		
	};
	
	public void onGetVerifyClick(View v){
		String username = ""+etUsername.getText().toString().trim();
		if(!Util.isMobileNumber(username)){
			T.showShort(context, "请输入正确的手机号");
		}else{
			// Reset before the request so a new countdown starts from 60 even after an earlier one
			// ended at -1.
			countDownSeconds = COUNT_DOWN_SECONDS;
			getInviteOrYanZhengCode(context, username,inviteCallback,"2");
		}
	}
}
