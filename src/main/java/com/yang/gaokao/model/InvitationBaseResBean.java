/*
 * Serializable body with no fields; nothing can be read from it.
 */
package com.yang.gaokao.model;

import java.io.Serializable;

public class InvitationBaseResBean implements Serializable {
	private static final long serialVersionUID = 1L;
}
