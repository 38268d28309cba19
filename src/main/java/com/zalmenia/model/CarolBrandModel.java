/*
 * Holds one prize or commodity record as a mutable bean, plus a list of child records of the same
 * type, so instances can form a tree. String fields start as empty strings and int fields as 0, so
 * an unset value reads as "" or 0 rather than null. The only logic is in getDatas, which creates
 * the child list on first read; every other method stores or returns a field unchanged.
 */
package com.zalmenia.model;

import java.util.ArrayList;
import java.util.List;

public class CarolBrandModel {
	private  String co="";
	private  String commodityName="";
	private  String commodityNum="";
	private  String createDate="";
	/**
	 * createDateStr is an int, not text: it defaults to 0 and setCreateDateStr takes an int, so a
	 * caller holding a date string must convert it before storing it here.
	 */
	private   int createDateStr=0;
	private   String id="";
	private  int isDeleted=0;
	private  int onUse=0;
	private  String prizeId="";
	private  int rowNum=0;
	private  String prizeNum="";
	private   String sortColumn="";
	private  String updateDate="";
	/**
	 * validDateType has no initializer, so Java gives it 0, the same value as the explicitly
	 * initialized ints above.
	 */
	private  int validDateType;
	private  String vaildEndDate="";
	private  String vaildEndDateStr="";
	private  String vaildStartDateStr="";
	private  String vaildStartDate="";
	private   String firstTitle="";
	private   String operateId="";
	/**
	 * parentPrizeNum and parentPrizeType are plain values; nothing in this class ties them to the
	 * records held in datas.
	 */
	private   String parentPrizeNum="";
	private   String parentPrizeType="";
	private   String prizeType="";
	private  String secondTitle="";
	/**
	 * columnNum also relies on Java's default of 0.
	 */
	private  int columnNum;
	
	/**
	 * Starts as null rather than as an empty list, and getDatas fills it in lazily, so a read
	 * through the getter never yields null.
	 */
	private  List<CarolBrandModel> datas = null;
	
	
	
	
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
	public String getCreateDate() {
		return createDate;
	}
	public int getCreateDateStr() {
		return createDateStr;
	}
	/**
	 * Returns the live list, not a copy, so callers add child records with getDatas().add(...) and
	 * the change shows up in this object. For example, on a new object the first call creates an
	 * empty ArrayList and stores it, and a second call returns that same list.
	 */
	public List<CarolBrandModel> getDatas() {
		if (null==datas) {
			datas=new ArrayList<CarolBrandModel>();
		}
		return datas;
	}
	public String getFirstTitle() {
		return firstTitle;
	}
	public String getId() {
		return id;
	}
	public int getIsDeleted() {
		return isDeleted;
	}
	public int getOnUse() {
		return onUse;
	}
	public String getOperateId() {
		return operateId;
	}
	public String getParentPrizeNum() {
		return parentPrizeNum;
	}
	public String getParentPrizeType() {
		return parentPrizeType;
	}
	public String getPrizeId() {
		return prizeId;
	}
	public String getPrizeNum() {
		return prizeNum;
	}
	public String getPrizeType() {
		return prizeType;
	}
	public int getRowNum() {
		return rowNum;
	}
	public String getSecondTitle() {
		return secondTitle;
	}
	public String getSortColumn() {
		return sortColumn;
	}
	public String getUpdateDate() {
		return updateDate;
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
	public int getValidDateType() {
		return validDateType;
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
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setCreateDateStr(int createDateStr) {
		this.createDateStr = createDateStr;
	}
	/**
	 * Stores the reference it is given, which the caller may still hold and change. Passing null
	 * resets the field, so the next getDatas call creates a fresh empty list.
	 */
	public void setDatas(List<CarolBrandModel> datas) {
		this.datas = datas;
	}
	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setOnUse(int onUse) {
		this.onUse = onUse;
	}
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	public void setParentPrizeNum(String parentPrizeNum) {
		this.parentPrizeNum = parentPrizeNum;
	}
	public void setParentPrizeType(String parentPrizeType) {
		this.parentPrizeType = parentPrizeType;
	}
	public void setPrizeId(String prizeId) {
		this.prizeId = prizeId;
	}
	public void setPrizeNum(String prizeNum) {
		this.prizeNum = prizeNum;
	}
	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}
	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
	public void setSecondTitle(String secondTitle) {
		this.secondTitle = secondTitle;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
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
	public void setValidDateType(int validDateType) {
		this.validDateType = validDateType;
	}
	
	
}
