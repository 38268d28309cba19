/*
 * Read-only result: a success flag that is false by default, a message, an error code and an error
 * text.
 */
package com.zalmenia.model;

public class IdAuthModel {
	private boolean success;
	private String msg;
	private String errorCode;
	private String errorMsg;

	public boolean isSuccess() {
		return success;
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
