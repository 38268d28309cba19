/*
 * Holds one investable item's listing data, including a list of ItemIconModel icons, and can
 * convert itself into an InvestDetailModel. The constructor gives each String field "", sets type
 * and floatValue to -1, the two int flags to 0, riseYearRate to 0.0 and needAmin to true.
 * getInvestDetail writes the whole object to JSON with Gson and reads that JSON back as an
 * InvestDetailModel. Each field whose name and JSON type match a field in that class carries over.
 */
package com.zalmenia.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unused-member warnings for the accessors.
 */
@SuppressWarnings("unused")
public class InvestModel {
    private String activityUrl, categoryId, categoryName, commodityName, commodityNum;
    private String creditAmount, currentPercent, currentPreStr, currentPriceTotal, currentPriceTotalStr;
    /**
     * Starts at -1 from the constructor, as does type. A check such as getFloatValue() < 0
     * therefore also matches an object whose value was never set.
     */
    private int floatValue;
    /**
     * Starts as an empty ArrayList, and setIconList stores any given reference as is, so null or a
     * shared list can replace it. Gson serializes its ItemIconModel elements in getInvestDetail.
     */
    private List<ItemIconModel> iconList;
    private String id, interestBearingStr, itemNum, minPrice, minPriceStr;
    private int isMakeOver, isUseInterestTicket;
    private String isUsedEndTime, orderCount, repayMentChange;
    private String repayPeriod, repayUnit, repayUnitChange;
    /**
     * A boxed Double that starts at 0.0. setRiseYearRate(null) is accepted, and unboxing
     * getRiseYearRate() into a double afterwards throws NullPointerException.
     */
    private Double riseYearRate;
    private String sendType, sendTypeDescription;
    private String status, title;
    private int type;
    private String yearRate;
    /**
     * The only boolean, defaulting to true, so an object that never calls setNeedAmin reports true
     * from isNeedAmin.
     */
    private boolean needAmin;

    /**
     * Assigns every field. A String field left out here starts as null instead of "", and Gson
     * omits null fields from the JSON that getInvestDetail builds.
     */
    public InvestModel() {
        iconList = new ArrayList<>();
        needAmin = true;
        type = -1;
        floatValue = -1;
        isUseInterestTicket = 0;
        sendType = "";
        sendTypeDescription = "";
        activityUrl = "";
        commodityName = "";
        commodityNum = "";
        riseYearRate = 0.0d;
        currentPriceTotalStr = "";
        currentPreStr = "";
        orderCount = "";
        isMakeOver = 0;
        currentPercent = "";
        creditAmount = "";
        interestBearingStr = "";
        itemNum = "";
        status = "";
        title = "";
        categoryId = "";
        categoryName = "";
        id = "";
        yearRate = "";
        repayPeriod = "";
        repayUnitChange = "";
        repayUnit = "";
        minPrice = "";
        minPriceStr = "";
        currentPriceTotal = "";
        repayMentChange = "";
        isUsedEndTime = "";
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public String getCurrentPercent() {
        return currentPercent;
    }

    public String getCurrentPreStr() {
        return currentPreStr;
    }

    public String getCurrentPriceTotal() {
        return currentPriceTotal;
    }

    public String getCurrentPriceTotalStr() {
        return currentPriceTotalStr;
    }

    public int getFloatValue() {
        return floatValue;
    }

    public List<ItemIconModel> getIconList() {
        return iconList;
    }

    public String getId() {
        return id;
    }

    public String getInterestBearingStr() {
        return interestBearingStr;
    }

    /**
     * Gson matches JSON keys to field names, so a field copies across only when InvestDetailModel
     * declares one of the same name. Keys that class lacks are ignored. For example, title "A"
     * here becomes title "A" there if that class has a String title.
     */
    public InvestDetailModel getInvestDetail() {
        // By Gson's defaults, null fields are left out of this JSON. A field set to null here
        // therefore leaves the target's field at whatever its construction gives it, rather than
        // copying null.
        String str = new Gson().toJson(this);
        Gson gson = new Gson();
        // fromJson throws JsonSyntaxException, rather than returning null, when a value cannot be
        // read into the same-named target field.
        InvestDetailModel model = gson.fromJson(str, InvestDetailModel.class);
        // Falls back to a fresh InvestDetailModel so callers never receive null from this method.
        return model == null ? new InvestDetailModel() : model;
    }

    public int getIsMakeOver() {
        return isMakeOver;
    }

    public int getIsUseInterestTicket() {
        return isUseInterestTicket;
    }

    public String getIsUsedEndTime() {
        return isUsedEndTime;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMinPriceStr() {
        return minPriceStr;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getRepayMentChange() {
        return repayMentChange;
    }

    public String getRepayPeriod() {
        return repayPeriod;
    }

    public String getRepayUnit() {
        return repayUnit;
    }

    public String getRepayUnitChange() {
        return repayUnitChange;
    }

    public Double getRiseYearRate() {
        return riseYearRate;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSendTypeDescription() {
        return sendTypeDescription;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getYearRate() {
        return yearRate;
    }

    public boolean isNeedAmin() {
        return needAmin;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setCurrentPercent(String currentPercent) {
        this.currentPercent = currentPercent;
    }

    public void setCurrentPreStr(String currentPreStr) {
        this.currentPreStr = currentPreStr;
    }

    public void setCurrentPriceTotal(String currentPriceTotal) {
        this.currentPriceTotal = currentPriceTotal;
    }

    public void setCurrentPriceTotalStr(String currentPriceTotalStr) {
        this.currentPriceTotalStr = currentPriceTotalStr;
    }

    public void setFloatValue(int floatValue) {
        this.floatValue = floatValue;
    }

    public void setIconList(List<ItemIconModel> iconList) {
        this.iconList = iconList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInterestBearingStr(String interestBearingStr) {
        this.interestBearingStr = interestBearingStr;
    }

    public void setIsMakeOver(int isMakeOver) {
        this.isMakeOver = isMakeOver;
    }

    public void setIsUseInterestTicket(int isUseInterestTicket) {
        this.isUseInterestTicket = isUseInterestTicket;
    }

    public void setIsUsedEndTime(String isUsedEndTime) {
        this.isUsedEndTime = isUsedEndTime;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceStr(String minPriceStr) {
        this.minPriceStr = minPriceStr;
    }

    public void setNeedAmin(boolean needAmin) {
        this.needAmin = needAmin;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setRepayMentChange(String repayMentChange) {
        this.repayMentChange = repayMentChange;
    }

    public void setRepayPeriod(String repayPeriod) {
        this.repayPeriod = repayPeriod;
    }

    public void setRepayUnit(String repayUnit) {
        this.repayUnit = repayUnit;
    }

    public void setRepayUnitChange(String repayUnitChange) {
        this.repayUnitChange = repayUnitChange;
    }

    public void setRiseYearRate(Double riseYearRate) {
        this.riseYearRate = riseYearRate;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSendTypeDescription(String sendTypeDescription) {
        this.sendTypeDescription = sendTypeDescription;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the rate text unchecked. The "" the constructor leaves must be handled before any
     * Double.parseDouble on it.
     */
    public void setYearRate(String yearRate) {
        this.yearRate = yearRate;
    }
}
