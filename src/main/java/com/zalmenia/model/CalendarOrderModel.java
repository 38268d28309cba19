/*
 * Bean for one day's totals. Each of six measures is kept twice, as an int and as a String,
 * alongside an interestDay string. The pairs are independent fields with plain accessors, so the
 * class never converts between the numeric and text forms.
 */
package com.zalmenia.model;

public class CalendarOrderModel {
	/**
	 * The int fields default to 0, and nothing here checks their sign or range.
	 */
	private int interestAmount;
	private int investInterestsByDay;
	private int investUseIntegralByDay;
	private int investUseRedAmountByDay;
	private int lhtInterestByDay;
	private int shareAmountByDay;
	/**
	 * The String fields start null and are not filled from the ints. For example,
	 * setInterestAmount(500) leaves getInterestAmountStr() null until setInterestAmountStr is
	 * called, so callers must set both halves of each pair.
	 */
	private String interestAmountStr;
	/**
	 * interestDay is plain text, and the class neither parses nor validates it as a date.
	 */
	private String interestDay;
	private String investInterestsByDayStr;
	private String investUseIntegralByDayStr;
	private String investUseRedAmountByDayStr;
	private String lhtInterestByDayStr;
	private String shareAmountByDayStr;

	public int getInterestAmount() {
		return interestAmount;
	}

	public String getInterestAmountStr() {
		return interestAmountStr;
	}

	public String getInterestDay() {
		return interestDay;
	}

	public int getInvestInterestsByDay() {
		return investInterestsByDay;
	}

	public String getInvestInterestsByDayStr() {
		return investInterestsByDayStr;
	}

	public int getInvestUseIntegralByDay() {
		return investUseIntegralByDay;
	}

	public String getInvestUseIntegralByDayStr() {
		return investUseIntegralByDayStr;
	}

	public int getInvestUseRedAmountByDay() {
		return investUseRedAmountByDay;
	}

	public String getInvestUseRedAmountByDayStr() {
		return investUseRedAmountByDayStr;
	}

	public int getLhtInterestByDay() {
		return lhtInterestByDay;
	}

	public String getLhtInterestByDayStr() {
		return lhtInterestByDayStr;
	}

	public int getShareAmountByDay() {
		return shareAmountByDay;
	}

	public String getShareAmountByDayStr() {
		return shareAmountByDayStr;
	}

	public void setInterestAmount(int interestAmount) {
		this.interestAmount = interestAmount;
	}

	public void setInterestAmountStr(String interestAmountStr) {
		this.interestAmountStr = interestAmountStr;
	}

	public void setInterestDay(String interestDay) {
		this.interestDay = interestDay;
	}

	public void setInvestInterestsByDay(int investInterestsByDay) {
		this.investInterestsByDay = investInterestsByDay;
	}

	public void setInvestInterestsByDayStr(String investInterestsByDayStr) {
		this.investInterestsByDayStr = investInterestsByDayStr;
	}

	public void setInvestUseIntegralByDay(int investUseIntegralByDay) {
		this.investUseIntegralByDay = investUseIntegralByDay;
	}

	public void setInvestUseIntegralByDayStr(String investUseIntegralByDayStr) {
		this.investUseIntegralByDayStr = investUseIntegralByDayStr;
	}

	public void setInvestUseRedAmountByDay(int investUseRedAmountByDay) {
		this.investUseRedAmountByDay = investUseRedAmountByDay;
	}

	public void setInvestUseRedAmountByDayStr(String investUseRedAmountByDayStr) {
		this.investUseRedAmountByDayStr = investUseRedAmountByDayStr;
	}

	public void setLhtInterestByDay(int lhtInterestByDay) {
		this.lhtInterestByDay = lhtInterestByDay;
	}

	public void setLhtInterestByDayStr(String lhtInterestByDayStr) {
		this.lhtInterestByDayStr = lhtInterestByDayStr;
	}

	public void setShareAmountByDay(int shareAmountByDay) {
		this.shareAmountByDay = shareAmountByDay;
	}

	public void setShareAmountByDayStr(String shareAmountByDayStr) {
		this.shareAmountByDayStr = shareAmountByDayStr;
	}

}
