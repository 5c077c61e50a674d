/*
 * Each check change builds a SchoolIntroductionBaseReqBean from the stored user_id, this school id
 * and the new state, wraps it for school/focusSchool, and sends it through AsyncTaskUtil. The
 * label switches to 已关注 or back to 关注 only when the callback runs.
 */
package com.yang.gaokao.util;

import android.content.Context;
import android.widget.CompoundButton;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.bean.ResponseBean;
import com.yang.gaokao.model.SchoolIntroductionBaseReqBean;
import com.yang.gaokao.model.SchoolIntroductionReqBean;

/**
 * Follows or unfollows a school on the server when its 关注 box changes.
 */
public class FocusCheckBoxCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private Context context;
	private String schoolId;

	public FocusCheckBoxCheckedChangeListener(Context context, String schoolId) {
		this.context = context;
		this.schoolId = schoolId;
	}

	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		SchoolIntroductionBaseReqBean reqBean = new SchoolIntroductionBaseReqBean();
		// A missing user_id is sent as "". Mode 0 opens the preference file private to the app.
		reqBean.setUser_id(context.getSharedPreferences("user_share_preferences", 0).getString("user_id", ""));
		reqBean.setId(schoolId);
		reqBean.setState(isChecked ? "1" : "0");
		SchoolIntroductionReqBean request = new SchoolIntroductionReqBean();
		request.setBody(reqBean);
		RequestBean rb = new RequestBean();
		rb.setMethodname("school/focusSchool");
		rb.setBsrqBean(request);
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, new ICallBack() {
			@Override
			public void updateUI(Object resbean) {
				// The box is already toggled by this point; only its label waits for the callback.
				buttonView.setText(isChecked ? "已关注" : "关注");
			}
		}, true, ResponseBean.class);
	}
}
