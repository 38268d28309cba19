/*
 * Pairs a debt-transfer page with a reminder text; pageInfo stays null and the reminder empty
 * until their setters are called.
 */
package com.zalmenia.model;

public class DebtAssignmentPageModel {
	private DebtAssignmentPageInfoModel	pageInfo	= null;	// 分页信息
	private String				zqzr_reminder	= "";		// 债权转让提示
	public DebtAssignmentPageInfoModel getPageInfo() {
		return pageInfo;
	}
	public String getZqzr_reminder() {
		return zqzr_reminder;
	}
	public void setPageInfo(DebtAssignmentPageInfoModel pageInfo) {
		this.pageInfo = pageInfo;
	}
	public void setZqzr_reminder(String zqzr_reminder) {
		this.zqzr_reminder = zqzr_reminder;
	}
}
