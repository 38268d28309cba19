/*
 * Plain holder for one repaying item on the platform: id, title, amount, interest, repayment
 * period and its unit, buyer count, yearly rate and a channel value. Every field is a String that
 * starts empty, so the getters return an empty string rather than null until a setter stores null.
 * Nothing is parsed or checked, and unlike some sibling models this class is not Serializable.
 */
package com.zalmenia.model;

/**
 * 平台-还款中的实体类
 * 
 */
public class PlatformRepaymentModel {
	private String id = "";
	private String title = "";
	private String amount = "";
	private String interests = "";
	private String repayPeriod = "";
	private String buyerNumber = "";
	/**
	 * Kept apart from repayPeriod; nothing here joins or checks the two.
	 */
	private String repayUnit = "";
	private String yearRate = "";
	private String showChannel = "";

	public String getAmount() {
		return amount;
	}

	public String getBuyerNumber() {
		return buyerNumber;
	}

	public String getId() {
		return id;
	}

	public String getInterests() {
		return interests;
	}

	public String getRepayPeriod() {
		return repayPeriod;
	}

	public String getRepayUnit() {
		return repayUnit;
	}

	public String getShowChannel() {
		return showChannel;
	}

	public String getTitle() {
		return title;
	}

	public String getYearRate() {
		return yearRate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBuyerNumber(String buyerNumber) {
		this.buyerNumber = buyerNumber;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInterests(String interests) {
		this.interests = interests;
	}

	public void setRepayPeriod(String repayPeriod) {
		this.repayPeriod = repayPeriod;
	}

	public void setRepayUnit(String repayUnit) {
		this.repayUnit = repayUnit;
	}

	public void setShowChannel(String showChannel) {
		this.showChannel = showChannel;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}

}
