/*
 * Holds one top-up record for a list: record id, time, card tail digits, amount, the status as a
 * raw value and as display text, and a failure note. All fields are strings that start empty, and
 * nothing is parsed or checked.
 */
package com.zalmenia.model;

/**
 * 充值记录实体类
 * 
 */
public class RechargeListModel {
	private String rechargeId = "";// 充值记录ID
	private String createDate = "";// 充值时间
	private String bankNumStr = "";// 银行卡尾号
	private String orderAmountStr = "";// 充值金额
	private String payStateStr = "";// 充值状态：成功、失败、未支付、充值中
	/**
	 * Raw status kept beside the display text in payStateStr. Nothing here keeps the two in step,
	 * so set both together.
	 */
	private String payState = "";// 充值状态：成功、失败、未支付、充值中
	private String memo = "";// 充值失败的备注

	public String getBankNumStr() {
		return bankNumStr;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getMemo() {
		return memo;
	}

	public String getOrderAmountStr() {
		return orderAmountStr;
	}

	public String getPayState() {
		return payState;
	}

	public String getPayStateStr() {
		return payStateStr;
	}

	public String getRechargeId() {
		return rechargeId;
	}

	public void setBankNumStr(String bankNumStr) {
		this.bankNumStr = bankNumStr;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setOrderAmountStr(String orderAmountStr) {
		this.orderAmountStr = orderAmountStr;
	}

	public void setPayState(String payState) {
		this.payState = payState;
	}

	public void setPayStateStr(String payStateStr) {
		this.payStateStr = payStateStr;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

}
