/*
 * Carries one detail record as a serializable data holder: amounts, rates, a repayment period and
 * unit, times, flags and three lists, each instance field behind a plain getter and setter with no
 * checks, parsing or derived values. Most fields are Strings that start empty, so getters return
 * "" rather than null unless a setter passes null. Several values are kept twice, once raw and
 * once as display text, and the class never fills one from the other. The lists start empty and
 * are passed in and out by reference, so the model and its callers share them.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RongInvestDetailModel implements Serializable {

	/**
	 * Java serialization checks this value against the one written in a stream; changing it makes
	 * reading instances stored under the old value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 6685334583868012512L;
	
	/**
	 * Starts as an empty ArrayList, so getList on a fresh instance gives an empty list, not null;
	 * writing the model with Java serialization also needs this list and its elements to be
	 * serializable, or NotSerializableException is thrown.
	 */
	private List<InvestDetailListModel> list = new ArrayList<InvestDetailListModel>();
	
	private String itemDO = "";//融投项目DO

	private String spuAPPList = "";//商品属性
	
	private String buyIntegralStr = "";//购买获取的比率
	
	/**
	 * A text flag starting empty, as are isUsedEndTime, isMakeOver and isUseRed, so a check on it
	 * compares strings and reads as unset until a setter runs.
	 */
	private String isUseIntegralStr = "";//是否使用
	
	private String id = "";
	
	private String itemId = "";
	
	private String amount = "";//总额
	
	private String categoryName = "";//类别名
	
	private String title = "";
	
	/**
	 * Kept as text; the default "0" parses with Double.parseDouble, while the empty defaults of
	 * fields such as amount or minPrice throw NumberFormatException if parsed before being set.
	 */
	private String yearRate = "0";//百分数
	private String yearRateStr = "";//修改前的利率
	
	/**
	 * Defaults to "1" while repayUnit starts empty, so a fresh instance has a period count but no
	 * unit.
	 */
	private String repayPeriod = "1";//数字
	
	private String repayUnitChange = "";//年月 转换后的名字 
	private String repayUnit = "";//YEAR 转换前的名字
	
	/**
	 * minPrice and minPriceStr are set separately: setMinPrice("100") leaves minPriceStr at ""
	 * until setMinPriceStr is called, and the same holds for currentPriceTotal, creditAmount and
	 * isMakeOver with their Str fields.
	 */
	private String minPrice = "";//初始价 投资金额
	
	private String minPriceStr = "";
	
	private String currentPriceTotal = "";//累计投资
	
	private String currentPriceTotalStr = "";
	
	private String isUsedEndTime = "";//是否设置终止日期
	
	private String status = "";
	
	private String itemNum = "";//编号
	
	private String interestBearingStr = "";//起息时间
	
	private String creditAmount = "";//散标金额
	
	private String currentPercent = "";//百分比
	
	private String currentPreStr = "";
	
	private String startTime = "";//开始时间
	
	private String endTime = "";//结束时间
	
	private String updateDate = "";
	
	private String creditAmountStr = "";
	
	private String isMakeOver = "";//是否转让
	
	private String isMakeOverStr = "";
	
	private String repayMentChange = "";//还款性质
	
	private String stepPrice = "";
	
	/**
	 * A double starting at 0.0, unlike the text yearRate; nothing in the class adds the two
	 * together.
	 */
	private double riseYearRate = 0;//加息
	
	/**
	 * Stored as a double starting at 0, so a test on it compares numbers, e.g. getIsSpecialItem()
	 * == 1, and it is set apart from specialItemValue.
	 */
	private double isSpecialItem = 0;
	
	private double specialItemValue = 0;//大额数字
	
	private String isUseRed = "";//是否使用优惠券
	
	private String name = "";
	
	private String spuValue = "";//商品属性值
	
	private String investerNum = "";//投资成功数量
	
	private String description = "";
	
	/**
	 * trbInvestRule and trbOutRule are two separate empty lists of text; getTrbInvestRule and
	 * getTrbOutRule return these same objects, so adding to a returned list changes the model.
	 */
	private List<String> trbInvestRule = new ArrayList<String>();
	private List<String> trbOutRule = new ArrayList<String>();
	
	/**
	 * A double starting at 0.0, separate from every String rate field.
	 */
	private double bankRateTrb = 0;//余额宝利率

	/**
	 * After setList(null) this returns null, not the empty default.
	 */
	public List<InvestDetailListModel> getList() {
		return list;
	}

	/**
	 * Any later change the caller makes to the passed list shows in this model, since only the
	 * reference is stored.
	 */
	public void setList(List<InvestDetailListModel> list) {
		this.list = list;
	}

	public String getItemDO() {
		return itemDO;
	}

	public void setItemDO(String itemDO) {
		this.itemDO = itemDO;
	}

	public String getSpuAPPList() {
		return spuAPPList;
	}

	public void setSpuAPPList(String spuAPPList) {
		this.spuAPPList = spuAPPList;
	}

	public String getBuyIntegralStr() {
		return buyIntegralStr;
	}

	public void setBuyIntegralStr(String buyIntegralStr) {
		this.buyIntegralStr = buyIntegralStr;
	}

	public String getIsUseIntegralStr() {
		return isUseIntegralStr;
	}

	public void setIsUseIntegralStr(String isUseIntegralStr) {
		this.isUseIntegralStr = isUseIntegralStr;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYearRate() {
		return yearRate;
	}

	/**
	 * Takes any text without checking that it parses; yearRateStr is not touched.
	 */
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}

	public String getYearRateStr() {
		return yearRateStr;
	}

	public void setYearRateStr(String yearRateStr) {
		this.yearRateStr = yearRateStr;
	}

	public String getRepayPeriod() {
		return repayPeriod;
	}

	public void setRepayPeriod(String repayPeriod) {
		this.repayPeriod = repayPeriod;
	}

	public String getRepayUnitChange() {
		return repayUnitChange;
	}

	public void setRepayUnitChange(String repayUnitChange) {
		this.repayUnitChange = repayUnitChange;
	}

	public String getRepayUnit() {
		return repayUnit;
	}

	public void setRepayUnit(String repayUnit) {
		this.repayUnit = repayUnit;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMinPriceStr() {
		return minPriceStr;
	}

	public void setMinPriceStr(String minPriceStr) {
		this.minPriceStr = minPriceStr;
	}

	public String getCurrentPriceTotal() {
		return currentPriceTotal;
	}

	public void setCurrentPriceTotal(String currentPriceTotal) {
		this.currentPriceTotal = currentPriceTotal;
	}

	public String getCurrentPriceTotalStr() {
		return currentPriceTotalStr;
	}

	public void setCurrentPriceTotalStr(String currentPriceTotalStr) {
		this.currentPriceTotalStr = currentPriceTotalStr;
	}

	public String getIsUsedEndTime() {
		return isUsedEndTime;
	}

	public void setIsUsedEndTime(String isUsedEndTime) {
		this.isUsedEndTime = isUsedEndTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getItemNum() {
		return itemNum;
	}

	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}

	public String getInterestBearingStr() {
		return interestBearingStr;
	}

	public void setInterestBearingStr(String interestBearingStr) {
		this.interestBearingStr = interestBearingStr;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public String getCurrentPercent() {
		return currentPercent;
	}

	public void setCurrentPercent(String currentPercent) {
		this.currentPercent = currentPercent;
	}

	public String getCurrentPreStr() {
		return currentPreStr;
	}

	public void setCurrentPreStr(String currentPreStr) {
		this.currentPreStr = currentPreStr;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getCreditAmountStr() {
		return creditAmountStr;
	}

	public void setCreditAmountStr(String creditAmountStr) {
		this.creditAmountStr = creditAmountStr;
	}

	public String getIsMakeOver() {
		return isMakeOver;
	}

	public void setIsMakeOver(String isMakeOver) {
		this.isMakeOver = isMakeOver;
	}

	public String getIsMakeOverStr() {
		return isMakeOverStr;
	}

	public void setIsMakeOverStr(String isMakeOverStr) {
		this.isMakeOverStr = isMakeOverStr;
	}

	public String getRepayMentChange() {
		return repayMentChange;
	}

	public void setRepayMentChange(String repayMentChange) {
		this.repayMentChange = repayMentChange;
	}

	public String getStepPrice() {
		return stepPrice;
	}

	public void setStepPrice(String stepPrice) {
		this.stepPrice = stepPrice;
	}

	public double getRiseYearRate() {
		return riseYearRate;
	}

	public void setRiseYearRate(double riseYearRate) {
		this.riseYearRate = riseYearRate;
	}

	public double getIsSpecialItem() {
		return isSpecialItem;
	}

	public void setIsSpecialItem(double isSpecialItem) {
		this.isSpecialItem = isSpecialItem;
	}

	public double getSpecialItemValue() {
		return specialItemValue;
	}

	public void setSpecialItemValue(double specialItemValue) {
		this.specialItemValue = specialItemValue;
	}

	public String getIsUseRed() {
		return isUseRed;
	}

	public void setIsUseRed(String isUseRed) {
		this.isUseRed = isUseRed;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSpuValue() {
		return spuValue;
	}

	public void setSpuValue(String spuValue) {
		this.spuValue = spuValue;
	}

	public String getInvesterNum() {
		return investerNum;
	}

	public void setInvesterNum(String investerNum) {
		this.investerNum = investerNum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<String> getTrbInvestRule() {
		return trbInvestRule;
	}

	/**
	 * Passing null makes getTrbInvestRule return null; the same holds for setTrbOutRule and
	 * getTrbOutRule.
	 */
	public void setTrbInvestRule(List<String> trbInvestRule) {
		this.trbInvestRule = trbInvestRule;
	}

	public List<String> getTrbOutRule() {
		return trbOutRule;
	}

	public void setTrbOutRule(List<String> trbOutRule) {
		this.trbOutRule = trbOutRule;
	}

	public double getBankRateTrb() {
		return bankRateTrb;
	}

	public void setBankRateTrb(double bankRateTrb) {
		this.bankRateTrb = bankRateTrb;
	}
	
	

}
