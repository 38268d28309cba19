/*
 * Describes one commodity record as a flat data holder of Strings that start empty, plus ints and
 * a boolean that start at 0 and false, each behind a plain getter and setter with no checks.
 * SwingDOModel holds one instance of this class and builds an empty one on demand, so every field
 * here may still hold its default when read through that path.
 */
package com.zalmenia.model;

public class SwingCommodityDOModel {

	/**
	 * Every String field here starts empty, so getters return "" rather than null unless a setter
	 * passes null.
	 */
	private String co = "";
	private String commodityName = "";
	private String commodityNum = "";
	private String description = "";
	private String exchangeCurrency = "";
	private String generatingCodeType = "";
	private String id = "";
	private String merchantId = "";
	/**
	 * Text here, while SwingDOModel keeps its operateId as an int.
	 */
	private String operateId = "";
	private String operateName = "";
	private String picUrl = "";//商品图片url
	private String prizeId = "";//奖品表id
	private String prizeNum = "";
	private String sortColumn = "";
	private String remark = "";
	
	/**
	 * A plain int with no bounds; setCurrentStock stores any value given, including negatives, and
	 * nothing in the class decrements it.
	 */
	private int currentStock;//当前库存
	private int faceValue;
	/**
	 * isSelfCommodity and onUse are ints starting at 0, so a check on them compares numbers, e.g.
	 * getOnUse() == 1, rather than reading a boolean.
	 */
	private int isSelfCommodity;
	private int onUse;
	/**
	 * The explicit 0 equals the int default, so a fresh instance and one after setStatus(0) read
	 * alike.
	 */
	private int status = 0;
	private int validDateType;
	/**
	 * Starts false here, while isDeleted in SwingDOModel starts true; the accessors are isDeleted
	 * and setDeleted.
	 */
	private boolean isDeleted;
	public String getCo() {
		return co;
	}
	public String getCommodityName() {
		return commodityName;
	}
	public String getCommodityNum() {
		return commodityNum;
	}
	public int getCurrentStock() {
		return currentStock;
	}
	public String getDescription() {
		return description;
	}
	public String getExchangeCurrency() {
		return exchangeCurrency;
	}
	public int getFaceValue() {
		return faceValue;
	}
	public String getGeneratingCodeType() {
		return generatingCodeType;
	}
	public String getId() {
		return id;
	}
	public int getIsSelfCommodity() {
		return isSelfCommodity;
	}
	public String getMerchantId() {
		return merchantId;
	}
	public int getOnUse() {
		return onUse;
	}
	public String getOperateId() {
		return operateId;
	}
	public String getOperateName() {
		return operateName;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getPrizeId() {
		return prizeId;
	}
	public String getPrizeNum() {
		return prizeNum;
	}
	public String getRemark() {
		return remark;
	}
	public String getSortColumn() {
		return sortColumn;
	}
	public int getStatus() {
		return status;
	}
	public int getValidDateType() {
		return validDateType;
	}
	public boolean isDeleted() {
		return isDeleted;
	}
	public void setCo(String co) {
		this.co = co;
	}
	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}
	public void setCommodityNum(String commodityNum) {
		this.commodityNum = commodityNum;
	}
	public void setCurrentStock(int currentStock) {
		this.currentStock = currentStock;
	}
	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setExchangeCurrency(String exchangeCurrency) {
		this.exchangeCurrency = exchangeCurrency;
	}
	public void setFaceValue(int faceValue) {
		this.faceValue = faceValue;
	}
	public void setGeneratingCodeType(String generatingCodeType) {
		this.generatingCodeType = generatingCodeType;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsSelfCommodity(int isSelfCommodity) {
		this.isSelfCommodity = isSelfCommodity;
	}
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	public void setOnUse(int onUse) {
		this.onUse = onUse;
	}
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}
	public void setPrizeNum(String prizeNum) {
		this.prizeNum = prizeNum;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setValidDateType(int validDateType) {
		this.validDateType = validDateType;
	}
	
	
	
}
