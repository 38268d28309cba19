package com.zalmenia.model;

import java.util.List;

/**
 * 微积分流水信息model
 * 
 */
public class IntegralPageInfoModel {
	/**
	 * The nested pageInfo and the flat paging fields below are set separately. Nothing in this
	 * class keeps them in agreement.
	 */
	private PageInfoModel pageInfo;// 分页信息
	private int pageOn;// 当前分页页数
	private int pageSize;// 每页的显示条目数
	/**
	 * Starts null until setRows is called. getRows hands back this same list, so changes a caller
	 * makes to it show up here.
	 */
	private List<IntegralRowsModel> rows;// 行信息，List数组
	private int total;// 结果总数
	/**
	 * This value is not computed from total and pageSize here. A caller that derives it needs
	 * ceiling division: 45 rows at 10 per page gives 5 pages, not 4.
	 */
	private int totalPage;// 分页总数

	/**
	 * 获取分页信息
	 * 
	 * @return
	 */
	public PageInfoModel getPageInfo() {
		return pageInfo;
	}

	/**
	 * 获取当前分页页数
	 * 
	 * @return
	 */
	public int getPageOn() {
		return pageOn;
	}

	/**
	 * 获取每页的显示条目数
	 * 
	 * @return
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 获取行信息
	 * 
	 * @return
	 */
	public List<IntegralRowsModel> getRows() {
		return rows;
	}

	/**
	 * 获取结果总数
	 * 
	 * @return
	 */
	public int getTotal() {
		return total;
	}

	/**
	 * 获取分页总数
	 * 
	 * @return
	 */
	public int getTotalPage() {
		return totalPage;
	}

	/**
	 * 设置分页信息
	 * 
	 * @param pageInfo
	 */
	public void setPageInfo(PageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}

	/**
	 * 设置当前分页页数
	 * 
	 * @param pageOn
	 */
	public void setPageOn(int pageOn) {
		this.pageOn = pageOn;
	}

	/**
	 * 设置每页的显示条目数
	 * @param pageSize
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * 设置行信息
	 * @param rows
	 */
	public void setRows(List<IntegralRowsModel> rows) {
		this.rows = rows;
	}

	/**
	 * 设置结果总数
	 * 
	 * @param total
	 */
	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * 设置分页总数
	 * 
	 * @param totalPage
	 */
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
