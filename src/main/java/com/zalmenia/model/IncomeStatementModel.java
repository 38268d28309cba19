/*
 * One income-statement row kept entirely as strings with no defaults, so each getter returns null
 * until its setter runs. createDate and operateAmount each have a Str twin that is set separately
 * and never derived from it, so code filling one must fill its twin too. aoe and ate are passed
 * through as stored.
 */
package com.zalmenia.model;

public class IncomeStatementModel {
	private String aoe;
	private String ate;
	private String createDate;
	private String createDateStr;
	private String operateAmount;
	private String operateAmountStr;
	private String tradeNum;
	public String getAoe() {
		return aoe;
	}
	public String getAte() {
		return ate;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public String getOperateAmount() {
		return operateAmount;
	}
	public String getOperateAmountStr() {
		return operateAmountStr;
	}
	public String getTradeNum() {
		return tradeNum;
	}
	public void setAoe(String aoe) {
		this.aoe = aoe;
	}
	public void setAte(String ate) {
		this.ate = ate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	public void setOperateAmount(String operateAmount) {
		this.operateAmount = operateAmount;
	}
	public void setOperateAmountStr(String operateAmountStr) {
		this.operateAmountStr = operateAmountStr;
	}
	public void setTradeNum(String tradeNum) {
		this.tradeNum = tradeNum;
	}
}
