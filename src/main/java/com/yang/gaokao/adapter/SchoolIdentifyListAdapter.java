/*
 * Lists school entries by name alone and leaves the second line blank.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.SchoolIdentifyBaseResBean;
import com.yang.gaokao.model.SchoolIdentifyResBean;

/**
 * Rows of SchoolIdentifyBaseResBean.
 */
public class SchoolIdentifyListAdapter extends ListBaseAdapter<SchoolIdentifyBaseResBean> {

	public SchoolIdentifyListAdapter(Context context, SchoolIdentifyResBean resBean) {
		super(resBean.getBody());
	}

	@Override
	protected void bind(SchoolIdentifyBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getName());
		// Set on every call, so every row, recycled or not, has an empty second line.
		text2.setText("");
	}
}
