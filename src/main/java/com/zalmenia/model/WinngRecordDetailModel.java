/*
 * Carries one user's card-coupon record as a serializable bean, with a getter and a setter for
 * each field. It holds provider names, source and acquisition details, redemption code, usage
 * state and validity window. Nothing is computed. Codes such as provideStatus, useStatus and
 * provideResource are stored as Strings, while status, faceValue and the validity fields are ints,
 * so comparisons must use the matching type. String fields start as "" and int fields start at 0,
 * so an unfilled record returns no null until a setter is given one.
 */
package com.zalmenia.model;

import java.io.Serializable;

/**
 * All fields are Strings or ints, so the default Java serialization writes them directly. Setters
 * do no checks, so any value given is what gets serialized.
 */
public class WinngRecordDetailModel implements Serializable {

    /**
     * Fixed explicitly so that the serialized form keeps the same class identity. Changing this
     * constant makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6685334583868012517L;

    private String abbreviation = "";  //能力提供方简称
    private String commodityName = "";   //卡券名称
    private String commodityNum = "";      //卡券来源编号
    private String commoditySubNum = "";   //卡券子分类编号
    private String createDate = "";    //卡券获取时间
    /**
     * No initializer, so an unfilled record reports 0, which cannot be told apart from an explicit
     * face value of zero.
     */
    private int faceValue ;      //面值
    private String fullName = "";         //能力提供方全称
    private String generatingCodeType = "";    //能力提供方兑换码生成方式
    private String id = "";     //用户卡券id
    private String merchantId = "";
    private String picUrl = "";      //图片地址
    private String provideDate = ""; //获取日期
    private String provideDateStr = ""; //到账时间
    private String provideResource = "";//卡券来源：1-平台赠送，2-活动送，3-自己购买
    private String provideResourceDesc = "";
    private String provideResourceStr = "";//卡券来源描述
    /**
     * The listed codes are held as text, so callers must compare with strings such as
     * "1".equals(...). The default "" matches none of the codes.
     */
    private String provideStatus = "";//卡券获取狀态 0-待获取，1-已获取,2-获取失败，3-已过期，4-已领完
    private String prizeNum = "";//第三方兑换码
    private String serialNum = "";// 流水编号
    /**
     * Defaults to 0, which is neither of the listed codes 1 and 2, so an unfilled record matches
     * no documented state.
     */
    private int status ;       //用户卡券状态 1-正常,2-已删除
    private String useStatus = "";//卡券使用狀态  0-未使用，1-已使用，2-未知
    private String guessUseTimeStr = "";//猜猜看，赢卡券，使用时间
    private String proStatusFeatureDes = "";//卡券获取狀态描述
    private String proStatusFeatureDesD = "";//卡券获取狀态显示
    private String userId = "";// 用户id
    /**
     * The spelling "vaild" is carried into getVaildEndDate and setVaildEndDate, so renaming the
     * field means renaming both accessors and anything bound to those property names.
     */
    private int vaildEndDate ;     //有效期至
    private int vaildStartDate ;   //有效期从
    /**
     * Defaults to 0, outside the listed types 1 and 2, so code switching on this value needs a
     * branch for an unset record.
     */
    private int validDateType ;     //有效期类型：1-起止日期，2-当日生效X天内有效

    /**
     * Static, so it is not a bean property. It simply exposes the fixed serialVersionUID constant.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityNum() {
        return commodityNum;
    }

    public String getCommoditySubNum() {
        return commoditySubNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGeneratingCodeType() {
        return generatingCodeType;
    }

    public String getGuessUseTimeStr() {
        return guessUseTimeStr;
    }

    public String getId() {
        return id;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrizeNum() {
        return prizeNum;
    }

    public String getProStatusFeatureDes() {
        return proStatusFeatureDes;
    }

    public String getProStatusFeatureDesD() {
        return proStatusFeatureDesD;
    }

    public String getProvideDate() {
        return provideDate;
    }

    public String getProvideDateStr() {
        return provideDateStr;
    }

    public String getProvideResource() {
        return provideResource;
    }

    public String getProvideResourceDesc() {
        return provideResourceDesc;
    }

    public String getProvideResourceStr() {
        return provideResourceStr;
    }

    public String getProvideStatus() {
        return provideStatus;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public int getStatus() {
        return status;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public String getUserId() {
        return userId;
    }

    public int getVaildEndDate() {
        return vaildEndDate;
    }

    public int getVaildStartDate() {
        return vaildStartDate;
    }

    public int getValidDateType() {
        return validDateType;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    public void setCommoditySubNum(String commoditySubNum) {
        this.commoditySubNum = commoditySubNum;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Accepts any int, including negatives. The field's meaning is left entirely to the caller.
     */
    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGeneratingCodeType(String generatingCodeType) {
        this.generatingCodeType = generatingCodeType;
    }

    public void setGuessUseTimeStr(String guessUseTimeStr) {
        this.guessUseTimeStr = guessUseTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setProStatusFeatureDes(String proStatusFeatureDes) {
        this.proStatusFeatureDes = proStatusFeatureDes;
    }

    public void setProStatusFeatureDesD(String proStatusFeatureDesD) {
        this.proStatusFeatureDesD = proStatusFeatureDesD;
    }

    public void setProvideDate(String provideDate) {
        this.provideDate = provideDate;
    }

    public void setProvideDateStr(String provideDateStr) {
        this.provideDateStr = provideDateStr;
    }

    public void setProvideResource(String provideResource) {
        this.provideResource = provideResource;
    }

    public void setProvideResourceDesc(String provideResourceDesc) {
        this.provideResourceDesc = provideResourceDesc;
    }

    public void setProvideResourceStr(String provideResourceStr) {
        this.provideResourceStr = provideResourceStr;
    }

    public void setProvideStatus(String provideStatus) {
        this.provideStatus = provideStatus;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * Stores any int; values other than the codes listed on the field are accepted unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVaildEndDate(int vaildEndDate) {
        this.vaildEndDate = vaildEndDate;
    }

    public void setVaildStartDate(int vaildStartDate) {
        this.vaildStartDate = vaildStartDate;
    }

    public void setValidDateType(int validDateType) {
        this.validDateType = validDateType;
    }

}
