/*
 * Holds an invitation summary: the date range used for the search, first and second level counts,
 * and a page of invited users; every field starts null.
 */
package com.zalmenia.model;

public class MyShareUserMapModel {
	/**
	 * Dates are kept as text exactly as given; no format is checked here.
	 */
	private String endDate; // 搜索条件截止日期
	private String firstCount; // 第一层被邀请人数量
	/**
	 * Rows are reached through getPageInfo().getRows(); null until set.
	 */
	private MyShareUserMapPageInfoModel pageInfo;
	private String secondCount; // 第二层被邀请人数量
	private String startDate; // 搜索条件开始日期
	public String getEndDate() {
		return endDate;
	}


	public String getFirstCount() {
		return firstCount;
	}


	public MyShareUserMapPageInfoModel getPageInfo() {
		return pageInfo;
	}


	public String getSecondCount() {
		return secondCount;
	}


	public String getStartDate() {
		return startDate;
	}


	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}


	public void setFirstCount(String firstCount) {
		this.firstCount = firstCount;
	}


	public void setPageInfo(MyShareUserMapPageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}


	public void setSecondCount(String secondCount) {
		this.secondCount = secondCount;
	}


	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	

}
