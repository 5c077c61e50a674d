/*
 * DialogUtil.showScoreListDialog calls upDateUI with one item per column, and always passes 0 for
 * code and position.
 */
package com.yang.gaokao.util;

import com.yang.gaokao.model.DropListBaseResBean;

/**
 * Receives the three digits picked in the score dialog.
 */
public interface ScoreChooseCallBack {
	public void upDateUI(DropListBaseResBean fstBean, DropListBaseResBean secBean,
			DropListBaseResBean thirdBean, int code, int position);
}
