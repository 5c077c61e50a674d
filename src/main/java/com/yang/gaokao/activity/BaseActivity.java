/*
 * Gives every screen three shared services. setContentViewItem wraps a layout in a common title
 * bar with a back button, getUserInformation copies the stored user from "user_share_preferences"
 * into protected fields, and the request helpers post through AsyncTaskUtil. Subclasses call
 * getUserInformation before reading user fields, and setContentViewItem before the title and
 * right-button helpers, because those views are looked up there. Every screen also fetches the
 * province list when it is created.
 */
package com.yang.gaokao.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.DropListResBean;
import com.yang.gaokao.model.GetDropListBaseReqBean;
import com.yang.gaokao.model.GetDropListReqBean;
import com.yang.gaokao.model.GetDropListResBean;
import com.yang.gaokao.model.InvitationBaseReqBean;
import com.yang.gaokao.model.InvitationReqBean;
import com.yang.gaokao.model.InvitationResBean;

import java.util.Calendar;
import java.util.List;

/**
 * Base of the app's screens: the title frame, the stored user and the shared lists.
 */
public class BaseActivity extends FragmentActivity {
	protected Context context;
	protected SharedPreferences mSharePre;
	protected String user_id, username, score, kemu_type, gx_areadata_id, provinceName, create_time;
	protected String currentYear;
	protected int loginType;
	protected boolean isOnLine;
	/**
	 * Filled asynchronously by the province request in onCreate; it is null until that answer
	 * arrives and stays null if the request fails.
	 */
	protected List<DropListBaseResBean> proLists;
	protected DropListBaseResBean proBean;
	protected View btnRightClick;
	protected TextView btnRight;
	protected ImageView ivBtnRight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// Runs on every screen's creation, with no dialog, so each subclass starts its own fetch.
		initProvinceData(new ICallBack() {
			@Override
			public void updateUI(Object resbean) {
				proLists = ((DropListResBean) resbean).getBody();
			}
		}, context);
	}

	/** Shows the title frame with the screen's layout in its content area. */
	public void setContentViewItem(int layoutResID) {
		setContentView(R.layout.j_activity_base);
		// The base layout becomes the content, and the screen's own layout is inflated into
		// lay_base_content as a child.
		LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(R.id.lay_base_content));
		// These fields are null until this runs; btnRightGone dereferences btnRightClick, so it
		// must come after this method.
		btnRightClick = findViewById(R.id.btn_right_click);
		btnRight = (TextView) findViewById(R.id.btn_right);
		ivBtnRight = (ImageView) findViewById(R.id.iv_btn_right);
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void setTitleName(String title) {
		((TextView) findViewById(R.id.tv_base_title)).setText(title);
	}

	public void btnRightGone() {
		btnRightClick.setVisibility(View.GONE);
	}

	/** Reads the stored user; every value is "" when nobody is logged in. */
	public void getUserInformation() {
		// Reads what LoginActivity_001 and MyScoreActivity_003 write to this same file; without a
		// user, loginType is 0 and isOnLine is false.
		mSharePre = getSharedPreferences("user_share_preferences", MODE_PRIVATE);
		user_id = mSharePre.getString("user_id", "");
		username = mSharePre.getString("username", "");
		score = mSharePre.getString("score", "");
		kemu_type = mSharePre.getString("kemu_type", "");
		gx_areadata_id = mSharePre.getString("gx_areadata_id", "");
		provinceName = mSharePre.getString("provinceName", "");
		create_time = mSharePre.getString("create_time", "");
		loginType = mSharePre.getInt("login_type", 0);
		isOnLine = mSharePre.getBoolean("IS_ONLINE", false);
		// currentYear comes from the device clock, not from the stored user.
		currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}

	/** Asks the server to send a code to the phone: type "2" registers it, "0" changes its password. */
	public void getInviteOrYanZhengCode(Context context, String mobile, ICallBack callBack, String type) {
		InvitationBaseReqBean reqBean = new InvitationBaseReqBean();
		reqBean.setUsername(mobile);
		reqBean.setType(type);
		InvitationReqBean request = new InvitationReqBean();
		request.setBody(reqBean);
		RequestBean rb = new RequestBean();
		rb.setMethodname("guser/getAuthCode");
		rb.setBsrqBean(request);
		// Shows the loading dialog, unlike the drop-list and province calls.
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, callBack, true,
				InvitationResBean.class);
	}

	/** Loads a drop list: "3" school provinces, "4" batches, "5" school attributes, "6" years. */
	public void initDropListData(String type, Context context, ICallBack callBack) {
		GetDropListBaseReqBean reqBean = new GetDropListBaseReqBean();
		reqBean.setType(type);
		GetDropListReqBean request = new GetDropListReqBean();
		request.setBody(reqBean);
		RequestBean rb = new RequestBean();
		rb.setMethodname("area/getDropList");
		rb.setBsrqBean(request);
		// The answer always parses into GetDropListResBean, whatever the type code.
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, callBack, false,
				GetDropListResBean.class);
	}

	public void initProvinceData(ICallBack callBack, Context context) {
		RequestBean rb = new RequestBean();
		rb.setMethodname("area/getProvince");
		// No body is set, so AsyncTaskUtil posts {}.
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, callBack, false,
				DropListResBean.class);
	}
}
