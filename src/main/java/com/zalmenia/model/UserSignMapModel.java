/*
 * Pairs a success flag with a UserSignModel held in map. A new instance has map null and success
 * false, so check map for null before reading it.
 */
package com.zalmenia.model;

public class UserSignMapModel {

	private UserSignModel map;
	private boolean success;

	public UserSignMapModel() {
		this.map = null;
		this.success = false;
	}

	public UserSignModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(UserSignModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
