/*
 * Holds the account summary shown in the personal centre: balances, assets, income, level,
 * experience, user name and an unread message count. Every string field starts as an empty string
 * and messageNum starts at 0, so getters return those values, not null, until a setter changes
 * them.
 */
package com.zalmenia.model;

public class MyAccountMapModel {
	private String amount = ""; // 账户可用金额
	private String assetsStr = ""; // 总资产
	/**
	 * Held as text, so the level codes listed here are compared as strings such as "3", not as
	 * ints.
	 */
	private String distributionLevel = ""; // 分销商级别 0：专员 1：经理 2：高级经理 3：总经理 4：合伙人
	private String integral = ""; // 个人中心显示的经验值
	private String interestStr = ""; // 收益+本金
	private String investLevel = ""; // 个人中心显示的等级
	private String receiveInterestStr = ""; // 待收收益
	private String userName = ""; // 用户名
	private int messageNum = 0; 	//未读系统消息数目

	/**
	 * Private, so no other class can create an instance with new.
	 */
	private MyAccountMapModel() {
	}

	public String getAmount() {
		return amount;
	}


	public String getAssetsStr() {
		return assetsStr;
	}


	public String getDistributionLevel() {
		return distributionLevel;
	}


	public String getIntegral() {
		return integral;
	}


	public String getInterestStr() {
		return interestStr;
	}


	public String getInvestLevel() {
		return investLevel;
	}

	public int getMessageNum()
	{
		return messageNum;
	}

	public String getReceiveInterestStr() {
		return receiveInterestStr;
	}


	public String getUserName() {
		return userName;
	}


	public void setAmount(String amount) {
		this.amount = amount;
	}


	public void setAssetsStr(String assetsStr) {
		this.assetsStr = assetsStr;
	}


	public void setDistributionLevel(String distributionLevel) {
		this.distributionLevel = distributionLevel;
	}


	public void setIntegral(String integral) {
		this.integral = integral;
	}


	public void setInterestStr(String interestStr) {
		this.interestStr = interestStr;
	}


	public void setInvestLevel(String investLevel) {
		this.investLevel = investLevel;
	}


	public void setMessageNum(int messageNum)
	{
		this.messageNum = messageNum;
	}

	public void setReceiveInterestStr(String receiveInterestStr) {
		this.receiveInterestStr = receiveInterestStr;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}
}
