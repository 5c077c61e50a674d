/*
 * Lists batches by name and score line, and sets the optional alert view once, at construction.
 */
package com.yang.gaokao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.gaokao.model.SimulateRegisterBaseResBean;

import java.util.List;

/**
 * Rows of the batches the score reaches; tvAlert (may be null) tells when it reaches none.
 */
public class SimulateRegisterListAdapter extends ListBaseAdapter<SimulateRegisterBaseResBean> {

	public SimulateRegisterListAdapter(Context context, List<SimulateRegisterBaseResBean> list, TextView tvAlert) {
		super(list);
		if (tvAlert != null) {
			// Tests the copied list, so a null list also counts as empty; later replaceData calls
			// leave the alert unchanged.
			if (this.list.isEmpty()) {
				tvAlert.setText("您的分数未达到任何批次线");
				tvAlert.setVisibility(View.VISIBLE);
			} else {
				tvAlert.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void bind(SimulateRegisterBaseResBean item, TextView text1, TextView text2) {
		text1.setText(item.getName());
		text2.setText("分数线：" + item.getScore());
	}
}
