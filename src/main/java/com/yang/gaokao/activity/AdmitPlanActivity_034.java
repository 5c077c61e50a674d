/*
 * Lists the admission plan entries for one school passed in by the launching intent, with
 * pull-to-refresh and load-more. Every fetch goes through getData, which records the requested
 * mode in listState and calls zhaosheng/getZhaoSheng. The shared callback creates the adapter on
 * the first reply, and later replaces, appends or prepends rows according to listState. Tapping a
 * row opens the major details screen with that row's id and major name.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.ZhaoShengCheckListAdapter;
import com.yang.gaokao.appwidget.XListView;
import com.yang.gaokao.model.MajorDetailsTransBean;
import com.yang.gaokao.model.SchoolInfoTransBean;
import com.yang.gaokao.model.ZhaoShengBaseReqBean;
import com.yang.gaokao.model.ZhaoShengBaseResBean;
import com.yang.gaokao.model.ZhaoShengReqBean;
import com.yang.gaokao.model.ZhaoShengResBean;

public class AdmitPlanActivity_034 extends BaseActivity implements
		XListView.IXListViewListener {
	private XListView listView;
	private SchoolInfoTransBean schoolTransBean;
	private ZhaoShengCheckListAdapter adapter = null;
	/**
	 * Mode of the pending request: "0" is a fresh load, "1" fetches rows before the first one, and
	 * "2" fetches rows after the last one.
	 */
	private String listState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentViewItem(R.layout.j_activity_admit_plan);
		getUserInformation();
		// Must run before initView, which reads the school name from schoolTransBean.
		getTransData();
		initView();
		getData("0", "0");

	}

	private void getTransData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("SchoolInfoTransBean")) {
				schoolTransBean = (SchoolInfoTransBean) bundle
						.getSerializable("SchoolInfoTransBean");
			}
		}
	}

	private void initView() {
		setTitleName("招生计划");
		listView = (XListView) findViewById(R.id.lv_content);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				MajorDetailsTransBean transBean = new MajorDetailsTransBean();
				ZhaoShengBaseResBean itemBean = (ZhaoShengBaseResBean) arg0
						.getAdapter().getItem(arg2);
				Bundle bundle = new Bundle();
				transBean.setId(itemBean.getId());
				transBean.setMajorName(itemBean.getZhuanYe());
				bundle.putSerializable("MajorDetailsTransBean",
						transBean);
				AsyncTaskUtil.getInstance().startActivity(context,
						MajorDetailsActivity_028.class, null, bundle);
			}
		});

		((TextView) findViewById(R.id.tv_school_name)).setText(schoolTransBean
				.getSchoolName());
	}

	/**
	 * fid is the boundary row id taken from the list: the first row's id for mode "1", the last
	 * row's id for mode "2", and "0" for a fresh load.
	 */
	private void getData(String state, String fid) {
		listState = state;

		RequestBean rb = new RequestBean();
		rb.setMethodname("zhaosheng/getZhaoSheng");

		ZhaoShengReqBean request = new ZhaoShengReqBean();

		ZhaoShengBaseReqBean reqBean = new ZhaoShengBaseReqBean();
		reqBean.setUser_id(user_id);
		reqBean.setProvinceId(gx_areadata_id);
		reqBean.setName(schoolTransBean.getSchoolName());
		reqBean.setYear(currentYear);
		reqBean.setFid(fid);
		reqBean.setFstate(state);

		request.setBody(reqBean);
		request.setMd5("aaa");
		rb.setBsrqBean(request);

		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null,
				callback, true, ZhaoShengResBean.class);
	}

	ICallBack callback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			// Both loading indicators are stopped on every reply, whichever one started the
			// request.
			listView.stopLoadMore();
			listView.stopRefresh();
			ZhaoShengResBean resBean = (ZhaoShengResBean) resbean;
			if (resBean.getBody() != null) {
				// The first reply with a body builds the adapter whatever the mode; later replies
				// update it in place.
				if (adapter == null) {
					adapter = new ZhaoShengCheckListAdapter(context, resBean);
					listView.setAdapter(adapter);
				} else {
					if ("0".equals(listState)) {
						adapter.replaceData(resBean.getBody());
					} else if ("2".equals(listState)) {
						adapter.addData(resBean.getBody());
					} else if ("1".equals(listState)) {
						adapter.addDataAtFront(resBean.getBody());
					}
				}
			}
		}
	};

	@Override
	public void onRefresh() {
		// With no rows there is no boundary id, so the refresh indicator is simply stopped and no
		// request is sent.
		if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
			getData("1", adapter.getList().get(0).getId());
		} else {
			listView.stopRefresh();
		}
	}

	@Override
	public void onLoadMore() {
		if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
			getData("2", adapter.getList().get(adapter.getList().size() - 1)
					.getId());
		} else {
			listView.stopLoadMore();
		}
	}
}
