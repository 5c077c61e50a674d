/*
 * Lists school items by title, with a one-line preview of their content; setList swaps in a whole
 * new list.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.SchoolOtherListBaseResBean;

import java.util.List;

/**
 * Rows of SchoolOtherListBaseResBean: the title and the first line of the content.
 */
public class SchOtherListAdapter extends ListBaseAdapter<SchoolOtherListBaseResBean> {

	public SchOtherListAdapter(Context context, List<SchoolOtherListBaseResBean> list) {
		super(list);
	}

	public void setList(List<SchoolOtherListBaseResBean> list) {
		replaceData(list);
	}

	@Override
	protected void bind(SchoolOtherListBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getTitle());
		// split with limit 2 keeps only the text before the first newline, so "A\nB\nC" shows "A";
		// null content shows as empty.
		text2.setText(item.getContent() == null ? "" : item.getContent().split("\n", 2)[0]);
	}
}
