/*
 * Empty class with no members; the response beans here extend com.bean.ResponseBean instead.
 */
package com.android.ordermeal.bean;

public class BaseResponseBean {
}
