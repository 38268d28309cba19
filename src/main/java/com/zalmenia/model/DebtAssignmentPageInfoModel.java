/*
 * Holds one page of debt-transfer rows plus paging counters. The counters are independent longs
 * set from outside. Nothing here computes totalPage from total and pageSize, or checks rows
 * against pageSize. With total 25 and pageSize 10, a caller must store totalPage 3 itself.
 */
package com.zalmenia.model;

import java.util.List;

public class DebtAssignmentPageInfoModel {
	private PageInfoModel	pageInfo	= null;			// 分页信息
	private long		pageOn		= 0;		// 当前页码
	private long		pageSize	= 0;		// 每页显示行数 
	/**
	 * rows starts null, not empty, so readers must check for null before iterating.
	 */
	private List<DebtAssignmentModel>	rows		= null;		// 当前页数据
	private long		total		= 0;		// 总记录数
	private long		totalPage	= 0;		// 总页数

	public PageInfoModel getPageInfo() {
		return pageInfo;
	}

	public long getPageOn() {
		return pageOn;
	}

	public long getPageSize() {
		return pageSize;
	}

	public List<DebtAssignmentModel> getRows() {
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
	public void setRows(List<DebtAssignmentModel> rows) {
		this.rows = rows;
	}
	public void setTotal(long total) {
		this.total = total;
	}
	public void setTotalPage(long totalPage) {
		this.totalPage = totalPage;
	}


}
