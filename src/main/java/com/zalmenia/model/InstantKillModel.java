/*
 * Wrapper whose map starts as a new empty InstantKillMapModel, so getMap is non-null by default
 * while success starts false.
 */
package com.zalmenia.model;

public class InstantKillModel {
	private InstantKillMapModel map = new InstantKillMapModel();
	private boolean success = false;

	public InstantKillMapModel getMap() {
		return map;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setMap(InstantKillMapModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
