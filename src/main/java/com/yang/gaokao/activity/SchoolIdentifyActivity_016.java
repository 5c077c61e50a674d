/*
 * Checks whether a school name belongs to a recognised institution. onSchoolSearchClick sends the
 * trimmed name with user_id to school/getSchoolTableList and hides the previous result. callback
 * treats any non-empty body as a match, showing a black confirmation and the matching schools;
 * otherwise it shows a red warning. Tapping a listed school passes its id, name and state to
 * SchoolIntroductionActivity_033.
 */
package com.yang.gaokao.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.L;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.SchoolIdentifyListAdapter;
import com.yang.gaokao.model.SchoolIdentifyBaseReqBean;
import com.yang.gaokao.model.SchoolIdentifyBaseResBean;
import com.yang.gaokao.model.SchoolIdentifyReqBean;
import com.yang.gaokao.model.SchoolIdentifyResBean;
import com.yang.gaokao.model.SchoolIntroductionTransBean;

public class SchoolIdentifyActivity_016 extends BaseActivity{
	private SchoolIdentifyListAdapter adapter;
	private ListView listView;
	private TextView tvIdentifyResult;
	/**
	 * Set by each search click and read by callback to build the result sentence.
	 */
	private String schoolName;//查询学校名称
	
	private RelativeLayout layListTitle;

	@SuppressLint("ResourceAsColor")
	ICallBack callback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			SchoolIdentifyResBean resBean = (SchoolIdentifyResBean) resbean;
			// A null body and an empty body both count as no match; the list and its header then
			// stay hidden from viewGone.
			if (resBean.getBody() != null && resBean.getBody().size()>0) {
				tvIdentifyResult.setText(schoolName+"是国家正规院校。");
				tvIdentifyResult.setTextColor(getResources().getColor(R.color.black));
				adapter = new SchoolIdentifyListAdapter(context, resBean);
				listView.setAdapter(adapter);

				tvIdentifyResult.setVisibility(View.VISIBLE);
				listView.setVisibility(View.VISIBLE);
				layListTitle.setVisibility(View.VISIBLE);
			} else {
				tvIdentifyResult.setText(schoolName+"是假大学，谨防上当受骗！");
				tvIdentifyResult.setTextColor(getResources().getColor(R.color.reg_red));
				tvIdentifyResult.setVisibility(View.VISIBLE);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUserInformation();
		setContentViewItem(R.layout.j_activity_school_identify);
		setTitleView();
	}
	
	private void setTitleView(){
		setTitleName("真假大学查询");
		listView = (ListView)findViewById(R.id.lv_content);
		tvIdentifyResult = (TextView)findViewById(R.id.tv_identify_result);
		layListTitle = (RelativeLayout)findViewById(R.id.lay_listTitle);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				SchoolIntroductionTransBean schoolTransBean=new SchoolIntroductionTransBean();
				// The row is read from the adapter by the tapped position arg2, so the bean
				// matches what the user touched.
				SchoolIdentifyBaseResBean itemBean = (SchoolIdentifyBaseResBean)arg0.getAdapter().getItem(arg2);
				schoolTransBean.setId(itemBean.getId());
				schoolTransBean.setSchoolName(itemBean.getName());
				schoolTransBean.setState(itemBean.getState());
				L.e("........arg2..................."+arg2+".................");
				L.e("........arg3..................."+arg3+".................");
				L.e("........id..................."+itemBean.getId()+".................");
				Bundle bundle=new Bundle();
				bundle.putSerializable("SchoolIntroductionTransBean",schoolTransBean);
				AsyncTaskUtil.getInstance().startActivity(context, SchoolIntroductionActivity_033.class,null,bundle);
			}
		});
	}
	
	/**
	 * The list is removed from the layout, while the result text and header only become invisible
	 * and keep their space.
	 */
	private void viewGone(){
		listView.setVisibility(View.GONE);
		tvIdentifyResult.setVisibility(View.INVISIBLE);
		layListTitle.setVisibility(View.INVISIBLE);
	}

	public void onSchoolSearchClick(View v) {
		schoolName = ((EditText) findViewById(R.id.et_school_name)).getText().toString().trim()+"";// 要查询的院校名称
		// Empty input shows a toast and sends nothing.
		if("".equals(schoolName)){
			T.showShort(context, "请输入要查询的院校名称");
		}else{
			RequestBean rb = new RequestBean();
			rb.setMethodname("school/getSchoolTableList");
			
			SchoolIdentifyReqBean request = new SchoolIdentifyReqBean();
			SchoolIdentifyBaseReqBean reqBean = new SchoolIdentifyBaseReqBean();
			
			reqBean.setUser_id(user_id);
			reqBean.setName(schoolName);
			
			request.setBody(reqBean);
			rb.setBsrqBean(request);
			AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null, callback, true, SchoolIdentifyResBean.class);
			// Hides the old result right after the request is queued, so the previous answer is
			// not shown beside the new search.
			viewGone();
		}
		
	}
	

}
