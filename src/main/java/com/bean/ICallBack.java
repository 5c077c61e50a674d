/*
 * Callback that AsyncTaskUtil calls only with an answer parsed from HTTP 200.
 */
package com.bean;

/**
 * Receives the parsed response bean of a request, on the main thread.
 */
public interface ICallBack {
	public void updateUI(Object resbean);
}
