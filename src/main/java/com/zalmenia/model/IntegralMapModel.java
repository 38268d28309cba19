/*
 * Wraps an IntegralPageInfoPageInfoModel payload with a success flag; map starts null and success
 * false until the setters run.
 */
package com.zalmenia.model;

public class IntegralMapModel {
	
	private IntegralPageInfoPageInfoModel map = null;
	private boolean success = false;

	public IntegralPageInfoPageInfoModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(IntegralPageInfoPageInfoModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

}
