/*
 * Wraps a single TrbTradeInPageModel in the field pageInfo, which stays null until setPageInfo is
 * called.
 */
package com.zalmenia.model;

public class TrbTradeInPageInfoModel {
	private TrbTradeInPageModel pageInfo;

	public TrbTradeInPageModel getPageInfo() {
		return pageInfo;
	}


	public void setPageInfo(TrbTradeInPageModel pageInfo) {
		this.pageInfo = pageInfo;
	}

}
