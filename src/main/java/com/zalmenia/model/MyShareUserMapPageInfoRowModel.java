/*
 * Describes one invited user: creation and last order dates, first level count and contributed
 * amount, invest and identity check states, and contact fields. Every field starts as an empty
 * string, so getters return "" rather than null until a setter changes them. Raw and text forms
 * are set independently, so nothing here keeps pairs such as createDate and createDateStr in step.
 */
package com.zalmenia.model;

public class MyShareUserMapPageInfoRowModel {
	
	private String createDate = ""; // 创建时间
	private String firstCount = ""; // 一级邀请人数
	private String firstDistributionAmount = ""; // 一级贡献金额
	/**
	 * Set independently of firstDistributionAmount; update both when one changes.
	 */
	private String firstDistributionAmountStr = ""; // 一级贡献金额带单位
	private String id = "";
	/**
	 * Held as text, not a boolean; compare it with equals.
	 */
	private String isDeleted = "";
	private String isInvestStr = ""; // 是否投资（已发生购买行为，同时订单为成功状态）
	/**
	 * Same meaning as isInvestStr per its comment, but a separate field with its own setter, so
	 * the two can hold different text.
	 */
	private String isInvestStr4App = ""; // 是否投资（已发生购买行为，同时订单为成功状态）
	private String maxOrderDate = ""; // 一级好友动态（发生最大投资时间）
	private String papersAuditStatus = ""; // 实名状态
	/**
	 * Shares its comment with papersAuditStatus but is set on its own; no mapping from code to
	 * text happens here.
	 */
	private String papersAuditStatusStr = ""; // 实名状态
	private String regUserId = ""; // 用户id
	private String regUserName = ""; // 手机号
	private String updateDate = "";
	private String createDateStr = "";
	private String maxOrderDateStr = "";
	/**
	 * Separate from regUserName, which its comment also calls a phone number; the two are set
	 * independently.
	 */
	private String tel = "";
	
	
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public String getFirstCount() {
		return firstCount;
	}
	public String getFirstDistributionAmount() {
		return firstDistributionAmount;
	}
	public String getFirstDistributionAmountStr() {
		return firstDistributionAmountStr;
	}
	public String getId() {
		return id;
	}
	public String getIsDeleted() {
		return isDeleted;
	}
	public String getIsInvestStr() {
		return isInvestStr;
	}
	public String getIsInvestStr4App() {
		return isInvestStr4App;
	}
	public String getMaxOrderDate() {
		return maxOrderDate;
	}
	public String getMaxOrderDateStr() {
		return maxOrderDateStr;
	}
	public String getPapersAuditStatus() {
		return papersAuditStatus;
	}
	public String getPapersAuditStatusStr() {
		return papersAuditStatusStr;
	}
	public String getRegUserId() {
		return regUserId;
	}
	public String getRegUserName() {
		return regUserName;
	}
	public String getTel() {
		return tel;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	public void setFirstCount(String firstCount) {
		this.firstCount = firstCount;
	}
	public void setFirstDistributionAmount(String firstDistributionAmount) {
		this.firstDistributionAmount = firstDistributionAmount;
	}
	public void setFirstDistributionAmountStr(String firstDistributionAmountStr) {
		this.firstDistributionAmountStr = firstDistributionAmountStr;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setIsInvestStr(String isInvestStr) {
		this.isInvestStr = isInvestStr;
	}
	public void setIsInvestStr4App(String isInvestStr4App) {
		this.isInvestStr4App = isInvestStr4App;
	}
	public void setMaxOrderDate(String maxOrderDate) {
		this.maxOrderDate = maxOrderDate;
	}
	public void setMaxOrderDateStr(String maxOrderDateStr) {
		this.maxOrderDateStr = maxOrderDateStr;
	}
	public void setPapersAuditStatus(String papersAuditStatus) {
		this.papersAuditStatus = papersAuditStatus;
	}
	public void setPapersAuditStatusStr(String papersAuditStatusStr) {
		this.papersAuditStatusStr = papersAuditStatusStr;
	}
	public void setRegUserId(String regUserId) {
		this.regUserId = regUserId;
	}
	public void setRegUserName(String regUserName) {
		this.regUserName = regUserName;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	
}
