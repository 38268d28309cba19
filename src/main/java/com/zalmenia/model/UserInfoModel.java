/*
 * A user's real name and user id, as plain strings with getters and setters.
 */
package com.zalmenia.model;

public class UserInfoModel {
	private String realName;
	private String userId;

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
