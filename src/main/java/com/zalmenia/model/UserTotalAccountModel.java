/*
 * Holds one user's account summary as a flat set of amounts. Most amounts are kept twice: once as
 * a long and once as a display String with a Str suffix. Callers fill the object through the
 * setters and read it back through the getters. No method computes, checks or converts anything,
 * so a long and its Str twin only agree if the caller sets both. Defaults differ by field: some
 * strings start empty, others start as "0.00", integral starts at 20 and predictInterests starts
 * at 679. An instance that was never filled still reports those values.
 */
package com.zalmenia.model;

/**
 * Mutable and unsynchronized: each setter overwrites one field in place, so an instance shared
 * between threads needs outside locking. It does not implement Serializable.
 */
public class UserTotalAccountModel {

    /**
     * Starts as an empty string rather than "0.00", so a caller that never sets it gets "" for
     * display. The same holds for yetTradeStr, useAccount, freezeStr, predictStr, clearTradeStr,
     * notTradeStr and the three lht strings, while the other Str fields default to "0.00".
     */
    private String assetsStr = "";        //我的资产
    private long yetTrade = 0;        //稳赢金
    private String yetTradeStr = "";         //稳赢金
    /**
     * Held only as a String with no long counterpart, unlike freeze or notTrade, so any arithmetic
     * on this amount needs the caller to parse it first.
     */
    private String useAccount = "";     //可用金额
    private long freeze = 0;           //冻结金额
    private String freezeStr = "";         //冻结金额
    private long predict = 0;           //今日预计赚
    private String predictStr = "";         //今日预计赚
    private long clearTrade = 0;       // 累计已赚
    private String clearTradeStr = "";     // 累计已赚
    private long notTrade = 0;         //待收款项
    private String notTradeStr = "";      //待收款项
    private long actual = 0;          //实收利息
    /**
     * The ByDate longs (actualByDate, interestsByDate, redEnvelopeEarningsByDate,
     * saleIntegralByDate, salesEarningsByDate, tiyanjinInterestsByDate) sit beside their all-time
     * counterparts as separate fields. Nothing here derives one from the other or checks that the
     * period value stays below the total.
     */
    private long actualByDate = 0;//当月收益
    private String actualStr = "0.00";       //实收利息
    private String actualInterestsStr = "0.00";    //当月收益
    private long capitalAmount = 0;   //  理财金金额
    private String capitalAmountStr = "0.00";   //  理财金金额
    /**
     * Kept only as a long, with no Str twin, so any display text must be formatted by the caller.
     */
    private long gold = 0;     //理财金
    /**
     * Defaults to 20, not 0, so a model that is never given an integral still reports 20. Code
     * that treats zero as unset must call setIntegral explicitly.
     */
    private long integral = 20;
    private String interestByDateStr = "0.00";//利息收益
    private String interestOnlyStr = "0.00";//稳赢收益
    private String interestStr = "0.00";//历史收益
    private long interests = 0;//利息收益
    private long interestsByDate = 0;
    private String receiveInterestsStr = "0.00";//稳赢已收款项
    private long redEnvelopeEarnings = 0;//红包卡券收益
    private long redEnvelopeEarningsByDate = 0;
    private String redEnvelopeEarningsStr = "0.00";//红包卡券收益
    private long saleIntegral = 0;//积分收益
    private long saleIntegralByDate = 0;
    private String saleIntegralStr = "0.00";
    private long salesEarnings = 0;//抵用券收益
    private long salesEarningsByDate = 0;
    private String salesEarningsStr = "0.00";//抵用券收益
    private String shouldReturnStr = "0.00";//应收款项
    private long tiyanjinInterests = 0;//试验金历史收益
    private long tiyanjinInterestsByDate = 0;
    private long tiyanjinPredictInterests = 0;//试验金预期收益
    private String tiyanjinPredictInterestsStr = "0.00";//试验金预期收益
    /**
     * The trb group has longs only for NotTrade and YetTrade, while trbTradeStr has no long of its
     * own, so that total exists only as text.
     */
    private long trbNotTrade = 0;//活票通应收利息
    private String trbNotTradeStr = "0.00";
    private String trbTradeStr = "0.00";
    private long trbYetTrade = 0;//活票通已收款项
    private String trbYetTradeStr = "0.00";
    /**
     * Unlike the other longs it starts non-zero, at 679, paired with "6.79" on the next line, so
     * an unfilled model shows this expected amount rather than zero. In these defaults the string
     * is the long divided by 100 with two decimals.
     */
    private long predictInterests = 679;//预期收益
    private String predictInterestsStr = "6.79";//预期收益
    private String lhtTradeStr = "";//活票通累计已赚
    private long lhtNotTrade = 0;//活票通待收款项
    private String lhtNotTradeStr = "";//活票通待收款项
    /**
     * The long is named lhtYetInterest while its string is lhtYetTradeStr, so a search for one
     * name will not find the other half of the pair.
     */
    private long lhtYetInterest = 0;//活票通已收款项
    private String lhtYetTradeStr = "";//活票通已收款项

    /**
     * Getters return the stored field as is. Longs come back by value. Strings come back as the
     * same reference the setter received, which is harmless because String is immutable.
     */
    public long getActual() {
        return actual;
    }

    public long getActualByDate() {
        return actualByDate;
    }

    public String getActualInterestsStr() {
        return actualInterestsStr;
    }

    public String getActualStr() {
        return actualStr;
    }

    public String getAssetsStr() {
        return assetsStr;
    }

    public long getCapitalAmount() {
        return capitalAmount;
    }

    public String getCapitalAmountStr() {
        return capitalAmountStr;
    }

    public long getClearTrade() {
        return clearTrade;
    }

    public String getClearTradeStr() {
        return clearTradeStr;
    }

    public long getFreeze() {
        return freeze;
    }

    public String getFreezeStr() {
        return freezeStr;
    }

    public long getGold() {
        return gold;
    }

    /**
     * Returns 20 until setIntegral is called, even on a freshly built model.
     */
    public long getIntegral() {
        return integral;
    }

    public String getInterestByDateStr() {
        return interestByDateStr;
    }

    public String getInterestOnlyStr() {
        return interestOnlyStr;
    }

    public String getInterestStr() {
        return interestStr;
    }

    public long getInterests() {
        return interests;
    }

    public long getInterestsByDate() {
        return interestsByDate;
    }

    public long getLhtNotTrade() {
        return lhtNotTrade;
    }

    public String getLhtNotTradeStr() {
        return lhtNotTradeStr;
    }

    public String getLhtTradeStr() {
        return lhtTradeStr;
    }

    public long getLhtYetInterest() {
        return lhtYetInterest;
    }

    public String getLhtYetTradeStr() {
        return lhtYetTradeStr;
    }

    public long getNotTrade() {
        return notTrade;
    }

    public String getNotTradeStr() {
        return notTradeStr;
    }

    public long getPredict() {
        return predict;
    }

    /**
     * Returns 679 until setPredictInterests is called.
     */
    public long getPredictInterests() {
        return predictInterests;
    }

    public String getPredictInterestsStr() {
        return predictInterestsStr;
    }

    public String getPredictStr() {
        return predictStr;
    }

    public String getReceiveInterestsStr() {
        return receiveInterestsStr;
    }

    public long getRedEnvelopeEarnings() {
        return redEnvelopeEarnings;
    }

    public long getRedEnvelopeEarningsByDate() {
        return redEnvelopeEarningsByDate;
    }

    public String getRedEnvelopeEarningsStr() {
        return redEnvelopeEarningsStr;
    }

    public long getSaleIntegral() {
        return saleIntegral;
    }

    public long getSaleIntegralByDate() {
        return saleIntegralByDate;
    }

    public String getSaleIntegralStr() {
        return saleIntegralStr;
    }

    public long getSalesEarnings() {
        return salesEarnings;
    }

    public long getSalesEarningsByDate() {
        return salesEarningsByDate;
    }

    public String getSalesEarningsStr() {
        return salesEarningsStr;
    }

    public String getShouldReturnStr() {
        return shouldReturnStr;
    }

    public long getTiyanjinInterests() {
        return tiyanjinInterests;
    }

    public long getTiyanjinInterestsByDate() {
        return tiyanjinInterestsByDate;
    }

    public long getTiyanjinPredictInterests() {
        return tiyanjinPredictInterests;
    }

    public String getTiyanjinPredictInterestsStr() {
        return tiyanjinPredictInterestsStr;
    }

    public long getTrbNotTrade() {
        return trbNotTrade;
    }

    public String getTrbNotTradeStr() {
        return trbNotTradeStr;
    }

    public String getTrbTradeStr() {
        return trbTradeStr;
    }

    public long getTrbYetTrade() {
        return trbYetTrade;
    }

    public String getTrbYetTradeStr() {
        return trbYetTradeStr;
    }

    /**
     * The only accessor for the usable amount, and it returns text, so it may be "" or null rather
     * than a number.
     */
    public String getUseAccount() {
        return useAccount;
    }

    public long getYetTrade() {
        return yetTrade;
    }

    public String getYetTradeStr() {
        return yetTradeStr;
    }

    /**
     * Setters assign without any checks. Negative longs, null strings and values that disagree
     * with their Str twin are all stored as given. A null replaces the "" or "0.00" default, so
     * readers of the Str getters must handle null.
     */
    public void setActual(long actual) {
        this.actual = actual;
    }

    public void setActualByDate(long actualByDate) {
        this.actualByDate = actualByDate;
    }

    public void setActualInterestsStr(String actualInterestsStr) {
        this.actualInterestsStr = actualInterestsStr;
    }

    public void setActualStr(String actualStr) {
        this.actualStr = actualStr;
    }

    public void setAssetsStr(String assetsStr) {
        this.assetsStr = assetsStr;
    }

    public void setCapitalAmount(long capitalAmount) {
        this.capitalAmount = capitalAmount;
    }

    public void setCapitalAmountStr(String capitalAmountStr) {
        this.capitalAmountStr = capitalAmountStr;
    }

    public void setClearTrade(long clearTrade) {
        this.clearTrade = clearTrade;
    }

    public void setClearTradeStr(String clearTradeStr) {
        this.clearTradeStr = clearTradeStr;
    }

    public void setFreeze(long freeze) {
        this.freeze = freeze;
    }

    public void setFreezeStr(String freezeStr) {
        this.freezeStr = freezeStr;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    /**
     * The only way to clear the default of 20; passing 0 here makes the field read zero.
     */
    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public void setInterestByDateStr(String interestByDateStr) {
        this.interestByDateStr = interestByDateStr;
    }

    public void setInterestOnlyStr(String interestOnlyStr) {
        this.interestOnlyStr = interestOnlyStr;
    }

    public void setInterestStr(String interestStr) {
        this.interestStr = interestStr;
    }

    public void setInterests(long interests) {
        this.interests = interests;
    }

    public void setInterestsByDate(long interestsByDate) {
        this.interestsByDate = interestsByDate;
    }

    public void setLhtNotTrade(long lhtNotTrade) {
        this.lhtNotTrade = lhtNotTrade;
    }

    public void setLhtNotTradeStr(String lhtNotTradeStr) {
        this.lhtNotTradeStr = lhtNotTradeStr;
    }

    public void setLhtTradeStr(String lhtTradeStr) {
        this.lhtTradeStr = lhtTradeStr;
    }

    public void setLhtYetInterest(long lhtYetInterest) {
        this.lhtYetInterest = lhtYetInterest;
    }

    public void setLhtYetTradeStr(String lhtYetTradeStr) {
        this.lhtYetTradeStr = lhtYetTradeStr;
    }

    public void setNotTrade(long notTrade) {
        this.notTrade = notTrade;
    }

    public void setNotTradeStr(String notTradeStr) {
        this.notTradeStr = notTradeStr;
    }

    public void setPredict(long predict) {
        this.predict = predict;
    }

    /**
     * Overwrites the 679 default, but predictInterestsStr keeps "6.79" until
     * setPredictInterestsStr is also called, so set both together.
     */
    public void setPredictInterests(long predictInterests) {
        this.predictInterests = predictInterests;
    }

    public void setPredictInterestsStr(String predictInterestsStr) {
        this.predictInterestsStr = predictInterestsStr;
    }

    public void setPredictStr(String predictStr) {
        this.predictStr = predictStr;
    }

    public void setReceiveInterestsStr(String receiveInterestsStr) {
        this.receiveInterestsStr = receiveInterestsStr;
    }

    public void setRedEnvelopeEarnings(long redEnvelopeEarnings) {
        this.redEnvelopeEarnings = redEnvelopeEarnings;
    }

    public void setRedEnvelopeEarningsByDate(long redEnvelopeEarningsByDate) {
        this.redEnvelopeEarningsByDate = redEnvelopeEarningsByDate;
    }

    public void setRedEnvelopeEarningsStr(String redEnvelopeEarningsStr) {
        this.redEnvelopeEarningsStr = redEnvelopeEarningsStr;
    }

    public void setSaleIntegral(long saleIntegral) {
        this.saleIntegral = saleIntegral;
    }

    public void setSaleIntegralByDate(long saleIntegralByDate) {
        this.saleIntegralByDate = saleIntegralByDate;
    }

    public void setSaleIntegralStr(String saleIntegralStr) {
        this.saleIntegralStr = saleIntegralStr;
    }

    public void setSalesEarnings(long salesEarnings) {
        this.salesEarnings = salesEarnings;
    }

    public void setSalesEarningsByDate(long salesEarningsByDate) {
        this.salesEarningsByDate = salesEarningsByDate;
    }

    public void setSalesEarningsStr(String salesEarningsStr) {
        this.salesEarningsStr = salesEarningsStr;
    }

    public void setShouldReturnStr(String shouldReturnStr) {
        this.shouldReturnStr = shouldReturnStr;
    }

    public void setTiyanjinInterests(long tiyanjinInterests) {
        this.tiyanjinInterests = tiyanjinInterests;
    }

    public void setTiyanjinInterestsByDate(long tiyanjinInterestsByDate) {
        this.tiyanjinInterestsByDate = tiyanjinInterestsByDate;
    }

    public void setTiyanjinPredictInterests(long tiyanjinPredictInterests) {
        this.tiyanjinPredictInterests = tiyanjinPredictInterests;
    }

    public void setTiyanjinPredictInterestsStr(String tiyanjinPredictInterestsStr) {
        this.tiyanjinPredictInterestsStr = tiyanjinPredictInterestsStr;
    }

    public void setTrbNotTrade(long trbNotTrade) {
        this.trbNotTrade = trbNotTrade;
    }

    public void setTrbNotTradeStr(String trbNotTradeStr) {
        this.trbNotTradeStr = trbNotTradeStr;
    }

    public void setTrbTradeStr(String trbTradeStr) {
        this.trbTradeStr = trbTradeStr;
    }

    public void setTrbYetTrade(long trbYetTrade) {
        this.trbYetTrade = trbYetTrade;
    }

    public void setTrbYetTradeStr(String trbYetTradeStr) {
        this.trbYetTradeStr = trbYetTradeStr;
    }

    /**
     * Stores the text exactly; no long field is updated alongside it.
     */
    public void setUseAccount(String useAccount) {
        this.useAccount = useAccount;
    }

    /**
     * Updates only the long. yetTradeStr keeps its old text until setYetTradeStr is called, so set
     * both in the same step to keep the displayed and stored values aligned.
     */
    public void setYetTrade(long yetTrade) {
        this.yetTrade = yetTrade;
    }

    public void setYetTradeStr(String yetTradeStr) {
        this.yetTradeStr = yetTradeStr;
    }
}
