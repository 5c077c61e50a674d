/*
 * Requests simulated application data for the user's year, score, province and subject type, then
 * lists the results. onCreate loads user fields and the layout before initData sends the async
 * request. The callback then fills the list from the response body.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.SimulateRegisterListAdapter;
import com.yang.gaokao.model.SimulateRegisterBaseReqBean;
import com.yang.gaokao.model.SimulateRegisterReqBean;
import com.yang.gaokao.model.SimulateRegisterResBean;

public class SimulateRegisterActivity_024 extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUserInformation();
		setContentViewItem(R.layout.j_activity_simulate_register);
		initTitleView();
		initData();
	}

	private void initTitleView() {
		setTitleName("模拟填报");
	}
	
	private void initData() {
		RequestBean rb = new RequestBean();
		rb.setMethodname("smregister/getSimulateRegister");
		SimulateRegisterReqBean request = new SimulateRegisterReqBean();
		SimulateRegisterBaseReqBean reqBean = new SimulateRegisterBaseReqBean();
		reqBean.setYear(currentYear);
		reqBean.setScore(score);
		reqBean.setProvinceId(gx_areadata_id);
		reqBean.setKemuType(kemu_type);
		request.setBody(reqBean);
		rb.setBsrqBean(request);
		// The response is parsed into SimulateRegisterResBean and handed to callback below.
		AsyncTaskUtil.getInstance().executeInterface(context, null,rb, null, callback, true, SimulateRegisterResBean.class);
	}
	
	ICallBack callback = new ICallBack() {
		
		@Override
		public void updateUI(Object resbean) {
			SimulateRegisterResBean resBean = (SimulateRegisterResBean) resbean;
			ListView lvSimulateRegister = (ListView) findViewById(R.id.lv_get_integration_list);
			// The adapter gets both the response body and the alert TextView. Each response builds
			// a fresh adapter that replaces the list's previous one.
			SimulateRegisterListAdapter adapter = new SimulateRegisterListAdapter(context, resBean.getBody(), (TextView) findViewById(R.id.tv_alert));
			lvSimulateRegister.setAdapter(adapter);
		}
	};
	
}
