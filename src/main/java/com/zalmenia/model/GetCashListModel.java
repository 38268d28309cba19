/*
 * Holds one row of a cash withdrawal list entirely as strings: id, date, card number text,
 * amounts, fees, status and memo. Every field starts as an empty string, so a getter on an unset
 * row returns "" and not null. Getters and setters only copy values in and out.
 */
package com.zalmenia.model;

public class GetCashListModel {

	private String depositId = "";
	private String createDate = "";
	private String bankCardNoStr = "";
	/**
	 * depositAmount, amount and realyAmountStr are three separate strings; no method here computes
	 * one from another, so whoever fills the row keeps them consistent.
	 */
	private String depositAmount = "";
	/**
	 * feeAmount and feeAmountStr are independent fields, so setting one leaves the other at its
	 * old value.
	 */
	private String feeAmount = "";
	/**
	 * statusName is stored apart from status; nothing here maps a status code to its name.
	 */
	private String statusName = "";
	private String feeAmountStr = "";
	private String amount = "";
	private String status = "";
	private String memo = "";
	private String realyAmountStr = "";

	public String getAmount() {
		return amount;
	}

	public String getBankCardNoStr() {
		return bankCardNoStr;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getDepositAmount() {
		return depositAmount;
	}

	public String getDepositId() {
		return depositId;
	}

	public String getFeeAmount() {
		return feeAmount;
	}

	public String getFeeAmountStr() {
		return feeAmountStr;
	}

	public String getMemo() {
		return memo;
	}

	public String getRealyAmountStr() {
		return realyAmountStr;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankCardNoStr(String bankCardNoStr) {
		this.bankCardNoStr = bankCardNoStr;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setDepositAmount(String depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setDepositId(String depositId) {
		this.depositId = depositId;
	}

	public void setFeeAmount(String feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setFeeAmountStr(String feeAmountStr) {
		this.feeAmountStr = feeAmountStr;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setRealyAmountStr(String realyAmountStr) {
		this.realyAmountStr = realyAmountStr;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

}
