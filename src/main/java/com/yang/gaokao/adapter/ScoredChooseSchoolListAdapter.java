/*
 * Lists schools for a score: the name on top, then pici and lowest score below.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.ScoredSchoolListBaseResBean;
import com.yang.gaokao.model.ScoredSchoolListResBean;

/**
 * Rows of ScoredSchoolListBaseResBean.
 */
public class ScoredChooseSchoolListAdapter extends ListBaseAdapter<ScoredSchoolListBaseResBean> {

	public ScoredChooseSchoolListAdapter(Context context) {
		// A null list becomes an empty one, so the adapter can be attached before any data arrives
		// and filled later through replaceData or addData.
		super(null);
	}

	public ScoredChooseSchoolListAdapter(Context context, ScoredSchoolListResBean resBean) {
		super(resBean.getBody());
	}

	@Override
	protected void bind(ScoredSchoolListBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getName());
		text2.setText(item.getPici() + " 最低分" + item.getScore());
	}
}
