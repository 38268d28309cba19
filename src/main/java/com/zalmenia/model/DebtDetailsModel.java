/*
 * Holds the detail view of one lent item and its order, plus a list of title entries, in a
 * Serializable object. Every value is stored as given through plain accessors. Raw and formatted
 * pairs such as yearRate and yearRateStr, or priceAmount and priceAmountStr, are set separately
 * and never synced. Text fields start empty, isWinner at zero and repayPeriod at "1", so unset
 * values never read as null.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DebtDetailsModel implements Serializable {
	/**
	 * For the whole object to serialize, the titleOpenList elements must be Serializable too,
	 * which DebtDetailsListModel is.
	 */
	private static final long serialVersionUID = 8743379844662506341L;
	/**
	 * Starts as an empty ArrayList, and the getter returns that same list, so callers may append
	 * entries in place. setTitleOpenList swaps in whatever list it is given, including null.
	 */
	private List<DebtDetailsListModel>	titleOpenList		= new ArrayList<DebtDetailsListModel>();	// 标题栏下标
	private String				endMonthDay			= "";	// 截止月/日
	private String				expDateStr			= "";		// 期望到期时间
	private String				id					= "";		// ID
	private String				interestsStr		= "";		// 已得收益
	/**
	 * isMakeOver is text, so the caller compares whatever flag values it carries as strings.
	 */
	private String				isMakeOver			= "";		// 是否转让项目
	/**
	 * The existing comment gives 0 and 1 as the meaningful values, but the setter stores any int
	 * unchecked.
	 */
	private int					isWinner			= 0;			// 是否开标0：未开标 1：已开标
	private String				itemId				= "";		// 项目ID
	private String				orderId				= "";		// 项目订单ID
	private String				predictInterestsStr	= "";		// 项目预计收益
	/**
	 * Here priceAmount is a String, unlike the long of the same name in DebtAssignmentModel, so
	 * copying between the two needs parsing.
	 */
	private String				priceAmount			= "";		// 出借金额(元)
	private String				priceAmountStr		= "";		// 出借金额(元)
	/**
	 * Defaults to "1" rather than empty, so an unset period still reads as one; the unit text in
	 * repayPeriodUnitStr starts empty.
	 */
	private String				repayPeriod			= "1";	// 项目年限
	private String				repayPeriodUnitStr	= "";		// 项目年限
	private String				showChannelByItem	= "";		// 标的投资渠道制约
	private String				status				= "";		// 项目状态
	private String				surplusInterestStr	= "";		// 预期收益
	private String				title				= "";		// 项目名称
	private String				transferUserId		= "";		// 转让用户ID
	private String				yearRate			= "";		// 项目年化率
	private String				yearRateStr			= "";		// 项目年化率

	public String getEndMonthDay() {
		return endMonthDay;
	}
	public String getExpDateStr() {
		return expDateStr;
	}
	public String getId() {
		return id;
	}
	public String getInterestsStr() {
		return interestsStr;
	}
	public String getIsMakeOver() {
		return isMakeOver;
	}
	public int getIsWinner() {
		return isWinner;
	}
	public String getItemId() {
		return itemId;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getPredictInterestsStr() {
		return predictInterestsStr;
	}
	public String getPriceAmount() {
		return priceAmount;
	}
	public String getPriceAmountStr() {
		return priceAmountStr;
	}
	public String getRepayPeriod() {
		return repayPeriod;
	}
	public String getRepayPeriodUnitStr() {
		return repayPeriodUnitStr;
	}
	public String getShowChannelByItem() {
		return showChannelByItem;
	}
	public String getStatus() {
		return status;
	}
	public String getSurplusInterestStr() {
		return surplusInterestStr;
	}
	public String getTitle() {
		return title;
	}
	public List<DebtDetailsListModel> getTitleOpenList() {
		return titleOpenList;
	}
	public String getTransferUserId() {
		return transferUserId;
	}
	public String getYearRate() {
		return yearRate;
	}
	public String getYearRateStr() {
		return yearRateStr;
	}
	public void setEndMonthDay(String endMonthDay) {
		this.endMonthDay = endMonthDay;
	}
	public void setExpDateStr(String expDateStr) {
		this.expDateStr = expDateStr;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInterestsStr(String interestsStr) {
		this.interestsStr = interestsStr;
	}
	public void setIsMakeOver(String isMakeOver) {
		this.isMakeOver = isMakeOver;
	}
	public void setIsWinner(int isWinner) {
		this.isWinner = isWinner;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setPredictInterestsStr(String predictInterestsStr) {
		this.predictInterestsStr = predictInterestsStr;
	}
	public void setPriceAmount(String priceAmount) {
		this.priceAmount = priceAmount;
	}
	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}
	public void setRepayPeriod(String repayPeriod) {
		this.repayPeriod = repayPeriod;
	}
	public void setRepayPeriodUnitStr(String repayPeriodUnitStr) {
		this.repayPeriodUnitStr = repayPeriodUnitStr;
	}
	public void setShowChannelByItem(String showChannelByItem) {
		this.showChannelByItem = showChannelByItem;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSurplusInterestStr(String surplusInterestStr) {
		this.surplusInterestStr = surplusInterestStr;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTitleOpenList(List<DebtDetailsListModel> titleOpenList) {
		this.titleOpenList = titleOpenList;
	}
	public void setTransferUserId(String transferUserId) {
		this.transferUserId = transferUserId;
	}
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}
	public void setYearRateStr(String yearRateStr) {
		this.yearRateStr = yearRateStr;
	}
}
