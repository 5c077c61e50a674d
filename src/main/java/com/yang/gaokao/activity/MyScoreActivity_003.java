/*
 * Edits the stored score in three steps. onCreate fills the form from getUserInformation. The
 * subject buttons and SelectAreaActivity_058's result change kemu_type, gx_areadata_id and
 * provinceName, and onSaveClick checks and posts them. Only after a 200 answer does saveCallback
 * copy them into "user_share_preferences", so a failed save leaves the stored values as they were.
 */
package com.yang.gaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.bean.ResponseBean;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.HomeInfoBaseReqBean;
import com.yang.gaokao.model.HomeInfoReqBean;
import com.yang.gaokao.model.ScoreChooseSchTransBean;

/**
 * 我的分数: the subject, score and exam area of the logged-in user. When handed a
 * ScoreChooseSchTransBean it opens that bean's screen once the score is saved.
 */
public class MyScoreActivity_003 extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the views are filled, since score, provinceName and kemu_type come from
		// it.
		getUserInformation();
		setContentViewItem(R.layout.j_activity_my_score);
		setTitleName("我的分数");
		btnRightGone();
		((EditText) findViewById(R.id.et_score)).setText(score);
		((TextView) findViewById(R.id.tv_area_choose)).setText(provinceName);
		showKemu(kemu_type);
	}

	public void onArtClick(View v) {
		showKemu("1");
	}

	public void onSciClick(View v) {
		showKemu("2");
	}

	/**
	 * kemu_type holds the choice: "1" colours the art button and "2" the science one; any other
	 * value, such as "" for a new user, leaves both gray.
	 */
	private void showKemu(String type) {
		kemu_type = type;
		findViewById(R.id.btn_art_choose).setBackgroundColor(getResources().getColor(
				"1".equals(type) ? R.color.title_bg_color : R.color.btn_gray_pressed));
		findViewById(R.id.btn_sci_choose).setBackgroundColor(getResources().getColor(
				"2".equals(type) ? R.color.title_bg_color : R.color.btn_gray_pressed));
	}

	public void onChooseAreaClick(View v) {
		startActivityForResult(new Intent(context, SelectAreaActivity_058.class), 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is checked, not request code 0.
		if (resultCode == SelectAreaActivity_058.AreaResultCode
				&& data.getSerializableExtra("DropListBaseResBean") != null) {
			proBean = (DropListBaseResBean) data.getSerializableExtra("DropListBaseResBean");
			gx_areadata_id = proBean.getId();
			provinceName = proBean.getName();
			((TextView) findViewById(R.id.tv_area_choose)).setText(provinceName);
		}
	}

	public void onSaveClick(View v) {
		score = ((EditText) findViewById(R.id.et_score)).getText().toString().trim();
		// The checks run in the order score, area, subject, and the first empty one stops the save
		// with its toast.
		if ("".equals(score)) {
			T.showShort(context, "请输入您的成绩");
		} else if ("".equals(gx_areadata_id)) {
			T.showShort(context, "请选择地区");
		} else if ("".equals(kemu_type)) {
			T.showShort(context, "请选择科目类型");
		} else {
			HomeInfoBaseReqBean reqBean = new HomeInfoBaseReqBean();
			reqBean.setUser_id(user_id);
			reqBean.setGx_areadata_id(gx_areadata_id);
			reqBean.setKemu_type(kemu_type);
			reqBean.setScore(score);
			HomeInfoReqBean request = new HomeInfoReqBean();
			request.setBody(reqBean);
			RequestBean rb = new RequestBean();
			rb.setMethodname("myscore/editMyScore");
			rb.setBsrqBean(request);
			// ResponseBean has no exposed fields, so any 200 answer counts as success.
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, saveCallback, true,
					ResponseBean.class);
		}
	}

	/**
	 * Kept as a field so the callback reads the values that onSaveClick set once the answer
	 * arrives.
	 */
	ICallBack saveCallback = new ICallBack() {
		@Override
		public void updateUI(Object resbean) {
			// The in-memory fields are written, not anything from the server's answer.
			getSharedPreferences("user_share_preferences", MODE_PRIVATE).edit().putString("score", score)
					.putString("kemu_type", kemu_type).putString("gx_areadata_id", gx_areadata_id)
					.putString("provinceName", provinceName).commit();
			Bundle extras = getIntent().getExtras();
			if (extras != null && extras.containsKey("ScoreChooseSchTransBean")) {
				ScoreChooseSchTransBean transBean = (ScoreChooseSchTransBean) extras
						.getSerializable("ScoreChooseSchTransBean");
				// The whole incoming extras bundle, ScoreChooseSchTransBean included, is passed on
				// to the target screen.
				AsyncTaskUtil.getInstance().startActivity(context, transBean.getToClass(), null, extras);
			}
			finish();
		}
	};
}
