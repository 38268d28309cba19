/*
 * Holds one debt-transfer record as display-ready strings plus a list of DebtDetailsListModel
 * entries, and can be written and read through Java serialization. Every String field starts as an
 * empty string, so a getter returns "" rather than null until a setter stores something else, and
 * the setters accept null unchanged. The getters and setters only read and write fields, with no
 * parsing, formatting or validation between them.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DebtToTransferDetailsModel implements Serializable {

	/**
	 * 债权转让实体类
	 */
	private static final long serialVersionUID = 8743379844662506341L;


	/**
	 * Static accessor for serialVersionUID, giving the same constant for every instance. Changing
	 * that constant makes streams written with the old value fail to deserialize into this class.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	private String id = "";
	private String platformOrderListVO = "";
	/**
	 * 年利率
	 */
	private String yearRateStr = "";
	private String predictInterestsStr = "";
	private String priceAmountStr = "";
	private String repayPeriodUnitStr = "";
	private String endMonthDay = "";
	private String expDateStr = "";
	private String createDateStr = "";
	private String surplusInterestStr = "";
	private String transferGetRateStr = "";
	private String interestsStr = "";
	/**
	 * Kept as a String like every other field here, so any arithmetic on the day count needs
	 * parsing first.
	 */
	private String holdDays = "";
	private String isWinner = "";
	private String showChannelByItem = "";
	private String title = "";
	/**
	 * Starts as an empty ArrayList, so getTitleOpenList returns null only after setTitleOpenList
	 * is given null. Serializing an instance whose list holds elements needs DebtDetailsListModel
	 * to be Serializable as well.
	 */
	private List<DebtDetailsListModel> titleOpenList = new ArrayList<DebtDetailsListModel>();

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getEndMonthDay() {
		return endMonthDay;
	}

	public String getExpDateStr() {
		return expDateStr;
	}

	public String getHoldDays() {
		return holdDays;
	}

	public String getId() {
		return id;
	}

	public String getInterestsStr() {
		return interestsStr;
	}

	public String getIsWinner() {
		return isWinner;
	}

	public String getPlatformOrderListVO() {
		return platformOrderListVO;
	}

	public String getPredictInterestsStr() {
		return predictInterestsStr;
	}

	public String getPriceAmountStr() {
		return priceAmountStr;
	}

	public String getRepayPeriodUnitStr() {
		return repayPeriodUnitStr;
	}

	public String getShowChannelByItem() {
		return showChannelByItem;
	}

	public String getSurplusInterestStr() {
		return surplusInterestStr;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through the
	 * result changes this model.
	 */
	public List<DebtDetailsListModel> getTitleOpenList() {
		return titleOpenList;
	}

	public String getTransferGetRateStr() {
		return transferGetRateStr;
	}

	public String getYearRateStr() {
		return yearRateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setEndMonthDay(String endMonthDay) {
		this.endMonthDay = endMonthDay;
	}

	public void setExpDateStr(String expDateStr) {
		this.expDateStr = expDateStr;
	}

	public void setHoldDays(String holdDays) {
		this.holdDays = holdDays;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInterestsStr(String interestsStr) {
		this.interestsStr = interestsStr;
	}

	public void setIsWinner(String isWinner) {
		this.isWinner = isWinner;
	}

	public void setPlatformOrderListVO(String platformOrderListVO) {
		this.platformOrderListVO = platformOrderListVO;
	}

	public void setPredictInterestsStr(String predictInterestsStr) {
		this.predictInterestsStr = predictInterestsStr;
	}

	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}

	public void setRepayPeriodUnitStr(String repayPeriodUnitStr) {
		this.repayPeriodUnitStr = repayPeriodUnitStr;
	}

	public void setShowChannelByItem(String showChannelByItem) {
		this.showChannelByItem = showChannelByItem;
	}

	public void setSurplusInterestStr(String surplusInterestStr) {
		this.surplusInterestStr = surplusInterestStr;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Stores the given reference as is, so later changes the caller makes to that list show up
	 * here; passing null replaces the default empty list.
	 */
	public void setTitleOpenList(List<DebtDetailsListModel> titleOpenList) {
		this.titleOpenList = titleOpenList;
	}

	public void setTransferGetRateStr(String transferGetRateStr) {
		this.transferGetRateStr = transferGetRateStr;
	}

	public void setYearRateStr(String yearRateStr) {
		this.yearRateStr = yearRateStr;
	}

}
