/*
 * Middle layer holding only the IncomeStatementPageInfoModel page, which is null until
 * setPageInfo.
 */
package com.zalmenia.model;

public class IncomeStatementMapModel {

	private IncomeStatementPageInfoModel pageInfo;

	public IncomeStatementPageInfoModel getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(IncomeStatementPageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}

}
