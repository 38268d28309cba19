/*
 * Response status: success flag, message, error code and text, and whether a pay password is set.
 */
package com.zalmenia.model;

public class ErrorMsgModel {
	/**
	 * False until setSuccess is called.
	 */
	private boolean success;
	private String msg;
	private String errorCode;
	private String errorMsg;
	/**
	 * Defaults to true, so a response that never sets it counts as having a pay password.
	 */
	private boolean isPayPwdSet = true; // 是否已设置支付密码

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean isPayPwdSet() {
		return isPayPwdSet;
	}

	public void setPayPwdSet(boolean isPayPwdSet) {
		this.isPayPwdSet = isPayPwdSet;
	}
}
