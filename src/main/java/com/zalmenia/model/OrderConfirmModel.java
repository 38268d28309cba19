/*
 * Serializable snapshot of the values shown on an order-confirmation page for investing in an
 * item: amounts, income, pricing steps, points, red-packet choices and flags. Most amounts are
 * held as strings, while point counts and the best red-packet amounts are longs and the minimum
 * and step prices are ints. Flags are ints except the pay-password flag, which is a boolean. Only
 * getCanDeductionIntegral derives a value; every other accessor returns or stores its field as is.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 项目投资-订单确认页的实体类
 * 
 */
public class OrderConfirmModel implements Serializable {
	private static final long serialVersionUID = -9135871430173024164L;

	private String agreementUrl = "";
	private String amount = "";
	/**
	 * Holds the unrounded value; the getter rounds it down to whole hundreds, so read it through
	 * getCanDeductionIntegral when the rounded figure is wanted.
	 */
	private long canDeductionIntegral = 0;// 可抵用的积分
	private long canUseIntegral = 0;// 当前持有的积分
	/**
	 * Held as a long, unlike most amounts in this class, which are strings.
	 */
	private long currentPriceTotal = 0;
	private String curveAmount = "";// 收益
	private long integralIncome = 0;
	private String interestBearing = "";
	private int isContinueItem = 0;
	/**
	 * Its accessors are isPayPwdSet and setPayPwdSet, so JavaBeans introspection sees this as the
	 * property payPwdSet.
	 */
	private boolean isPayPwdSet = false;// 是否需要设置支付密码
	private String itemId = "";
	private int minPrice = 0;
	private String notYetTradeAmount = "";
	private String repayMent = "";
	private int stepPrice = 0;
	private String theBestStr = "";
	/**
	 * This and theXjBestAmount are longs, while their paired text fields theBestStr and
	 * theXjBestStr are separate strings that nothing here keeps in step.
	 */
	private long theBestTzRedAmount = 0;
	private long theXjBestAmount = 0;
	private String theXjBestStr = "";
	private String totalIncome = "";
	private String tzRedAmountDollar = "";
	private String xjRedAmount = "";
	private String yetRadeAccountAmount = "";
	private String yetTradeAmount = "";
	private String yetTradeAmountInt = "";
	/**
	 * This and isCanUseIntegral are int flags that start at 0; nothing here limits which values
	 * they may hold.
	 */
	private int isCanUseRed = 0;// 是否可以使用现金红包
	private int isCanUseIntegral = 0;// 是否可以使用积分
	/**
	 * Double starting at 0, the only floating-point amount in the class.
	 */
	private double lhtTotalMount = 0;// 可使用量化宝
	private int lhtOrderLock = 0;
	private String itemValidDay = "";// 项目有效期
	/**
	 * Starts as an empty list, not null, so a fresh model can be iterated without a null check.
	 */
	private ArrayList<XjRedbagModel> xjRedList = new ArrayList<XjRedbagModel>();

	public String getAgreementUrl() {
		return agreementUrl;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * Integer division truncates before multiplying, dropping the last two digits: 1299 gives 12
	 * and then 1200, 99 gives 0, and -150 gives -1 and then -100, so negative values round toward
	 * zero.
	 */
	public long getCanDeductionIntegral() {
		// 需整百
		return canDeductionIntegral / 100 * 100;
	}

	public long getCanUseIntegral() {
		return canUseIntegral;
	}

	public long getCurrentPriceTotal() {
		return currentPriceTotal;
	}

	public String getCurveAmount() {
		return curveAmount;
	}

	public long getIntegralIncome() {
		return integralIncome;
	}

	public String getInterestBearing() {
		return interestBearing;
	}

	public int getIsCanUseIntegral() {
		return isCanUseIntegral;
	}

	public int getIsCanUseRed() {
		return isCanUseRed;
	}

	public int getIsContinueItem() {
		return isContinueItem;
	}

	public String getItemId() {
		return itemId;
	}

	public String getItemValidDay() {
		return itemValidDay;
	}

	public int getLhtOrderLock() {
		return lhtOrderLock;
	}

	public double getLhtTotalMount() {
		return lhtTotalMount;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public String getNotYetTradeAmount() {
		return notYetTradeAmount;
	}

	public String getRepayMent() {
		return repayMent;
	}

	public int getStepPrice() {
		return stepPrice;
	}

	public String getTheBestStr() {
		return theBestStr;
	}

	public long getTheBestTzRedAmount() {
		return theBestTzRedAmount;
	}

	public long getTheXjBestAmount() {
		return theXjBestAmount;
	}

	public String getTheXjBestStr() {
		return theXjBestStr;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public String getTzRedAmountDollar() {
		return tzRedAmountDollar;
	}

	public String getXjRedAmount() {
		return xjRedAmount;
	}

	/**
	 * Returns the stored list itself, so callers that add or remove items change this model's
	 * list.
	 */
	public ArrayList<XjRedbagModel> getXjRedList() {
		return xjRedList;
	}

	public String getYetRadeAccountAmount() {
		return yetRadeAccountAmount;
	}

	public String getYetTradeAmount() {
		return yetTradeAmount;
	}

	public String getYetTradeAmountInt() {
		return yetTradeAmountInt;
	}

	public boolean isPayPwdSet() {
		return isPayPwdSet;
	}

	public void setAgreementUrl(String agreementUrl) {
		this.agreementUrl = agreementUrl;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * Stores the value unrounded; the rounding to hundreds happens only on read.
	 */
	public void setCanDeductionIntegral(long canDeductionIntegral) {
		this.canDeductionIntegral = canDeductionIntegral;
	}

	public void setCanUseIntegral(long canUseIntegral) {
		this.canUseIntegral = canUseIntegral;
	}

	public void setCurrentPriceTotal(long currentPriceTotal) {
		this.currentPriceTotal = currentPriceTotal;
	}

	public void setCurveAmount(String curveAmount) {
		this.curveAmount = curveAmount;
	}

	public void setIntegralIncome(long integralIncome) {
		this.integralIncome = integralIncome;
	}

	public void setInterestBearing(String interestBearing) {
		this.interestBearing = interestBearing;
	}

	public void setIsCanUseIntegral(int isCanUseIntegral) {
		this.isCanUseIntegral = isCanUseIntegral;
	}

	public void setIsCanUseRed(int isCanUseRed) {
		this.isCanUseRed = isCanUseRed;
	}

	public void setIsContinueItem(int isContinueItem) {
		this.isContinueItem = isContinueItem;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setItemValidDay(String itemValidDay) {
		this.itemValidDay = itemValidDay;
	}

	public void setLhtOrderLock(int lhtOrderLock) {
		this.lhtOrderLock = lhtOrderLock;
	}

	public void setLhtTotalMount(double lhtTotalMount) {
		this.lhtTotalMount = lhtTotalMount;
	}

	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}

	public void setNotYetTradeAmount(String notYetTradeAmount) {
		this.notYetTradeAmount = notYetTradeAmount;
	}

	public void setPayPwdSet(boolean isPayPwdSet) {
		this.isPayPwdSet = isPayPwdSet;
	}

	public void setRepayMent(String repayMent) {
		this.repayMent = repayMent;
	}

	public void setStepPrice(int stepPrice) {
		this.stepPrice = stepPrice;
	}

	public void setTheBestStr(String theBestStr) {
		this.theBestStr = theBestStr;
	}

	public void setTheBestTzRedAmount(long theBestTzRedAmount) {
		this.theBestTzRedAmount = theBestTzRedAmount;
	}

	public void setTheXjBestAmount(long theXjBestAmount) {
		this.theXjBestAmount = theXjBestAmount;
	}

	public void setTheXjBestStr(String theXjBestStr) {
		this.theXjBestStr = theXjBestStr;
	}

	public void setTotalIncome(String totalIncome) {
		this.totalIncome = totalIncome;
	}

	public void setTzRedAmountDollar(String tzRedAmountDollar) {
		this.tzRedAmountDollar = tzRedAmountDollar;
	}

	public void setXjRedAmount(String xjRedAmount) {
		this.xjRedAmount = xjRedAmount;
	}

	/**
	 * Replaces the list reference; passing null here undoes the empty-list default.
	 */
	public void setXjRedList(ArrayList<XjRedbagModel> xjRedList) {
		this.xjRedList = xjRedList;
	}

	public void setYetRadeAccountAmount(String yetRadeAccountAmount) {
		this.yetRadeAccountAmount = yetRadeAccountAmount;
	}

	public void setYetTradeAmount(String yetTradeAmount) {
		this.yetTradeAmount = yetTradeAmount;
	}

	public void setYetTradeAmountInt(String yetTradeAmountInt) {
		this.yetTradeAmountInt = yetTradeAmountInt;
	}

}
