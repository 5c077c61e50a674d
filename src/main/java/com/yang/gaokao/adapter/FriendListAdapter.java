/*
 * Shows each friend as two lines: the username on top, and the score wrapped in fixed labels
 * below.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.widget.TextView;

import com.yang.gaokao.model.FriendListBaseResBean;
import com.yang.gaokao.model.FriendListResBean;

import java.util.List;

/**
 * Rows of FriendListBaseResBean.
 */
public class FriendListAdapter extends ListBaseAdapter<FriendListBaseResBean> {

	public FriendListAdapter(Context context, FriendListResBean resBean) {
		// A null body gives an empty adapter, because the base constructor turns null into an
		// empty list.
		super(resBean.getBody());
	}

	public List<FriendListBaseResBean> getPhoneList() {
		return list;
	}

	@Override
	protected void bind(FriendListBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getUsername());
		text2.setText("成绩：" + item.getScore() + "分");
	}
}
