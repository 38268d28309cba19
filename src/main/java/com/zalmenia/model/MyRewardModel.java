/*
 * Wraps commission data under two keys, awards and map, both of type MyRewardMapModel, with a
 * success value kept as a String; all three start null.
 */
package com.zalmenia.model;

public class MyRewardModel {
	private MyRewardMapModel awards;
	private MyRewardMapModel map;
	private String success;
	
	public MyRewardMapModel getAwards() {
		return awards;
	}
	public MyRewardMapModel getMap() {
		return map;
	}
	public String getSuccess() {
		return success;
	}
	public void setAwards(MyRewardMapModel awards) {
		this.awards = awards;
	}
	public void setMap(MyRewardMapModel map) {
		this.map = map;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	
}
