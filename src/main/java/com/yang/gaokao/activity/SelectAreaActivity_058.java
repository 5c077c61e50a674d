/*
 * Lets the user turn a province wheel and returns the chosen province as the activity result.
 * onCreate builds the views, registers this class on all three wheels, and starts the province
 * load. Its callback fills the province wheel and records the current entry. onChanged keeps
 * province and its label in step as the wheel turns. The confirm button then returns province.
 */
package com.yang.gaokao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.ordermeal.bean.BaseResponseBean;
import com.bean.ICallBack;
import com.way.util.T;
import com.yang.gaokao.R;
import com.yang.gaokao.model.DropListBaseResBean;
import com.yang.gaokao.model.DropListResBean;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import org.dragon.ordermeal.userface.DialogCallBackRes;

/**
 * 选择地区
 */
public class SelectAreaActivity_058 extends BaseActivity implements OnWheelChangedListener,View.OnClickListener{
	/**
	 * The result code sent back to the caller along with the chosen province.
	 */
	public static final int AreaResultCode=1012;
	private TextView tvProvince;
	private TextView tvCity;
	private TextView tvCountry;
	private WheelView mViewProvince;
	private WheelView mViewCity;
	private WheelView mViewDistrict;
	private List<DropListBaseResBean> proList;
	private DropListBaseResBean province;
	private DropListBaseResBean city;
	private DropListBaseResBean country;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewItem(R.layout.j_activity_select_area);
		initView();
		setUpListener();
		initProvinceData(callback,context);
	}
	private void initView(){
		setTitleName("切换省市");
		ivBtnRight.setVisibility(View.GONE);
		btnRight.setText("确定");
		// The title bar's right control is routed to this activity's onClick, which acts as
		// confirm.
		btnRightClick.setOnClickListener(this);
		tvProvince=(TextView) findViewById(R.id.tv_province);
		tvCity=(TextView) findViewById(R.id.tv_city);
		tvCountry=(TextView) findViewById(R.id.tv_country);
		mViewProvince = (WheelView) findViewById(R.id.id_province);
		mViewCity = (WheelView) findViewById(R.id.id_city);
		mViewDistrict = (WheelView) findViewById(R.id.id_district);
		
	}
	private void setUpListener() {
		// 添加change事件
		mViewProvince.addChangingListener(this);
		// 添加change事件
		mViewCity.addChangingListener(this);
		// 添加change事件
		mViewDistrict.addChangingListener(this);
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		// Only the province is returned: the one the wheel shows, first set when the list loads.
		intent.putExtra("DropListBaseResBean", province);
		setResult(AreaResultCode,intent);
		finish();
	}
	ICallBack callback = new ICallBack() {
		@Override
		public void updateUI(Object resbean) {
			DropListResBean resBean= (DropListResBean)resbean;
			if (resBean.getBody()!=null) {
				proList = resBean.getBody();
				mViewProvince.setViewAdapter(new ArrayWheelAdapter(context,proList));
				// An empty list still sets the adapter, but province stays null, and a confirm
				// then returns null.
				if (proList.size() > 0) {
					updateProvinceData();
				}
			}
		}
	};
	DialogCallBackRes callBack = new DialogCallBackRes() {
		
		@Override
		public void upDateUI(BaseResponseBean bean, int code) {
			
		}
		
		@Override
		public void upDateUI(DropListBaseResBean dropListBaseResBean, int code,
				int position) {
			T.showShort(context, dropListBaseResBean.getName());
		}
	};
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// Only province wheel changes update state. City and district changes do nothing.
		if (wheel == mViewProvince) {
			updateProvinceData();
		} else if (wheel == mViewCity) {
			
		}
	}
	private void updateProvinceData() {
		// The wheel's current index points into proList, the same list its adapter shows, so each
		// index maps to one entry.
		province = proList.get(mViewProvince.getCurrentItem());
		tvProvince.setText(province.getName());
	}
}
