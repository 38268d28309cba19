/*
 * Holds one page of commission rows with its page number, page size, total count and total page
 * count, all as strings. Every field starts null, since none has an initializer.
 */
package com.zalmenia.model;

import java.util.List;

public class MyRewardMapPageInfoModel {
	private MyRewardMapPageInfoDetailModel pageInfo;
	private String pageOn; // 当前页数
	private String pageSize; // 每页条数
	/**
	 * Null until setRows runs; the list passed in is stored by reference, so later changes to it
	 * show through getRows.
	 */
	private List<MyRewardMapPageInfoRowModel> rows;
	private String total; // 总条数
	private String totalPage; // 总页数
	
	
	public MyRewardMapPageInfoDetailModel getPageInfo() {
		return pageInfo;
	}
	public String getPageOn() {
		return pageOn;
	}
	public String getPageSize() {
		return pageSize;
	}
	public List<MyRewardMapPageInfoRowModel> getRows() {
		return rows;
	}
	public String getTotal() {
		return total;
	}
	public String getTotalPage() {
		return totalPage;
	}
	public void setPageInfo(MyRewardMapPageInfoDetailModel pageInfo) {
		this.pageInfo = pageInfo;
	}
	public void setPageOn(String pageOn) {
		this.pageOn = pageOn;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setRows(List<MyRewardMapPageInfoRowModel> rows) {
		this.rows = rows;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}		
}
