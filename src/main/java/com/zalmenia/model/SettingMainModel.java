/*
 * Pairs a SettingMainMapModel with a text success value; map starts null and getMap never creates
 * one.
 */
package com.zalmenia.model;

public class SettingMainModel {

	private SettingMainMapModel map = null;
	private String success = "";
	
	public SettingMainMapModel getMap() {
		return map;
	}
	public String getSuccess() {
		return success;
	}
	public void setMap(SettingMainMapModel map) {
		this.map = map;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	
	
}
