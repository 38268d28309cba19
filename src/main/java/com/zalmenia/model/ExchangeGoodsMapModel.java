/*
 * Wraps an exchange result as a success flag, a message and an ExchangeGoodsModel payload. Until
 * set, success is false, msg is empty and map is null.
 */
package com.zalmenia.model;

public class ExchangeGoodsMapModel {
	private ExchangeGoodsModel map = null;
	private String msg = "";
	private boolean success = false;

	public ExchangeGoodsModel getMap() {
		return map;
	}

	public String getMsg() {
		return msg;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(ExchangeGoodsModel map) {
		this.map = map;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
