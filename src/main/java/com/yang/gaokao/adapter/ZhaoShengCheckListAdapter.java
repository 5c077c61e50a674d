/*
 * Lists ZhaoShengBaseResBean entries: zhuanYe on top, then name, year and num joined with fixed
 * labels.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.ZhaoShengBaseResBean;
import com.yang.gaokao.model.ZhaoShengResBean;

/**
 * Rows of ZhaoShengBaseResBean.
 */
public class ZhaoShengCheckListAdapter extends ListBaseAdapter<ZhaoShengBaseResBean> {

	public ZhaoShengCheckListAdapter(Context context, ZhaoShengResBean resBean) {
		// A null body yields an empty list, not an error.
		super(resBean.getBody());
	}

	@Override
	protected void bind(ZhaoShengBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getZhuanYe());
		text2.setText(item.getName() + " " + item.getYear() + "年 计划招生" + item.getNum() + "人");
	}
}
