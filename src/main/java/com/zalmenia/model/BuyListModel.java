/*
 * Bean for one purchase entry with nine String fields, including channel, item and user ids, user
 * name in two forms, amount in two forms, a date and a phone string. It has no logic beyond
 * accessors.
 */
package com.zalmenia.model;

public class BuyListModel {
	/**
	 * Every field starts as "", so getters return empty text rather than null until set.
	 */
	private String channel = "";
	private String itemId = "";
	private String userId = "";
	private String userName = "";
	/**
	 * userNameEncry is stored apart from userName, and neither setter updates the other.
	 */
	private String userNameEncry = "";
	/**
	 * amount and amountStr are both Strings set independently, and the class never parses or
	 * formats either one.
	 */
	private String amount = "";
	private String amountStr = "";
	private String createDateStr = "";
	private String telStr = "";

	public String getAmount() {
		return amount;
	}

	public String getAmountStr() {
		return amountStr;
	}

	public String getChannel() {
		return channel;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getItemId() {
		return itemId;
	}

	public String getTelStr() {
		return telStr;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserNameEncry() {
		return userNameEncry;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setTelStr(String telStr) {
		this.telStr = telStr;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserNameEncry(String userNameEncry) {
		this.userNameEncry = userNameEncry;
	}
}
