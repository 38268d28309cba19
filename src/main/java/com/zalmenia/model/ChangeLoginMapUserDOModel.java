/*
 * Carries one user's account data as a bean in which every field is a String with no initializer.
 * Each value is therefore null until its setter runs, unlike the other models here, whose fields
 * default to "". Amounts, levels, counters, flags and dates are all held as text with no parsing
 * or checks, so conversion is left to whoever reads or writes them.
 */
package com.zalmenia.model;

public class ChangeLoginMapUserDOModel {
	/**
	 * countTimes and sendTimes are counts kept as strings, so a caller doing arithmetic must parse
	 * them and handle null.
	 */
	private String countTimes;
	private String createDate;
	private String distributionAmount;
	/**
	 * Each ...Str field sits beside a raw field (distributionAmount, distributionLevel,
	 * investAmount, investLevel) but is set separately. Nothing keeps a pair in step, so updating
	 * one leaves the other as it was.
	 */
	private String distributionAmountStr;
	private String distributionLevel;
	private String distributionLevelStr;
	/**
	 * firstDistributionAmount and secondDistributionAmount are independent of distributionAmount;
	 * this class never sums or compares them.
	 */
	private String firstDistributionAmount;
	private String id;
	private String investAmount;
	private String investAmountStr;
	/**
	 * investAmountStrForWeek is a third, separate text value alongside investAmount and
	 * investAmountStr.
	 */
	private String investAmountStrForWeek;
	private String investLevel;
	private String investLevelStr;
	private String invitationCode;
	/**
	 * isDeleted and isLock are Strings here, whereas other models in this package keep isDeleted
	 * as an int, so code that copies between them must convert.
	 */
	private String isDeleted;
	private String isLock;
	/**
	 * getPassword returns exactly what setPassword stored; the class applies no transformation to
	 * it.
	 */
	private String password;
	private String secondDistributionAmount;
	private String sendTimes;
	/**
	 * statusModifyTime, like createDate and updateDate, is a date held as text in whatever format
	 * the caller supplies.
	 */
	private String statusModifyTime;
	private String tel;
	private String updateDate;
	private String userAuthortiy;
	private String userLevel;
	private String userName;
	private String userStatus;
	/**
	 * vagueUserName is stored apart from userName; no code here derives one from the other.
	 */
	private String vagueUserName;
	
	public String getCountTimes() {
		return countTimes;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getDistributionAmount() {
		return distributionAmount;
	}
	public String getDistributionAmountStr() {
		return distributionAmountStr;
	}
	public String getDistributionLevel() {
		return distributionLevel;
	}
	public String getDistributionLevelStr() {
		return distributionLevelStr;
	}
	public String getFirstDistributionAmount() {
		return firstDistributionAmount;
	}
	public String getId() {
		return id;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getInvestAmountStr() {
		return investAmountStr;
	}
	public String getInvestAmountStrForWeek() {
		return investAmountStrForWeek;
	}
	public String getInvestLevel() {
		return investLevel;
	}
	public String getInvestLevelStr() {
		return investLevelStr;
	}
	public String getInvitationCode() {
		return invitationCode;
	}
	public String getIsDeleted() {
		return isDeleted;
	}
	public String getIsLock() {
		return isLock;
	}
	public String getPassword() {
		return password;
	}
	public String getSecondDistributionAmount() {
		return secondDistributionAmount;
	}
	public String getSendTimes() {
		return sendTimes;
	}
	public String getStatusModifyTime() {
		return statusModifyTime;
	}
	public String getTel() {
		return tel;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public String getUserAuthortiy() {
		return userAuthortiy;
	}
	public String getUserLevel() {
		return userLevel;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserStatus() {
		return userStatus;
	}
	public String getVagueUserName() {
		return vagueUserName;
	}
	public void setCountTimes(String countTimes) {
		this.countTimes = countTimes;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setDistributionAmount(String distributionAmount) {
		this.distributionAmount = distributionAmount;
	}
	public void setDistributionAmountStr(String distributionAmountStr) {
		this.distributionAmountStr = distributionAmountStr;
	}
	public void setDistributionLevel(String distributionLevel) {
		this.distributionLevel = distributionLevel;
	}
	public void setDistributionLevelStr(String distributionLevelStr) {
		this.distributionLevelStr = distributionLevelStr;
	}
	public void setFirstDistributionAmount(String firstDistributionAmount) {
		this.firstDistributionAmount = firstDistributionAmount;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInvestAmount(String investAmount) {
		this.investAmount = investAmount;
	}
	public void setInvestAmountStr(String investAmountStr) {
		this.investAmountStr = investAmountStr;
	}
	public void setInvestAmountStrForWeek(String investAmountStrForWeek) {
		this.investAmountStrForWeek = investAmountStrForWeek;
	}
	public void setInvestLevel(String investLevel) {
		this.investLevel = investLevel;
	}
	public void setInvestLevelStr(String investLevelStr) {
		this.investLevelStr = investLevelStr;
	}
	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setIsLock(String isLock) {
		this.isLock = isLock;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setSecondDistributionAmount(String secondDistributionAmount) {
		this.secondDistributionAmount = secondDistributionAmount;
	}
	public void setSendTimes(String sendTimes) {
		this.sendTimes = sendTimes;
	}
	public void setStatusModifyTime(String statusModifyTime) {
		this.statusModifyTime = statusModifyTime;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public void setUserAuthortiy(String userAuthortiy) {
		this.userAuthortiy = userAuthortiy;
	}
	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}
	public void setVagueUserName(String vagueUserName) {
		this.vagueUserName = vagueUserName;
	}
	
	
}
