/*
 * Shows classmates with the same score. onCreate fills the subject, score and creation-time header
 * and loads the first page of myscore/getSameScoreStu. Pull-to-refresh and load-more send the id
 * of the first or last listed item as fid. listState records which kind of request was sent, so
 * callback knows whether to replace, prepend or append the returned rows.
 */
package com.yang.gaokao.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.bean.AsyncTaskUtil;
import com.bean.ICallBack;
import com.bean.RequestBean;
import com.yang.gaokao.R;
import com.yang.gaokao.adapter.FriendListAdapter;
import com.yang.gaokao.appwidget.XListView;
import com.yang.gaokao.model.FriendListResBean;
import com.yang.gaokao.model.SameScoreStuBaseReqBean;
import com.yang.gaokao.model.SameScoreStuReqBean;

public class SameScoreFriendActivity_040 extends BaseActivity implements
		XListView.IXListViewListener {

	private XListView listView;
	private FriendListAdapter adapter;
	
	/**
	 * "0" replaces, "1" prepends, anything else appends; set by initData just before each request
	 * and read when a reply arrives.
	 */
	private String listState;

	ICallBack callback = new ICallBack() {

		@Override
		public void updateUI(Object resbean) {
			FriendListResBean resBean = (FriendListResBean) resbean;
			if (resBean.getBody() != null) {
				// The first reply with a body creates the adapter, whatever listState is.
				if (adapter == null) {
					adapter = new FriendListAdapter(context, resBean);
					listView.setAdapter(adapter);
				}else{
					if ("0".equals(listState)) {// 正常添加的时候
						adapter.replaceData(resBean.getBody());
					}else if ("1".equals(listState)) {// 前面添加
						adapter.addDataAtFront(resBean.getBody());
					}else{// 最后添加的时候
						adapter.addData(resBean.getBody());
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getUserInformation();
		setContentViewItem(R.layout.j_activity_same_score_friend);
		initView();
		initData("0", "0");

	}

	private void initView() {
		setTitleName("同分同学");
		String kemuType = "--";
		// kemu_type "1" shows 文科, "2" shows 理科, and any other value shows "--".
		if ("1".equals(kemu_type)) {
			kemuType = "文科";
		} else if ("2".equals(kemu_type)) {
			kemuType = "理科";
		} 
		((TextView)findViewById(R.id.tv_kemu)).setText("科目："+kemuType);
		if (!score.equals("")) {
			((TextView)findViewById(R.id.tv_score)).setText("成绩："+score+"分");
		}
		if (!create_time.equals("")) {
			((TextView)findViewById(R.id.tv_create_time)).setText("创建时间："+create_time);
		}
		
		listView = (XListView) findViewById(R.id.lv_content);
		listView.setPullLoadEnable(true);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
	}

	private void initData(String fid, String state) {
		listState = state;
		// Both pull indicators are closed at once instead of waiting for the reply.
		listView.stopLoadMore();
		listView.stopRefresh();
		RequestBean rb = new RequestBean();
		rb.setMethodname("myscore/getSameScoreStu");

		SameScoreStuReqBean request = new SameScoreStuReqBean();
		SameScoreStuBaseReqBean reqBean = new SameScoreStuBaseReqBean();

		reqBean.setUser_id(user_id);
		reqBean.setState(state);
		reqBean.setFid(fid);

		request.setBody(reqBean);
		request.setMd5("aaa");
		rb.setBsrqBean(request);
		AsyncTaskUtil.getInstance().executeInterface(context, null, rb, null,
				callback, true, FriendListResBean.class);
	}

	@Override
	public void onRefresh() {
		listView.stopRefresh();
		if (adapter != null) {
			// With no adapter or an empty list there is no anchor id, so refresh does nothing.
			if (adapter.getPhoneList().size() > 0) {
				initData(adapter.getPhoneList().get(0).getId(), "1");
			}
		}
	}

	@Override
	public void onLoadMore() {
		listView.stopLoadMore();
		if (adapter != null) {
			if (adapter.getPhoneList().size() > 0) {
				// Uses the last item's id as the anchor, e.g. a list of 20 rows sends the id at
				// index 19 with state "2".
				initData(adapter.getPhoneList()
								.get(adapter.getPhoneList().size() - 1)
								.getId(), "2");
			}
		}

	}
}
