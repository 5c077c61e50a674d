/*
 * showDropListDialog uses the first upDateUI, with code 0 and the tapped row as position.
 */
package org.dragon.ordermeal.userface;

import com.android.ordermeal.bean.BaseResponseBean;
import com.yang.gaokao.model.DropListBaseResBean;

public interface DialogCallBackRes {
	public void upDateUI(DropListBaseResBean bean, int code, int position);

	public void upDateUI(BaseResponseBean bean, int code);
}
