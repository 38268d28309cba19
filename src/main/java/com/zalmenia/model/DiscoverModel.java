/*
 * Top of the discover response, pairing a success flag with the DiscoverFindModel in map; map
 * stays null and success false until set.
 */
package com.zalmenia.model;

public class DiscoverModel {
	private DiscoverFindModel map;
	private boolean success;

	public DiscoverFindModel getMap() {
		return map;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setMap(DiscoverFindModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
