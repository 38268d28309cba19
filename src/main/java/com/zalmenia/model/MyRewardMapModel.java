/*
 * Holds commission totals by level, an overall sum and a page of commission rows; all fields start
 * null, since none has an initializer.
 */
package com.zalmenia.model;

public class MyRewardMapModel {
	private String levelOneAmount; // 一级贡献金额


	private String levelTwoAmount; // 二级贡献金额


	/**
	 * The page's rows are reached through getPageInfo().getRows(); pageInfo is null until set.
	 */
	private MyRewardMapPageInfoModel pageInfo;


	private String sumMoney; // 总共提成金额


	public String getLevelOneAmount() {
		return levelOneAmount;
	}


	public String getLevelTwoAmount() {
		return levelTwoAmount;
	}


	public MyRewardMapPageInfoModel getPageInfo() {
		return pageInfo;
	}


	public String getSumMoney() {
		return sumMoney;
	}


	public void setLevelOneAmount(String levelOneAmount) {
		this.levelOneAmount = levelOneAmount;
	}


	public void setLevelTwoAmount(String levelTwoAmount) {
		this.levelTwoAmount = levelTwoAmount;
	}


	public void setPageInfo(MyRewardMapPageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}


	public void setSumMoney(String sumMoney) {
		this.sumMoney = sumMoney;
	}
}
