package com.yang.gaokao.util;

import com.yang.gaokao.model.QQLoginInfo;
import com.yang.gaokao.model.WBLoginInfo;
import com.yang.gaokao.model.WXLoginInfo;

/**
 * 第三方登录回调实体
 * 
 */
public interface ThirdLoginCallback {
	/**
	 * 登录回调函数
	 * 
	 * @param thirdLogintype
	 *            登录类型：3.新浪微博 4.微信 5.qq登录
	 */
	public void updateLoginData(int thirdLogintype, final WXLoginInfo wxBean, final WBLoginInfo wbBean,
			final QQLoginInfo qqBean);
}
