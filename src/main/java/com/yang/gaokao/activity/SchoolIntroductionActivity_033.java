/*
 * Requires a SchoolIntroductionTransBean extra and fires two requests with the same body, the user
 * id and the school id. The introduction answer goes to the left fragment, and the body of the
 * other-list answer goes to the right one. Each fragment is added before the requests start, so it
 * exists when a callback calls setData. The two tab handlers only swap the visibility of the two
 * containers.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.View;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.fragment.SchoolLeftDetailsFragment;
import com.yang.gaokao.fragment.SchoolRightSelectFragment;
import com.yang.gaokao.model.SchoolInfoTransBean;
import com.yang.gaokao.model.SchoolIntroductionBaseReqBean;
import com.yang.gaokao.model.SchoolIntroductionReqBean;
import com.yang.gaokao.model.SchoolIntroductionResBean;
import com.yang.gaokao.model.SchoolIntroductionTransBean;
import com.yang.gaokao.model.SchoolOtherListResBean;

/**
 * A school's page: its details on the left tab, its other items on the right one, and its
 * admission plans behind the 招生计划 title button.
 */
public class SchoolIntroductionActivity_033 extends BaseActivity {
	private SchoolIntroductionTransBean schoolTransBean;
	/**
	 * Created with the activity, so the same instances are both added and handed the data.
	 */
	private SchoolLeftDetailsFragment leftFragment = new SchoolLeftDetailsFragment();
	private SchoolRightSelectFragment rightFragment = new SchoolRightSelectFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills user_id, which request sends; it is an empty string when nobody is logged in.
		getUserInformation();
		schoolTransBean = (SchoolIntroductionTransBean) getIntent().getSerializableExtra(
				"SchoolIntroductionTransBean");
		setContentViewItem(R.layout.j_activity_school_introduction);
		setTitleName(schoolTransBean.getSchoolName());
		// btnRight exists only after setContentViewItem above.
		btnRight.setText("招生计划");
		btnRightClick.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SchoolInfoTransBean infoBean = new SchoolInfoTransBean();
				// Only the school name is handed to the plan screen.
				infoBean.setSchoolName(schoolTransBean.getSchoolName());
				Bundle bundle = new Bundle();
				bundle.putSerializable("SchoolInfoTransBean", infoBean);
				AsyncTaskUtil.getInstance().startActivity(context, AdmitPlanActivity_034.class, null, bundle);
			}
		});
		// Both are added at once; which one shows depends on the container visibility that the tab
		// handlers set.
		getSupportFragmentManager().beginTransaction().add(R.id.lay_left, leftFragment)
				.add(R.id.lay_right, rightFragment).commit();
		request("school/getSchoolIntroduction", new ICallBack() {
			@Override
			public void updateUI(Object resbean) {
				leftFragment.setData((SchoolIntroductionResBean) resbean);
			}
		}, SchoolIntroductionResBean.class);
		// Each request shows its own loading dialog, and the two answers may arrive in either
		// order.
		request("school/getSchoolOtherList", new ICallBack() {
			@Override
			public void updateUI(Object resbean) {
				rightFragment.setData(((SchoolOtherListResBean) resbean).getBody());
			}
		}, SchoolOtherListResBean.class);
	}

	/**
	 * Builds the shared body; only the method path, callback and result class differ between
	 * calls.
	 */
	private void request(String methodName, ICallBack callBack, Class<?> resClass) {
		SchoolIntroductionBaseReqBean reqBean = new SchoolIntroductionBaseReqBean();
		reqBean.setUser_id(user_id);
		reqBean.setId(schoolTransBean.getId());
		SchoolIntroductionReqBean request = new SchoolIntroductionReqBean();
		request.setBody(reqBean);
		RequestBean rb = new RequestBean();
		rb.setMethodname(methodName);
		rb.setBsrqBean(request);
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, callBack, true, resClass);
	}

	public void onLeftClick(View v) {
		findViewById(R.id.lay_left).setVisibility(View.VISIBLE);
		findViewById(R.id.lay_right).setVisibility(View.GONE);
	}

	public void onRightClick(View v) {
		findViewById(R.id.lay_left).setVisibility(View.GONE);
		findViewById(R.id.lay_right).setVisibility(View.VISIBLE);
	}
}
