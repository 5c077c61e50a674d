/*
 * Searches admission plans by province, school name and arts or science category. The user picks a
 * province from a drop-down list and toggles the category buttons, which store "1" or "2" in
 * kemu_type, then searches. getData sends the request with its mode kept in listState, and the
 * callback fills or updates the list and shows how many majors came back. Pull-to-refresh and
 * load-more reuse getData with the first or last row id, and tapping a row opens the major details
 * screen.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.ordermeal.bean.BaseResponseBean;
import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.ZhaoShengCheckListAdapter;
import com.yang.gaokao.appwidget.XListView;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.MajorDetailsTransBean;
import com.yang.gaokao.model.ZhaoShengBaseReqBean;
import com.yang.gaokao.model.ZhaoShengBaseResBean;
import com.yang.gaokao.model.ZhaoShengReqBean;
import com.yang.gaokao.model.ZhaoShengResBean;

import org.dragon.ordermeal.business.DialogUtil;
import org.dragon.ordermeal.userface.DialogCallBackRes;

public class AdmitPlanCheckActivity_020 extends BaseActivity implements
		XListView.IXListViewListener {
	private XListView listView;
	private Button btnArt;
	private Button btnSci;

	private ZhaoShengCheckListAdapter adapter = null;
	private TextView tvTitle;
	private String schoolName;
	private String listState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before initView, which reads kemu_type to choose which category is highlighted
		// first.
		getUserInformation();
		setContentViewItem(R.layout.j_activity_admit_plan_check);
		initView();
	}

	private void initView() {
		setTitleName("招生计划查询");
		listView = (XListView) findViewById(R.id.lv_content);
		listView.setXListViewListener(this);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true); 
		btnArt = (Button) findViewById(R.id.btn_art_choose);
		btnSci = (Button) findViewById(R.id.btn_sci_choose);
		// "2" preselects science. Any other value preselects arts and rewrites kemu_type to "1".
		if (kemu_type.equals("2")) {
			onSciClick(btnSci);
		} else {
			onArtClick(btnArt);
		}

		tvTitle = (TextView) findViewById(R.id.tv_title);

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
	}

	/**
	 * The selected button gets the title color with white text and the other turns gray. kemu_type
	 * changes only locally until the next search sends it.
	 */
	public void onArtClick(View v) {
		btnArt.setBackgroundColor(getResources().getColor(
				R.color.title_bg_color));
		btnArt.setTextAppearance(context, R.style.text_white_30px);
		btnSci.setBackgroundColor(getResources().getColor(
				R.color.btn_gray_pressed));
		btnSci.setTextAppearance(context, R.style.text_gray_30px);
		kemu_type = 1 + "";
	}

	public void onSciClick(View v) {
		btnSci.setBackgroundColor(getResources().getColor(
				R.color.title_bg_color));
		btnSci.setTextAppearance(context, R.style.text_white_30px);
		btnArt.setBackgroundColor(getResources().getColor(
				R.color.btn_gray_pressed));
		btnArt.setTextAppearance(context, R.style.text_gray_30px);
		kemu_type = 2 + "";
	}

	/**
	 * Shows proLists as a drop-down; the user's choice comes back through proCallback.
	 */
	public void onChooseAreaClick(View v) {
		DialogUtil.getInstance().showDropListDialog("", context, proLists,
				proCallback);
	}

	/**
	 * Only the overload with a position does anything. It copies the chosen item's id and name
	 * into gx_areadata_id and provinceName, which the search reads.
	 */
	DialogCallBackRes proCallback = new DialogCallBackRes() {

		@Override
		public void upDateUI(BaseResponseBean bean, int code) {

		}

		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			proBean = dropListBaseResBean;
			gx_areadata_id = proBean.getId();
			provinceName = proBean.getName();
			((TextView) findViewById(R.id.tv_area_choose))
					.setText(provinceName);
		}
	};

	public void onSchoolSearchClick(View v) {
		schoolName = ((EditText) findViewById(R.id.et_school_name)).getText()
				.toString().trim()
				+ "";
		// The province is checked before the school name, so only one prompt shows at a time. A
		// valid search always starts a fresh load with mode "0" and fid "0".
		if (TextUtils.isEmpty(provinceName)) {
			T.showShort(context, "请选择地区");
		} else if (TextUtils.isEmpty(schoolName)) {
			T.showShort(context, "请输入要查询的院校名称");
		} else {
			getData("0", "0");
		}
	}

	/**
	 * Unlike the single-school screen, this request carries the category and sets no year.
	 */
	private void getData(String state, String fid) {
		listState = state;
		RequestBean rb = new RequestBean();
		rb.setMethodname("zhaosheng/getZhaoSheng");

		ZhaoShengReqBean request = new ZhaoShengReqBean();

		ZhaoShengBaseReqBean reqBean = new ZhaoShengBaseReqBean();
		reqBean.setUser_id(user_id);
		reqBean.setKeLei(kemu_type);
		reqBean.setProvinceId(gx_areadata_id);
		reqBean.setName(schoolName);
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
			listView.stopLoadMore();
			listView.stopRefresh();
			ZhaoShengResBean resBean = (ZhaoShengResBean) resbean;
			if (resBean.getBody() != null) {
				if (adapter == null) {
					adapter = new ZhaoShengCheckListAdapter(context, resBean);
					listView.setAdapter(adapter);
					// The count is the size of this reply only; appends and prepends leave the
					// title unchanged.
					tvTitle.setText("计划招生" + resBean.getBody().size() + "个专业");
				} else {
					if ("0".equals(listState)) {
						adapter.replaceData(resBean.getBody());
						tvTitle.setText("计划招生" + resBean.getBody().size() + "个专业");
					} else if ("2".equals(listState)) {
						adapter.addData(resBean.getBody());
					} else {
						adapter.addDataAtFront(resBean.getBody());
					}
				}
			}
		}
	};

	@Override
	public void onRefresh() { 
		// Refresh asks for rows before the first row's id; with an empty list it just stops the
		// indicator.
		if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
			getData("1", adapter.getList().get(0).getId());
		} else {
			listView.stopRefresh();
		}
	}

	@Override
	public void onLoadMore() { 
		// Load-more pages from the last row's id. For example, with 20 rows it sends the id at
		// index 19 in mode "2".
		if (adapter != null && adapter.getList() != null && adapter.getList().size() > 0) {
			getData("2", adapter.getList().get(adapter.getList().size() - 1)
					.getId());
		} else {
			listView.stopLoadMore();
		}
	}
}
