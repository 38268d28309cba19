/*
 * Wraps invitation summary data under map and myPromotionUserMap, plus a success String; all start
 * null.
 */
package com.zalmenia.model;

public class MyShareUserModel {
	private MyShareUserMapModel map;
	private MyShareUserMapModel myPromotionUserMap;
	private String success;
	
	public MyShareUserMapModel getMap() {
		return map;
	}
	public String getSuccess() {
		return success;
	}
	/**
	 * Bean accessors expose myPromotionUserMap as the property userMap, so property-based mappers
	 * use that name.
	 */
	public MyShareUserMapModel getUserMap() {
		return myPromotionUserMap;
	}
	public void setMap(MyShareUserMapModel map) {
		this.map = map;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public void setUserMap(MyShareUserMapModel myPromotionUserMap) {
		this.myPromotionUserMap = myPromotionUserMap;
	}	
	
}
