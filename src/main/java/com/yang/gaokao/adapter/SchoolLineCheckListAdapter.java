/*
 * Lists school score lines: the name on top, then year, pici and lowest score below.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.SchoolScoreLineBaseResBean;
import com.yang.gaokao.model.SchoolScoreLineResBean;

/**
 * Rows of SchoolScoreLineBaseResBean.
 */
public class SchoolLineCheckListAdapter extends ListBaseAdapter<SchoolScoreLineBaseResBean> {

	public SchoolLineCheckListAdapter(Context context, SchoolScoreLineResBean resBean) {
		super(resBean.getBody());
	}

	@Override
	protected void bind(SchoolScoreLineBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getName());
		// Fields are joined with spaces and fixed labels; a null field prints as "null".
		text2.setText(item.getYear() + "年 " + item.getPici() + " 最低分" + item.getScore());
	}
}
