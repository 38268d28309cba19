/*
 * One activity item: id and lucky codes as strings, ticket count and redEnvelopeAmount as ints,
 * all defaulting to empty or 0.
 */
package com.zalmenia.model;

public class InstantKillItemModel {
	private String activitiesItemId = "";
	/**
	 * maxLuckyCode and userMaxLuckyCode are separate strings; nothing here compares or links them.
	 */
	private String maxLuckyCode = "";
	private int needZalmeniaTicketCount = 0;
	/**
	 * An int, so it holds whole units only; a fractional amount has to be rounded before
	 * setRedEnvelopeAmount.
	 */
	private int redEnvelopeAmount = 0;
	private String userMaxLuckyCode = "";

	public String getActivitiesItemId() {
		return activitiesItemId;
	}

	public String getMaxLuckyCode() {
		return maxLuckyCode;
	}

	public int getNeedZalmeniaTicketCount() {
		return needZalmeniaTicketCount;
	}

	public int getRedEnvelopeAmount() {
		return redEnvelopeAmount;
	}

	public String getUserMaxLuckyCode() {
		return userMaxLuckyCode;
	}

	public void setActivitiesItemId(String activitiesItemId) {
		this.activitiesItemId = activitiesItemId;
	}

	public void setMaxLuckyCode(String maxLuckyCode) {
		this.maxLuckyCode = maxLuckyCode;
	}

	public void setNeedZalmeniaTicketCount(int needZalmeniaTicketCount) {
		this.needZalmeniaTicketCount = needZalmeniaTicketCount;
	}

	public void setRedEnvelopeAmount(int redEnvelopeAmount) {
		this.redEnvelopeAmount = redEnvelopeAmount;
	}

	public void setUserMaxLuckyCode(String userMaxLuckyCode) {
		this.userMaxLuckyCode = userMaxLuckyCode;
	}
}
