/*
 * Lists simulated-registration batches. onCreate sends smregister/getSimulateRegister once for the
 * year "2015", and callback shows the reply body in the list.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.SimulateRegisterListAdapter;
import com.yang.gaokao.model.SimulateRegisterBaseReqBean;
import com.yang.gaokao.model.SimulateRegisterReqBean;
import com.yang.gaokao.model.SimulateRegisterResBean;

public class SchoolAutoRecommendActivity_044 extends BaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentViewItem(R.layout.j_activity_simulate_register);
		
		initTitleView();
		initData();
	}
	
	private void initTitleView(){
		setTitleName("选择批次");
	}
	

	ICallBack callback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			SimulateRegisterResBean resBean = (SimulateRegisterResBean) resbean;
			ListView lvSimulateRegister = (ListView) findViewById(R.id.lv_get_integration_list);
			// A new adapter is built for each reply, replacing any earlier list contents; the
			// third argument is passed as null.
			SimulateRegisterListAdapter adapter = new SimulateRegisterListAdapter(context, resBean.getBody(),null);
			lvSimulateRegister.setAdapter(adapter);

		}
	};
	
	private void initData() {
		RequestBean rb = new RequestBean();
		rb.setMethodname("smregister/getSimulateRegister");

		SimulateRegisterReqBean request = new SimulateRegisterReqBean();
		SimulateRegisterBaseReqBean reqBean = new SimulateRegisterBaseReqBean();
		// The year is a fixed value here, so every visit requests the same data.
		reqBean.setYear("2015");

		request.setBody(reqBean);
		rb.setBsrqBean(request);
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null,
				callback, true, SimulateRegisterResBean.class);
	}
}
