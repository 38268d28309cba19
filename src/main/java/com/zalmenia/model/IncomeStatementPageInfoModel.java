/*
 * Page of IncomeStatementModel rows with the paging numbers pageOn, pageSize, total and totalPage,
 * plus a nested PageInfoModel. The ints default to 0 and rows to null. None of them is computed
 * from another, so totalPage is whatever was stored rather than total divided by pageSize.
 */
package com.zalmenia.model;

import java.util.List;

public class IncomeStatementPageInfoModel {
	private PageInfoModel pageInfo;
	private int pageOn;
	private int pageSize;
	private List<IncomeStatementModel> rows;
	private int total;
	private int totalPage;

	public PageInfoModel getPageInfo() {
		return pageInfo;
	}

	public int getPageOn() {
		return pageOn;
	}

	public int getPageSize() {
		return pageSize;
	}

	public List<IncomeStatementModel> getRows() {
		return rows;
	}

	public int getTotal() {
		return total;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setPageInfo(PageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}

	public void setPageOn(int pageOn) {
		this.pageOn = pageOn;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRows(List<IncomeStatementModel> rows) {
		this.rows = rows;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

}
