/*
 * Holds withdrawal summary values as strings, each defaulting to empty so an unset getter returns
 * "" instead of null.
 */
package com.zalmenia.model;

public class GetCashModel {
	private String amount = "";
	private String amountStr = "";
	private String notAmount = "";
	private String yetAmount = "";
	private String withdrawals = "";
	private String tel = "";
	private String money = "";

	/**
	 * getAmont and setAmont read and write the amount field, and getAmontStr and setAmontStr
	 * handle amountStr. Bean-style tools see these pairs as the properties amont and amontStr, not
	 * amount and amountStr.
	 */
	public String getAmont() {
		return amount;
	}

	public String getAmontStr() {
		return amountStr;
	}

	public String getMoney() {
		return money;
	}

	public String getNotAmount() {
		return notAmount;
	}

	public String getTel() {
		return tel;
	}

	public String getWithdrawals() {
		return withdrawals;
	}

	public String getYetAmount() {
		return yetAmount;
	}

	public void setAmont(String amount) {
		this.amount = amount;
	}

	public void setAmontStr(String amountStr) {
		this.amountStr = amountStr;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setNotAmount(String notAmount) {
		this.notAmount = notAmount;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setWithdrawals(String withdrawals) {
		this.withdrawals = withdrawals;
	}

	public void setYetAmount(String yetAmount) {
		this.yetAmount = yetAmount;
	}
}
