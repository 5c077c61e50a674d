/*
 * Empty class with no members; the request beans here extend com.bean.BaseRequestBean instead.
 */
package com.android.ordermeal.bean;

public class BaseRequestBean {
}
