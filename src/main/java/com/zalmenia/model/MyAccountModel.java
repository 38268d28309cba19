/*
 * Wraps an account summary with a success flag; map stays null and success false until their
 * setters run, so check map for null before reading it.
 */
package com.zalmenia.model;

public class MyAccountModel {
	private MyAccountMapModel map = null;
	private boolean success = false;
	
	public MyAccountMapModel getMap() {
		return map;
	}
	public boolean getSuccess() {
		return success;
	}
	public void setMap(MyAccountMapModel map) {
		this.map = map;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
}
