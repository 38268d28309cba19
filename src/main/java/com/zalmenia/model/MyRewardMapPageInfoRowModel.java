/*
 * Describes one commission record: the operation code, dates, distribution level and rate, the
 * item, the order and the investor, plus invitation data for that investor. All string fields
 * start as empty strings and regFirstInvitationNum starts at 0, so getters return those defaults
 * rather than null until a setter changes them. Amounts appear in several text forms, each with
 * its own setter, so nothing in the class keeps them consistent. Every value is stored exactly as
 * given, with no parsing or checks.
 */
package com.zalmenia.model;

public class MyRewardMapPageInfoRowModel {
	private String accountOperateType = ""; // 获得提成操作码
	private String createDate = ""; // 时间 YYYY-MM-dd
	/**
	 * Set separately from createDate; neither is derived from the other here.
	 */
	private String createDateStr = ""; // 时间 YYYY-MM-dd
	private String distributionLevelStr = ""; // 分销等级描述
	/**
	 * The getter and setter use the spelling distributionLevl, so a mapper that binds by bean
	 * property expects that key.
	 */
	private String distributionLevl = ""; // 分销等级
	/**
	 * The rate is held as text; parse it before applying it to an amount.
	 */
	private String distributionRate = ""; // 分销比例
	private String expDate = ""; // 到期时间
	private String expDescStr = "";
	private String interestBearingUnitStr = "";
	private String itemName = ""; // 标的名称
	private String itemNum = ""; // 标号
	private String operateAmount = ""; // 该类型 系统统计的 提成金额
	/**
	 * Holds the same kind of amount as operateAmount in another form; each of the three
	 * operateAmount fields has its own setter.
	 */
	private String operateAmountDou = ""; // 该类型 系统统计的 提成金额
	private String operateAmountStr = ""; // 提成金额
	private String orderAmount = ""; // 订单金额
	/**
	 * Like the operateAmount fields, the three order amount forms are set one by one; a change to
	 * one leaves the others as they were.
	 */
	private String orderAmountDou = ""; // 订单金额
	private String orderAmountStr = ""; // 订单金额
	private String orderNum = ""; // 订单编号
	/**
	 * Kept as a String even though it is an id; compare it with equals.
	 */
	private String regUserId = ""; // 投资者的userid
	private String regUserName = ""; // 投资者用户名
	/**
	 * The default is an empty string, not a flag value; callers compare it as text.
	 */
	private String isCheck = ""; 

	private String regTel = ""; // 手机号
	/**
	 * The only int in the row; it stays 0, not an empty string, when never set.
	 */
	private int regFirstInvitationNum = 0; // 一级邀请数
	/**
	 * Kept as text, so leading zeros in the four digits survive, for example "0123".
	 */
	private String secondLevelRegTelSuffix = ""; // 二级手机号后4位
	
	
	public String getAccountOperateType() {
		return accountOperateType;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public String getDistributionLevelStr() {
		return distributionLevelStr;
	}
	public String getDistributionLevl() {
		return distributionLevl;
	}
	public String getDistributionRate() {
		return distributionRate;
	}
	public String getExpDate() {
		return expDate;
	}
	public String getExpDescStr() {
		return expDescStr;
	}
	
	public String getInterestBearingUnitStr() {
		return interestBearingUnitStr;
	}
	public String getIsCheck() {
		return isCheck;
	}
	public String getItemName() {
		return itemName;
	}
	public String getItemNum() {
		return itemNum;
	}
	public String getOperateAmount() {
		return operateAmount;
	}
	public String getOperateAmountDou() {
		return operateAmountDou;
	}
	public String getOperateAmountStr() {
		return operateAmountStr;
	}
	public String getOrderAmount() {
		return orderAmount;
	}
	public String getOrderAmountDou() {
		return orderAmountDou;
	}
	public String getOrderAmountStr() {
		return orderAmountStr;
	}
	public String getOrderNum() {
		return orderNum;
	}
	public int getRegFirstInvitationNum() {
		return regFirstInvitationNum;
	}
	public String getRegTel() {
		return regTel;
	}
	public String getRegUserId() {
		return regUserId;
	}
	public String getRegUserName() {
		return regUserName;
	}
	public String getSecondLevelRegTelSuffix() {
		return secondLevelRegTelSuffix;
	}
	public void setAccountOperateType(String accountOperateType) {
		this.accountOperateType = accountOperateType;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	public void setDistributionLevelStr(String distributionLevelStr) {
		this.distributionLevelStr = distributionLevelStr;
	}
	public void setDistributionLevl(String distributionLevl) {
		this.distributionLevl = distributionLevl;
	}
	public void setDistributionRate(String distributionRate) {
		this.distributionRate = distributionRate;
	}
	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}
	public void setExpDescStr(String expDescStr) {
		this.expDescStr = expDescStr;
	}
	
	public void setInterestBearingUnitStr(String interestBearingUnitStr) {
		this.interestBearingUnitStr = interestBearingUnitStr;
	}
	public void setIsCheck(String isCheck) {
		this.isCheck = isCheck;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}
	public void setOperateAmount(String operateAmount) {
		this.operateAmount = operateAmount;
	}
	public void setOperateAmountDou(String operateAmountDou) {
		this.operateAmountDou = operateAmountDou;
	}
	public void setOperateAmountStr(String operateAmountStr) {
		this.operateAmountStr = operateAmountStr;
	}
	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}
	public void setOrderAmountDou(String orderAmountDou) {
		this.orderAmountDou = orderAmountDou;
	}
	public void setOrderAmountStr(String orderAmountStr) {
		this.orderAmountStr = orderAmountStr;
	}
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
	public void setRegFirstInvitationNum(int regFirstInvitationNum) {
		this.regFirstInvitationNum = regFirstInvitationNum;
	}
	public void setRegTel(String regTel) {
		this.regTel = regTel;
	}
	public void setRegUserId(String regUserId) {
		this.regUserId = regUserId;
	}
	public void setRegUserName(String regUserName) {
		this.regUserName = regUserName;
	}
	public void setSecondLevelRegTelSuffix(String secondLevelRegTelSuffix) {
		this.secondLevelRegTelSuffix = secondLevelRegTelSuffix;
	}	
	
}
