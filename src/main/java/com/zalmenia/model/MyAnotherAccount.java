/*
 * Pairs a UseAmountModel with a success flag; map starts null and success false, so check map for
 * null before reading it.
 */
package com.zalmenia.model;

public class MyAnotherAccount {
	private UseAmountModel map = null;
	private boolean success = false;
	
	public MyAnotherAccount(){}
		
	public UseAmountModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(UseAmountModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
