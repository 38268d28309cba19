/*
 * Wrapper pairing a success flag, false by default, with a BankListAnotherModel that stays null
 * until setMap is called.
 */
package com.zalmenia.model;

public class BankListMapModel {
	private BankListAnotherModel map = null;
	private boolean success = false;

	public BankListAnotherModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(BankListAnotherModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
