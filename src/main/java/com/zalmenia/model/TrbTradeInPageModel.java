/*
 * Holds one page of TrbTradeInModel rows with the paging figures pageOn, pageSize, total and
 * totalPage. Each figure is stored as set, with no cross-check, so totalPage is not derived from
 * total and pageSize.
 */
package com.zalmenia.model;

import java.util.List;

public class TrbTradeInPageModel {
	private PageInfoModel pageInfo;
	private long pageOn;
	private long pageSize;
	private List<TrbTradeInModel> rows;
	private long total;
	private long totalPage;

	/**
	 * Unlike most models here, rows and pageInfo start null, so callers must check getRows()
	 * before iterating it.
	 */
	public TrbTradeInPageModel() {
		this.pageInfo = null;
		this.pageOn = 0;
		this.pageSize = 0;
		this.rows = null;
		this.total = 0;
		this.totalPage = 0;
	}

	public PageInfoModel getPageInfo() {
		return pageInfo;
	}

	public long getPageOn() {
		return pageOn;
	}

	public long getPageSize() {
		return pageSize;
	}

	public List<TrbTradeInModel> getRows() {
		return rows;
	}

	public long getTotal() {
		return total;
	}

	public long getTotalPage() {
		return totalPage;
	}
	public void setPageInfo(PageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}
	public void setPageOn(long pageOn) {
		this.pageOn = pageOn;
	}
	public void setPageSize(long pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list show through getRows().
	 */
	public void setRows(List<TrbTradeInModel> rows) {
		this.rows = rows;
	}
	public void setTotal(long total) {
		this.total = total;
	}
	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}

}
