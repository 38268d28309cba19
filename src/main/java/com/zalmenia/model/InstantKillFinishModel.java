/*
 * Wrapper with a success flag, a message and a map. map starts as a fresh empty
 * InstantKillFinishMapModel, so getMap is non-null by default even though the item inside it is
 * still null.
 */
package com.zalmenia.model;

public class InstantKillFinishModel {

	private InstantKillFinishMapModel map = new InstantKillFinishMapModel();
	private boolean success = false;
	private String msg = "";
	
	public InstantKillFinishMapModel getMap() {
		return map;
	}

	public String getMsg() {
		return msg;
	}

	public boolean getSuccess() {
		return success;
	}

	public void setMap(InstantKillFinishMapModel map) {
		this.map = map;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
