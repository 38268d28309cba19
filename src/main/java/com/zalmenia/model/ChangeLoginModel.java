/*
 * Read-only response holder: a nested map part plus a message, an error code and an error text,
 * all reached through getters.
 */
package com.zalmenia.model;

public class ChangeLoginModel {
	private ChangeLoginMapModel map;
	private String msg;
	private String errorCode;
	private String errorMsg;

	public ChangeLoginMapModel getMap() {
		return map;
	}

	public String getMsg() {
		return msg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
