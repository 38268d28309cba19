/*
 * Holds the details of one investment order as plain string properties, together with a list of
 * InvestManageModel entries that belong to that order. Every string field starts as an empty
 * string and the list starts empty. A freshly built instance therefore yields no nulls until a
 * setter is given one. The getters and setters only read and write fields: no value is parsed,
 * formatted, validated or derived from another inside the class.
 */
package com.zalmenia.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unused-member warnings for the class, whose members are plain accessors with no callers
 * among its own methods.
 */
@SuppressWarnings("unused")
public class InvestManageDetailModel {
    private String orderId;
    private String categoryId;
    private String categoryName;
    private String itemNum;
    private String itemTitle;
    private String orderStatus;
    private String expdate;
    private String expdateStr;
    private String createDate;
    /**
     * Amounts, rates and dates are all kept as String rather than numeric or date types, so a
     * caller doing arithmetic must parse them first. On the empty-string default,
     * Double.parseDouble("") throws NumberFormatException, so test for emptiness before parsing.
     */
    private String predictInterests;
    /**
     * A plain field and its Str-suffixed twin, such as priceAmount and priceAmountStr, are
     * independent fields. Setting one leaves the other unchanged, so both must be set by whoever
     * fills the object if they are meant to agree.
     */
    private String priceAmount;
    private String priceAmountStr;
    private String yearRate;
    private String realPayStr;
    private String integralStr;
    private String redAmountStr;
    private String creditAmountStr;
    private String repayPeriodStr;
    private String yearRateStr;
    private String markeOver;
    private String returnIntegral;
    private String returnIntegralStr;
    private String buyIntegralStr;
    private String interestBearing;
    private String repayMent;
    private String categoryType;
    private String itemId;
    private String orderType;
    private String gainInterestsStartTimeStr;
    /**
     * Like createDate and expdate, this time is a String with no format enforced by the class.
     * Comparing two such values as strings orders them correctly only if both share a fixed-width
     * format such as yyyy-MM-dd.
     */
    private String gainInterestsStartTime;
    private String predictInterestsStr;
    private String addInterestAmount;
    private String addInterestAmountStr;
    private String discountAmount;
    private String discountAmountStr;
    private String sumInterest;
    private String sumInterestStr;
    /**
     * The addInterest fields (amount, day, rate, ticket id and text) are separate strings. Nothing
     * here checks that a ticket id is present when an amount or rate is set, or the reverse.
     */
    private String addInterestDay;
    private String addInterestRate;
    private String addInterestTicketId;
    private String addInterestStr;
    private String sendType;
    /**
     * Initialized at declaration, so the list is non-null for any instance built through the
     * constructor. It can hold any number of InvestManageModel entries, including none.
     */
    private List<InvestManageModel> list = new ArrayList<>();

    /**
     * Sets every string field to "" so getters return an empty string, not null, for anything
     * never assigned. A new String field added to the class must be added here too, or it will
     * start as null.
     */
    public InvestManageDetailModel() {
        orderId = "";
        categoryId = "";
        categoryName = "";
        itemNum = "";
        itemTitle = "";
        orderStatus = "";
        expdate = "";
        expdateStr = "";
        createDate = "";
        predictInterests = "";
        priceAmount = "";
        priceAmountStr = "";
        yearRate = "";
        realPayStr = "";
        integralStr = "";
        redAmountStr = "";
        creditAmountStr = "";
        repayPeriodStr = "";
        yearRateStr = "";
        markeOver = "";
        returnIntegral = "";
        returnIntegralStr = "";
        buyIntegralStr = "";
        interestBearing = "";
        repayMent = "";
        categoryType = "";
        itemId = "";
        orderType = "";
        gainInterestsStartTimeStr = "";
        gainInterestsStartTime = "";
        predictInterestsStr = "";
        addInterestAmount = "";
        addInterestAmountStr = "";
        discountAmount = "";
        discountAmountStr = "";
        sumInterest = "";
        sumInterestStr = "";
        addInterestDay = "";
        addInterestRate = "";
        addInterestTicketId = "";
        addInterestStr = "";
        sendType = "";
    }

    /**
     * Each getter returns its field exactly as stored, with no trimming, formatting or default
     * substitution.
     */
    public String getAddInterestAmount() {
        return addInterestAmount;
    }

    public String getAddInterestAmountStr() {
        return addInterestAmountStr;
    }

    public String getAddInterestDay() {
        return addInterestDay;
    }

    public String getAddInterestRate() {
        return addInterestRate;
    }

    public String getAddInterestStr() {
        return addInterestStr;
    }

    public String getAddInterestTicketId() {
        return addInterestTicketId;
    }

    public String getBuyIntegralStr() {
        return buyIntegralStr;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreditAmountStr() {
        return creditAmountStr;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    /**
     * Returns expdate, spelled in lower case here while InvestManageModel names its field expDate.
     * Code copying between the two by field name must map this pair explicitly.
     */
    public String getExpdate() {
        return expdate;
    }

    public String getExpdateStr() {
        return expdateStr;
    }

    public String getGainInterestsStartTime() {
        return gainInterestsStartTime;
    }

    public String getGainInterestsStartTimeStr() {
        return gainInterestsStartTimeStr;
    }

    public String getIntegralStr() {
        return integralStr;
    }

    public String getInterestBearing() {
        return interestBearing;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the returned
     * reference changes this object's contents.
     */
    public List<InvestManageModel> getList() {
        return list;
    }

    public String getMarkeOver() {
        return markeOver;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPredictInterests() {
        return predictInterests;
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

    public String getRealPayStr() {
        return realPayStr;
    }

    public String getRedAmountStr() {
        return redAmountStr;
    }

    public String getRepayMent() {
        return repayMent;
    }

    public String getRepayPeriodStr() {
        return repayPeriodStr;
    }

    public String getReturnIntegral() {
        return returnIntegral;
    }

    public String getReturnIntegralStr() {
        return returnIntegralStr;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSumInterest() {
        return sumInterest;
    }

    public String getSumInterestStr() {
        return sumInterestStr;
    }

    public String getYearRate() {
        return yearRate;
    }

    public String getYearRateStr() {
        return yearRateStr;
    }

    /**
     * Like every setter here, this accepts null and stores it, replacing the empty-string default,
     * so the matching getter can return null afterwards.
     */
    public void setAddInterestAmount(String addInterestAmount) {
        this.addInterestAmount = addInterestAmount;
    }

    public void setAddInterestAmountStr(String addInterestAmountStr) {
        this.addInterestAmountStr = addInterestAmountStr;
    }

    public void setAddInterestDay(String addInterestDay) {
        this.addInterestDay = addInterestDay;
    }

    public void setAddInterestRate(String addInterestRate) {
        this.addInterestRate = addInterestRate;
    }

    public void setAddInterestStr(String addInterestStr) {
        this.addInterestStr = addInterestStr;
    }

    public void setAddInterestTicketId(String addInterestTicketId) {
        this.addInterestTicketId = addInterestTicketId;
    }

    public void setBuyIntegralStr(String buyIntegralStr) {
        this.buyIntegralStr = buyIntegralStr;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreditAmountStr(String creditAmountStr) {
        this.creditAmountStr = creditAmountStr;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setExpdate(String expdate) {
        this.expdate = expdate;
    }

    public void setExpdateStr(String expdateStr) {
        this.expdateStr = expdateStr;
    }

    public void setGainInterestsStartTime(String gainInterestsStartTime) {
        this.gainInterestsStartTime = gainInterestsStartTime;
    }

    public void setGainInterestsStartTimeStr(String gainInterestsStartTimeStr) {
        this.gainInterestsStartTimeStr = gainInterestsStartTimeStr;
    }

    public void setIntegralStr(String integralStr) {
        this.integralStr = integralStr;
    }

    public void setInterestBearing(String interestBearing) {
        this.interestBearing = interestBearing;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getList. Passing null makes getList return null despite the empty-list default.
     */
    public void setList(List<InvestManageModel> list) {
        this.list = list;
    }

    public void setMarkeOver(String markeOver) {
        this.markeOver = markeOver;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPredictInterests(String predictInterests) {
        this.predictInterests = predictInterests;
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

    public void setRealPayStr(String realPayStr) {
        this.realPayStr = realPayStr;
    }

    public void setRedAmountStr(String redAmountStr) {
        this.redAmountStr = redAmountStr;
    }

    public void setRepayMent(String repayMent) {
        this.repayMent = repayMent;
    }

    public void setRepayPeriodStr(String repayPeriodStr) {
        this.repayPeriodStr = repayPeriodStr;
    }

    public void setReturnIntegral(String returnIntegral) {
        this.returnIntegral = returnIntegral;
    }

    public void setReturnIntegralStr(String returnIntegralStr) {
        this.returnIntegralStr = returnIntegralStr;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSumInterest(String sumInterest) {
        this.sumInterest = sumInterest;
    }

    public void setSumInterestStr(String sumInterestStr) {
        this.sumInterestStr = sumInterestStr;
    }

    /**
     * Takes the rate as text with no format or range check, so "", "abc" or a negative figure are
     * all stored unchanged.
     */
    public void setYearRate(String yearRate) {
        this.yearRate = yearRate;
    }

    public void setYearRateStr(String yearRateStr) {
        this.yearRateStr = yearRateStr;
    }
}
