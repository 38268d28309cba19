/*
 * Serializable holder of a mobile number, so it can be put in an Intent or Bundle.
 */
package com.zalmenia.model;

import java.io.Serializable;

public class FindFirstMapModel implements Serializable {
	private static final long serialVersionUID = 1L;
	private String mobile;

	public String getMobile() {
		return mobile;
	}
}
