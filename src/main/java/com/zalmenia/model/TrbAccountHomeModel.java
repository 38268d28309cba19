/*
 * Carries five account figures as display strings, each preset to a default so an unfilled
 * instance already has something to show.
 */
package com.zalmenia.model;

/**
 * 录易投帐户首页data对象
 */
public class TrbAccountHomeModel {
	/**
	 * The first four fields are public, so they can be read or written directly as well as through
	 * accessors. Only lhtTotalAmountStr can be reached solely through its getter and setter.
	 */
	public String allInterestStr = "0.00"; //累计收益
	/**
	 * Defaults to the literal text "7.0%", not a number; setYearRate stores whatever string it is
	 * given, without parsing.
	 */
	public String yearRate = "7.0%"; //稳健年化利率
	public String trbTotalAmountStr = "0.00"; //录易投,稳健赚资产
	public String yesterdayInterestStr = "0.00"; //昨日收益
	private String lhtTotalAmountStr = "0.00"; //录好投总金额


	public String getAllInterestStr() {
		return allInterestStr;
	}
	public String getLhtTotalAmountStr() {
		return lhtTotalAmountStr;
	}
	public String getTrbTotalAmountStr() {
		return trbTotalAmountStr;
	}
	public String getYearRate() {
		return yearRate;
	}
	public String getYesterdayInterestStr() {
		return yesterdayInterestStr;
	}


	public void setAllInterestStr(String allInterestStr) {
		this.allInterestStr = allInterestStr;
	}
	public void setLhtTotalAmountStr(String lhtTotalAmountStr) {
		this.lhtTotalAmountStr = lhtTotalAmountStr;
	}
	public void setTrbTotalAmountStr(String trbTotalAmountStr) {
		this.trbTotalAmountStr = trbTotalAmountStr;
	}
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}
	public void setYesterdayInterestStr(String yesterdayInterestStr) {
		this.yesterdayInterestStr = yesterdayInterestStr;
	}

}
