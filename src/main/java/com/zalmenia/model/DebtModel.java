/*
 * Holds one debt item for list display and can convert itself into an InvestDetailModel.
 * getInvestDetail serializes this object to JSON with Gson and parses that JSON back as
 * InvestDetailModel. Values carry over only for fields whose JSON names match, and the rest keep
 * the target's defaults. Fields start as empty text, -1 for floatValue and type, true for needAmin
 * and an empty iconList.
 */
package com.zalmenia.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DebtModel {
	private String				endMonthDay		= "";		// 截止月/日
	private String				failReason		= "";		// 失败原因
	/**
	 * floatValue and type start at -1 rather than zero, so an unset value differs from a real 0.
	 */
	private int                 floatValue      = -1;       // 均值
	private List<ItemIconModel>	iconList		= new ArrayList<ItemIconModel>();		// 图标列表
	private String				id				= "";		// 项目id
	/**
	 * needAmin defaults to true, so a new instance asks for animation unless setNeedAmin(false) is
	 * called.
	 */
	private boolean				needAmin		= true;			// 是否需要动画,默认true
	private String				priceAmount		= "";		// 授予额度比
	private String				priceAmountStr	= "";		// 授予额度比
	private String				status			= "";		// 项目状态
	private String				surplusInterestStr	= "";		// 预期收益转换
	private String				title			= "";		// 项目名称
	private String				tranferId		= "";		// 项目转让id
	private int					type			= -1;
	private String				yearRate		= "";		// 年化率
	private String				yearRateStr		= "";		// 年化率
	
	public String getEndMonthDay() {
		return endMonthDay;
	}
	public String getFailReason() {
		return failReason;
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
	/**
	 * Builds a new InvestDetailModel on each call through a JSON round trip, so the result shares
	 * no objects with this one and changing it leaves this instance untouched. The null check
	 * returns a default instance if parsing yields null.
	 */
	public InvestDetailModel getInvestDetail(){
		Gson gson = new Gson();
		InvestDetailModel investDetailModel = gson.fromJson(gson.toJson(this), InvestDetailModel.class);
		if (investDetailModel == null) {
			investDetailModel = new InvestDetailModel();
		}
		return investDetailModel;
	}
	public String getPriceAmount() {
		return priceAmount;
	}
	public String getPriceAmountStr() {
		return priceAmountStr;
	}
	public String getStatus() {
		return status;
	}
	public String getSurplusInterestStr() {
		return surplusInterestStr;
	}

	public String getTitle() {
		return title;
	}
	public String getTranferId() {
		return tranferId;
	}
	public int getType() {
		return type;
	}
	public String getYearRate() {
		return yearRate;
	}
	public String getYearRateStr() {
		return yearRateStr;
	}
	public boolean isNeedAmin() {
		return needAmin;
	}
	public void setEndMonthDay(String endMonthDay) {
		this.endMonthDay = endMonthDay;
	}
	public void setFailReason(String failReason) {
		this.failReason = failReason;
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
	public void setNeedAmin(boolean needAmin) {
		this.needAmin = needAmin;
	}
	public void setPriceAmount(String priceAmount) {
		this.priceAmount = priceAmount;
	}
	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSurplusInterestStr(String surplusInterestStr) {
		this.surplusInterestStr = surplusInterestStr;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTranferId(String tranferId) {
		this.tranferId = tranferId;
	}

	public void setType(int type) {
		this.type = type;
	}
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}
	public void setYearRateStr(String yearRateStr) {
		this.yearRateStr = yearRateStr;
	}

}
