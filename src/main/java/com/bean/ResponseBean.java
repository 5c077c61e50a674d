/*
 * Empty base, used directly as the parse class when only success matters, as in the score save.
 */
package com.bean;

import java.io.Serializable;

/**
 * Base of every response bean that the server's JSON answer is parsed into.
 */
public class ResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
