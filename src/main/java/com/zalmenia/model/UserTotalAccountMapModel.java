/*
 * Pairs a success flag with an AnotherUserTotalAccountModel held in map; a new instance has map
 * null and success false.
 */
package com.zalmenia.model;

public class UserTotalAccountMapModel {
	private AnotherUserTotalAccountModel map;
	private boolean success;

	public UserTotalAccountMapModel() {
		this.map = null;
		this.success = false;
	}

	public AnotherUserTotalAccountModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * The parameter is named userTotalAccount, but it is stored in map and returned by getMap().
	 */
	public void setMap(AnotherUserTotalAccountModel userTotalAccount) {
		this.map = userTotalAccount;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
