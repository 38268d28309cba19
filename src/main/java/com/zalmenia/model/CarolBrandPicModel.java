/*
 * Holds a smaller record with a subset of the prize and commodity fields and no child list.
 * Strings default to "" and ints to 0, and each accessor just reads or writes its field.
 */
package com.zalmenia.model;

public class CarolBrandPicModel {
	private  String co="";
	private  String commodityName="";
	private  String commodityNum="";
	private   String id="";
	private  int isDeleted=0;
	/**
	 * prizeId, prizeNum and parentPrizeNum are stored side by side as independent strings; no code
	 * here checks how they relate to each other.
	 */
	private  String prizeId="";
	private  String prizeNum="";
	private  String parentPrizeNum="";
	/**
	 * Has no initializer, so Java sets columnNum to 0, which matches the explicit default of
	 * isDeleted.
	 */
	private  int columnNum;
	
	
	
	
	public String getCo() {
		return co;
	}
	public int getColumnNum() {
		return columnNum;
	}
	public String getCommodityName() {
		return commodityName;
	}
	public String getCommodityNum() {
		return commodityNum;
	}
	
	public String getId() {
		return id;
	}
	public int getIsDeleted() {
		return isDeleted;
	}
	public String getParentPrizeNum() {
		return parentPrizeNum;
	}
	public String getPrizeId() {
		return prizeId;
	}
	public String getPrizeNum() {
		return prizeNum;
	}
	public void setCo(String co) {
		this.co = co;
	}
	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
	}
	public void setCommodityName(String commodityName) {
		this.commodityName = commodityName;
	}
	public void setCommodityNum(String commodityNum) {
		this.commodityNum = commodityNum;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}
	
	public void setParentPrizeNum(String parentPrizeNum) {
		this.parentPrizeNum = parentPrizeNum;
	}
	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}
	public void setPrizeNum(String prizeNum) {
		this.prizeNum = prizeNum;
	}
	
	
}
