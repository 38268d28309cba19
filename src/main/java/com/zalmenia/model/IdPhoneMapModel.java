/*
 * Holds a bound phone number.
 */
package com.zalmenia.model;

public class IdPhoneMapModel {
	/**
	 * Starts as an empty string, never null, unless it is filled with null.
	 */
	private String tel = ""; // 绑定的手机号

	public String getTel() {
		return tel;
	}
}
