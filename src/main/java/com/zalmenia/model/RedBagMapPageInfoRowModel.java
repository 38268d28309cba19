/*
 * Describes one red-packet row in a paged list: its ids, amount, type, status, use and provide
 * flags, dates and rules. Many values come as a raw form beside a display form, such as amount and
 * amountStr, redType and redTypeStr, or status and statusStr, and setting one form does not update
 * the other. Only amount and redType are ints; every other field is a string or the nested
 * provideMap, and each of those starts null. Accessors store and return values with no checks or
 * conversions.
 */
package com.zalmenia.model;

public class RedBagMapPageInfoRowModel {
    /**
     * An int that defaults to 0, so an unset amount cannot be told apart from a zero amount.
     */
    private int amount;
    private String amountStr;
    private String batchId;
    /**
     * Held as a string, not a number; parse it before any arithmetic.
     */
    private String count;
    /**
     * This and the other date fields are strings as received; nothing here parses or orders them.
     */
    private String createDate;
    private String expDescStr;
    /**
     * Separate from redEnvelopeId and orderId; all three are strings set independently.
     */
    private String id;
    /**
     * This and invalidDate1 and invalidDateD are three separate fields; nothing here derives one
     * from another.
     */
    private String invalidDate;
    private String invalidDate1;
    private String invalidDateD;
    private String isDeleted;
    /**
     * Despite the name this is a String, not a long.
     */
    private String longTotalAmount;
    private String orderId;
    private String provideDate;
    private String provideDateStr;
    /**
     * Display form of provideFlags; note the singular Flag in this field's accessor names.
     */
    private String provideFlagStr;
    private String provideFlags;
    /**
     * Nested object that stays null until setProvideMap runs, so check getProvideMap before
     * calling its getter.
     */
    private RedBagMapPageInfoRowProvideModel provideMap;
    private String redEnvelopeId;
    /**
     * An int that defaults to 0 when unset; redTypeStr holds the display text and is set
     * independently.
     */
    private int redType;
    private String redTypeStr;
    /**
     * Raw value beside statusStr; both are plain strings set separately.
     */
    private String status;// 红包状态
    private String statusStr;
    private String updateDate;
    /**
     * Raw value beside useFlagsStr; nothing ties the two together.
     */
    private String useFlags;// 使用红包标识
    private String useFlagsStr;
    private String useRuleDescriptionString;// 红包使用说明
    private String usedDateStr;// 使用时间
    private String userId;// 用户Id
    /**
     * A day count held as a string, null when unset; parse it before arithmetic.
     */
    private String validDays;// 有效期天数
    

    public int getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getCount() {
        return count;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExpDescStr() {
        return expDescStr;
    }

    public String getId() {
        return id;
    }

    public String getInvalidDate() {
        return invalidDate;
    }

    public String getInvalidDate1() {
        return invalidDate1;
    }

    public String getInvalidDateD() {
        return invalidDateD;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getLongTotalAmount() {
        return longTotalAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProvideDate() {
        return provideDate;
    }

    public String getProvideDateStr() {
        return provideDateStr;
    }

    public String getProvideFlagStr() {
        return provideFlagStr;
    }

    public String getProvideFlags() {
        return provideFlags;
    }

    public RedBagMapPageInfoRowProvideModel getProvideMap() {
        return provideMap;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public int getRedType() {
        return redType;
    }

    public String getRedTypeStr() {
        return redTypeStr;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUseFlags() {
        return useFlags;
    }

    public String getUseFlagsStr() {
        return useFlagsStr;
    }

    public String getUseRuleDescriptionString() {
        return useRuleDescriptionString;
    }

    public String getUsedDateStr() {
        return usedDateStr;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidDays() {
        return validDays;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpDescStr(String expDescStr) {
        this.expDescStr = expDescStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvalidDate(String invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setInvalidDate1(String invalidDate1) {
        this.invalidDate1 = invalidDate1;
    }

    public void setInvalidDateD(String invalidDateD) {
        this.invalidDateD = invalidDateD;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLongTotalAmount(String longTotalAmount) {
        this.longTotalAmount = longTotalAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProvideDate(String provideDate) {
        this.provideDate = provideDate;
    }

    public void setProvideDateStr(String provideDateStr) {
        this.provideDateStr = provideDateStr;
    }

    public void setProvideFlagStr(String provideFlagStr) {
        this.provideFlagStr = provideFlagStr;
    }

    public void setProvideFlags(String provideFlags) {
        this.provideFlags = provideFlags;
    }

    /**
     * Stores the given reference, so later changes to that object show through this row.
     */
    public void setProvideMap(RedBagMapPageInfoRowProvideModel provideMap) {
        this.provideMap = provideMap;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public void setRedTypeStr(String redTypeStr) {
        this.redTypeStr = redTypeStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUseFlags(String useFlags) {
        this.useFlags = useFlags;
    }

    public void setUseFlagsStr(String useFlagsStr) {
        this.useFlagsStr = useFlagsStr;
    }

    public void setUseRuleDescriptionString(String useRuleDescriptionString) {
        this.useRuleDescriptionString = useRuleDescriptionString;
    }

    public void setUsedDateStr(String usedDateStr) {
        this.usedDateStr = usedDateStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }
    
}
