/*
 * Wraps a banner list with a success flag; map starts null and success false, since neither field
 * has an initializer.
 */
package com.zalmenia.model;

public class MyPointsMapModel {
	private MyPointsBannerListModel map;
	private boolean success;	
	
	public MyPointsBannerListModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(MyPointsBannerListModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
