/*
 * Holds one user's red-envelope record as a serializable bean with plain getters and setters. It
 * covers the amount, batch, order and envelope ids, several dates, the type and the provide, use,
 * status and delete flags. Nothing is derived. Amount and amountStr, redType and redTypeStr, and
 * status and statusStr are each set independently, so keeping every pair consistent is up to the
 * caller. No field has an initializer, so every String reads null and amount and redType read 0
 * until set.
 */
package com.zalmenia.model;

import java.io.Serializable;

/**
 * Serializable with an explicit serialVersionUID, so changing that constant stops previously
 * serialized instances from being read back.
 */
public class XjRedbagModel implements Serializable {

    private static final long serialVersionUID = 7980620677557394487L;
    /**
     * One of only two non-String fields; it reads 0 when unset, the same as a real zero amount.
     */
    private long amount ;
    private  String amountStr;
    private String batchId;//批次Id
    /**
     * Stored as a String despite the numeric-sounding name. The same holds for longTotalAmount and
     * validDays, so callers must parse them and handle null when they are unset.
     */
    private String count;
    private String createDate;//创建日期
    private String expDescStr;
    private String id;//id
    private String invalidDate;
    /**
     * invalidDate, invalidDate1 and invalidDateD are three independent strings; setting one leaves
     * the others unchanged.
     */
    private String invalidDate1;
    private String invalidDateD;
    private String isDeleted;//删除标志(0=否1=是)
    private String longTotalAmount;
    private String orderId;//订单Id
    private String provideDate;
    private String provideDateStr;
    private String provideFlagStr;
    /**
     * Codes are text, so compare with "0" or "1" as strings. An unset field is null, which matches
     * neither code.
     */
    private String provideFlags;//0: 未发放,1:已发放
    private String redEnvelopeId;//红包id
    /**
     * Defaults to 0. redTypeStr is not filled from it, so the two can drift apart.
     */
    private int redType;//红包类型
    private String redTypeStr;//红包类型使用说明
    /**
     * Held as text codes. A null value means the setter was never called, which is neither listed
     * state.
     */
    private String status;//状态 0-待领取,1-已领取
    private String statusStr;//状态描述
    private String updateDate;//更新日期
    private String userId;//用户id
    private String useFlags;//使用标志 0-未使用，1-已使用
    private String usedDateStr;//使用时间
    private String validDays;

    public long getAmount() {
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

    public String getUsedDateStr() {
        return usedDateStr;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidDays() {
        return validDays;
    }

    /**
     * Changes only the numeric amount. amountStr keeps whatever text it had, so set both when
     * updating a record.
     */
    public void setAmount(long amount) {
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

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public void setRedTypeStr(String redTypeStr) {
        this.redTypeStr = redTypeStr;
    }

    /**
     * Stores the code as given, with no check against the listed values.
     */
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

    public void setUsedDateStr(String usedDateStr) {
        this.usedDateStr = usedDateStr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Kept as text, so a non-numeric value is stored without complaint and only fails where a
     * caller parses it.
     */
    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }


}
