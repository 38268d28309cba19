/*
 * Holds one page of invited user rows with its page number, page size, total count and total page
 * count, all as strings; every field starts null.
 */
package com.zalmenia.model;

import java.util.List;

public class MyShareUserMapPageInfoModel {
	
	private MyShareUserMapPageInfoDetailModel pageInfo;
	private String pageOn; // 当前页数
	private String pageSize; // 每页条数
	/**
	 * Null until setRows runs; the list is stored by reference, so later changes to it show
	 * through getRows.
	 */
	private List<MyShareUserMapPageInfoRowModel> rows;
	private String total; // 总条数
	/**
	 * Kept as text, so parse it before comparing or doing arithmetic, for example "3" to 3.
	 */
	private String totalPage; // 总页数
	
	
	public MyShareUserMapPageInfoDetailModel getPageInfo() {
		return pageInfo;
	}
	public String getPageOn() {
		return pageOn;
	}
	public String getPageSize() {
		return pageSize;
	}
	public List<MyShareUserMapPageInfoRowModel> getRows() {
		return rows;
	}
	public String getTotal() {
		return total;
	}
	public String getTotalPage() {
		return totalPage;
	}
	public void setPageInfo(MyShareUserMapPageInfoDetailModel pageInfo) {
		this.pageInfo = pageInfo;
	}
	public void setPageOn(String pageOn) {
		this.pageOn = pageOn;
	}
	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	public void setRows(List<MyShareUserMapPageInfoRowModel> rows) {
		this.rows = rows;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}
	
}
