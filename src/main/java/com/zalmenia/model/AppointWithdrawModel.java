/*
 * Bean grouping a phone number, identity audit status in two String forms, four boolean check
 * flags and a list of AppointWithdrawDateModel entries. It has no logic of its own.
 */
package com.zalmenia.model;

import java.util.List;

public class AppointWithdrawModel {
	private String telNum;
	private String identityAuditstatus;
	private String identityAuditstatusE;
	/**
	 * The four flags default to false, and their accessors follow bean boolean style: for example,
	 * field isTel is read by isTel() and written by setTel(boolean).
	 */
	private boolean isTel;
	private boolean isBankAuth;
	private boolean isPayPwd;
	private boolean isIdentityCard;
	private List<AppointWithdrawDateModel> resDateList;

	public String getIdentityAuditstatus() {
		return identityAuditstatus;
	}

	public String getIdentityAuditstatusE() {
		return identityAuditstatusE;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers' changes are visible here; it is null
	 * until setResDateList is called.
	 */
	public List<AppointWithdrawDateModel> getResDateList() {
		return resDateList;
	}

	public String getTelNum() {
		return telNum;
	}

	public boolean isBankAuth() {
		return isBankAuth;
	}

	public boolean isIdentityCard() {
		return isIdentityCard;
	}

	public boolean isPayPwd() {
		return isPayPwd;
	}

	public boolean isTel() {
		return isTel;
	}

	public void setBankAuth(boolean isBankAuth) {
		this.isBankAuth = isBankAuth;
	}

	public void setIdentityAuditstatus(String identityAuditstatus) {
		this.identityAuditstatus = identityAuditstatus;
	}

	public void setIdentityAuditstatusE(String identityAuditstatusE) {
		this.identityAuditstatusE = identityAuditstatusE;
	}

	public void setIdentityCard(boolean isIdentityCard) {
		this.isIdentityCard = isIdentityCard;
	}

	public void setPayPwd(boolean isPayPwd) {
		this.isPayPwd = isPayPwd;
	}

	public void setResDateList(List<AppointWithdrawDateModel> resDateList) {
		this.resDateList = resDateList;
	}

	public void setTel(boolean isTel) {
		this.isTel = isTel;
	}

	public void setTelNum(String telNum) {
		this.telNum = telNum;
	}

}
