package com.zalmenia.model;

/**
 * 从服务端解析到本地的model
 */
public class IntegralPageInfoPageInfoModel {
	/**
	 * The amount defaults to 0 and month to "", so unset values read as zero and empty rather than
	 * null.
	 */
	private long amonut = 0;// 金额
	private String month = "";// 月份
	/**
	 * Starts null, so getPage returns null until setPage is called.
	 */
	private IntegralPageInfoModel page;// 分页信息

	/**
	 * 获取金额
	 * 
	 * @return
	 */
	public long getAmonut() {
		return amonut;
	}

	/**
	 * 获取月份
	 * 
	 * @return
	 */
	public String getMonth() {
		return month;
	}

	/**
	 * 获取分页信息
	 * 
	 * @return
	 */
	public IntegralPageInfoModel getPage() {
		return page;
	}

	/**
	 * 设置金额
	 * 
	 * @param amonut
	 */
	public void setAmonut(long amonut) {
		this.amonut = amonut;
	}

	/***
	 * 设置月份
	 * 
	 * @param month
	 */
	public void setMonth(String month) {
		this.month = month;
	}

	/**
	 * 设置分页信息
	 * 
	 * @param page
	 */
	public void setPage(IntegralPageInfoModel page) {
		this.page = page;
	}
}
