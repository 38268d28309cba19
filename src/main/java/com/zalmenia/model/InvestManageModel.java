/*
 * Describes one investment order entry, the element type of InvestManageDetailModel's list,
 * through private fields that the no-arg constructor defaults and plain getters and setters read
 * and write. Most fields are Strings set to empty text, while the two int fields, isSendRed and
 * repayPeriod, start at 0. No method computes, validates or links one field to another.
 */
package com.zalmenia.model;

/**
 * Silences unused-member warnings, since the accessors have no callers among the class's own
 * methods.
 */
@SuppressWarnings("unused")
public class InvestManageModel {
    /**
     * Several fields share one declaration per line, but each is still a separate private String
     * with its own getter and setter, and the constructor sets every one to "".
     */
    private String addInterestAmount, addInterestAmountStr;
    private String addInterestDay, addInterestRate;
    private String addInterestTicketId;
    /**
     * Spelled expDate here, whereas InvestManageDetailModel uses expdate. Code that copies between
     * the two by field name has to map this pair by hand.
     */
    private String createDate, discountAmount, discountAmountStr, expDate;
    /**
     * isDiscount is a String while isSendRed below is an int, so checks on them differ: compare
     * isDiscount as text and isSendRed as a number.
     */
    private String id, isDiscount;
    private String itemId, orderId, orderStatus;
    private String orderType, predictInterests, predictInterestsStr;
    /**
     * Being a primitive, isSendRed cannot hold null or empty text. 0 is both its constructor
     * default and the value left when nothing sets it.
     */
    private int isSendRed;
    /**
     * repayPeriod is an int here, but InvestModel keeps its repayPeriod as a String. Converting
     * that String with Integer.parseInt fails with NumberFormatException on its empty-string
     * default.
     */
    private int repayPeriod;
    private String priceAmount, priceAmountStr;
    private String repayUnit, sendRedTitle, sendType;
    private String sumInterest, sumInterestStr, yearRate, yearRateStr;

    /**
     * Assigns every field, in an order unrelated to the declarations. A String field added later
     * must be assigned here, or it will start as null.
     */
    public InvestManageModel() {
        repayUnit = "";
        repayPeriod = 0;
        yearRate = "";
        priceAmount = "";
        priceAmountStr = "";
        predictInterestsStr = "";
        predictInterests = "";
        orderType = "";
        orderStatus = "";
        orderId = "";
        itemId = "";
        isSendRed = 0;
        sendRedTitle = "";
        sendType = "";
        expDate = "";
        yearRateStr = "";
        discountAmount = "";
        discountAmountStr = "";
        sumInterestStr = "";
        sumInterest = "";
        isDiscount = "";
        id = "";
        createDate = "";
        addInterestRate = "";
        addInterestTicketId = "";
        addInterestDay = "";
        addInterestAmount = "";
        addInterestAmountStr = "";
    }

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

    public String getAddInterestTicketId() {
        return addInterestTicketId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getId() {
        return id;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public int getIsSendRed() {
        return isSendRed;
    }

    public String getItemId() {
        return itemId;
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

    public int getRepayPeriod() {
        return repayPeriod;
    }

    public String getRepayUnit() {
        return repayUnit;
    }

    public String getSendRedTitle() {
        return sendRedTitle;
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

    public void setAddInterestTicketId(String addInterestTicketId) {
        this.addInterestTicketId = addInterestTicketId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    /**
     * Stores any int, including negatives, with no range check.
     */
    public void setIsSendRed(int isSendRed) {
        this.isSendRed = isSendRed;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    /**
     * Stores any int as given. The 0 from the constructor cannot be told apart from an explicit
     * setRepayPeriod(0).
     */
    public void setRepayPeriod(int repayPeriod) {
        this.repayPeriod = repayPeriod;
    }

    public void setRepayUnit(String repayUnit) {
        this.repayUnit = repayUnit;
    }

    public void setSendRedTitle(String sendRedTitle) {
        this.sendRedTitle = sendRedTitle;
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

    public void setYearRate(String yearRate) {
        this.yearRate = yearRate;
    }

    /**
     * Like every String setter here, this accepts null and stores it, so the getter may return
     * null after this call.
     */
    public void setYearRateStr(String yearRateStr) {
        this.yearRateStr = yearRateStr;
    }
}
