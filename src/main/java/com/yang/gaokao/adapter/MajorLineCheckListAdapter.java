/*
 * Lists major score lines: specialtyType on top, then name, year and lowest score on the second
 * line.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.MajorlScoreLineBaseResBean;
import com.yang.gaokao.model.MajorlScoreLineResBean;

/**
 * Rows of MajorlScoreLineBaseResBean.
 */
public class MajorLineCheckListAdapter extends ListBaseAdapter<MajorlScoreLineBaseResBean> {

	public MajorLineCheckListAdapter(Context context, MajorlScoreLineResBean resBean) {
		super(resBean.getBody());
	}

	@Override
	protected void bind(MajorlScoreLineBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getSpecialtyType());
		// Null fields print as the text "null", because string concatenation converts them that
		// way.
		text2.setText(item.getName() + " " + item.getYear() + "年 最低分" + item.getScore());
	}
}
