/*
 * Result holding a token map, a success flag, a message and an error text; map starts null and
 * success false.
 */
package com.zalmenia.model;

public class ForgetPayPwdModel {
	private ForgetPayPwdMapModel map;
	private boolean success;
	private String msg;
	private String errorMsg;

	public ForgetPayPwdMapModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMsg() {
		return msg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
