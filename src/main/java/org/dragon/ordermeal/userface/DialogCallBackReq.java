/*
 * DialogUtil.showDialog calls rightClick or leftClick with the code as text, and never calls
 * upDateUI.
 */
package org.dragon.ordermeal.userface;

import com.android.ordermeal.bean.BaseRequestBean;

public interface DialogCallBackReq {
	public void upDateUI(BaseRequestBean bean);

	public void rightClick(String flag);

	public void leftClick(String flag);
}
