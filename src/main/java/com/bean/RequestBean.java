/*
 * AsyncTaskUtil appends the path to the server base URL and sends the body as JSON, or as {} when
 * the body is null; these fields themselves carry no @Expose.
 */
package com.bean;

/**
 * One request: the server method name and the bean sent as its JSON body.
 */
public class RequestBean {
	private String methodname;
	private BaseRequestBean bsrqBean;

	public String getMethodname() {
		return methodname;
	}

	public void setMethodname(String methodname) {
		this.methodname = methodname;
	}

	public BaseRequestBean getBsrqBean() {
		return bsrqBean;
	}

	public void setBsrqBean(BaseRequestBean bsrqBean) {
		this.bsrqBean = bsrqBean;
	}
}
