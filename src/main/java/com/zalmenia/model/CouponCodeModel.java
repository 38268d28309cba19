/*
 * Holds one coupon code record as a serializable bean with identifiers, commodity and issuer
 * names, status values, dates and display text, all as Strings. Every String starts as "" except
 * isGiveOut, which starts as "0", and isBack starts as false, so no field is null on a fresh
 * instance. Accessors read or write fields with no checks. The raw fields and their ...Str or
 * ...Desc partners are set independently and never derived from each other.
 */
package com.zalmenia.model;

import java.io.Serializable;

public class CouponCodeModel implements Serializable{
	/**
	 * Fixed serialization id; changing it makes previously serialized coupons fail to deserialize.
	 */
	private static final long serialVersionUID = -5604361886730937926L;
	private String id="";
	/**
	 * faceValue is text here, unlike CommodityModel's double face_value, so any arithmetic needs
	 * parsing first.
	 */
	private String faceValue="";
	private String useStatus="";
	private String generatingCodeType="";
	/**
	 * validDateType is a String here, whereas CarolBrandModel keeps validDateType as an int.
	 */
	private String validDateType="";
	private String commodityName="";
	private String commodityNum="";
	private String commoditySubNum="";
	private String vaildEndDate="";
	private String vaildStartDate="";
	/**
	 * vaildEndDateStr and vaildStartDateStr are held apart from vaildEndDate and vaildStartDate,
	 * so setting one field of a pair leaves the other unchanged.
	 */
	private String vaildEndDateStr="";
	private String vaildStartDateStr="";
	private String abbreviation="";
	private String fullName="";
	/**
	 * provideResource, provideResourceStr and provideResourceDesc are three separate fields; none
	 * is computed from another.
	 */
	private String provideResource="";
	private String provideResourceStr="";
	private String provideStatus="";
	private String userStatus="";
	/**
	 * serialNum, prizeNum and orderNum are kept as plain text identifiers; no code here checks
	 * their format or uniqueness.
	 */
	private String serialNum="";
	private String prizeNum="";
	private String guessUseTimeStr="";
	private String orderNum="";
	private String activitiesId="";
	/**
	 * tel and userId tie the coupon to a user only by value; nothing here looks the user up.
	 */
	private String tel="";
	private String userId="";
	private String barCodeType="";
	private String description="";
	
	private String proStatusFeatureDes = "";						//状态描述			
	/**
	 * proStatusFeatureDesD is a second status text, independent of proStatusFeatureDes.
	 */
	private String proStatusFeatureDesD = ""; 
	private String provideResourceDesc = ""; //领取优惠券描述
	private String provideDateStr="";//领取时间
	
	/**
	 * Defaults to the string "0" rather than "", so an unset value compares equal to "0" and a
	 * test for an empty string will not match it.
	 */
	private String isGiveOut = "0";//是否赠送
	
	/**
	 * The getter is isBack() and the setter is setBack(), so JavaBeans introspection sees a
	 * boolean property named "back", not "isBack". Frameworks that bind by property name therefore
	 * use "back".
	 */
	private boolean isBack = false;
	
	
	
	
	/**
	 * Static accessor that returns the class's serialVersionUID.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getAbbreviation() {
		return abbreviation;
	}
	public String getActivitiesId() {
		return activitiesId;
	}
	public String getBarCodeType() {
		return barCodeType;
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
	public String getDescription() {
		return description;
	}
	public String getFaceValue() {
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
	
	public String getIsGiveOut() {
		return isGiveOut;
	}
	public String getOrderNum() {
		return orderNum;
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
	public String getTel() {
		return tel;
	}
	public String getUseStatus() {
		return useStatus;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserStatus() {
		return userStatus;
	}
	public String getVaildEndDate() {
		return vaildEndDate;
	}
	public String getVaildEndDateStr() {
		return vaildEndDateStr;
	}
	public String getVaildStartDate() {
		return vaildStartDate;
	}
	public String getVaildStartDateStr() {
		return vaildStartDateStr;
	}
	public String getValidDateType() {
		return validDateType;
	}
	public boolean isBack() {
		return isBack;
	}
	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}
	public void setActivitiesId(String activitiesId) {
		this.activitiesId = activitiesId;
	}
	public void setBack(boolean isBack) {
		this.isBack = isBack;
	}
	public void setBarCodeType(String barCodeType) {
		this.barCodeType = barCodeType;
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
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFaceValue(String faceValue) {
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
	
	public void setIsGiveOut(String isGiveOut) {
		this.isGiveOut = isGiveOut;
	}
	
	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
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
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setUseStatus(String useStatus) {
		this.useStatus = useStatus;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserStatus(String userStatus) {
		this.userStatus = userStatus;
	}
	public void setVaildEndDate(String vaildEndDate) {
		this.vaildEndDate = vaildEndDate;
	}
	public void setVaildEndDateStr(String vaildEndDateStr) {
		this.vaildEndDateStr = vaildEndDateStr;
	}
	public void setVaildStartDate(String vaildStartDate) {
		this.vaildStartDate = vaildStartDate;
	}
	public void setVaildStartDateStr(String vaildStartDateStr) {
		this.vaildStartDateStr = vaildStartDateStr;
	}
	public void setValidDateType(String validDateType) {
		this.validDateType = validDateType;
	}
	
	
	
	
	
	
	
	
	
	
}
