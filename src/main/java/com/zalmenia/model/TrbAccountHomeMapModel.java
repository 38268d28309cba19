/*
 * Response with an account-home model under map, a success flag and an error text.
 */
package com.zalmenia.model;

public class TrbAccountHomeMapModel {
	private TrbAccountHomeModel map;
	private boolean success;
	private String errorMsg;

	public TrbAccountHomeModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
