/*
 * Read-only response with the phone map plus a message, an error code and an error text; map stays
 * null until filled.
 */
package com.zalmenia.model;

public class IdPhoneModel {
	private IdPhoneMapModel map;
	private String msg;
	private String errorCode;
	private String errorMsg;

	public IdPhoneMapModel getMap() {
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
