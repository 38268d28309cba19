/*
 * Stores three amounts as Strings, each starting empty. No method parses them or checks that
 * notTradeAmount and yetTradeAmount relate to amount.
 */
package com.zalmenia.model;

public class UseAmountModel {

	/**
	 * Because the amounts are text, callers must parse them before doing arithmetic, and the empty
	 * default is not a number.
	 */
	private String amount;
	private String notTradeAmount;
	private String yetTradeAmount;

	public UseAmountModel() {
		this.amount = "";
		this.notTradeAmount = "";
		this.yetTradeAmount = "";
	}

	public String getAmount() {
		return amount;
	}

	public String getNotTradeAmount() {
		return notTradeAmount;
	}

	public String getYetTradeAmount() {
		return yetTradeAmount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setNotTradeAmount(String notTradeAmount) {
		this.notTradeAmount = notTradeAmount;
	}

	public void setYetTradeAmount(String yetTradeAmount) {
		this.yetTradeAmount = yetTradeAmount;
	}

}
