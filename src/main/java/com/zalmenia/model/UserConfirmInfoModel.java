/*
 * Records four boolean flags (payPwd, tel, identityCard, isBankAuth) and three identity strings.
 * Every flag starts false and every string starts empty. The accessors store and return values
 * without validation, so the flags and the audit strings are never reconciled here.
 */
package com.zalmenia.model;

public class UserConfirmInfoModel {

	private boolean payPwd;
	private boolean tel;
	private boolean identityCard;
	/**
	 * identityAuditstatus and identityAuditstatusE are separate strings with their own setters;
	 * this class never derives one from the other.
	 */
	private String identityAuditstatus;
	private String identityAuditstatusE;
	private String identityInfo;
	private boolean isBankAuth;

	public UserConfirmInfoModel() {
		this.payPwd = false;
		this.tel = false;
		this.identityCard = false;
		this.identityAuditstatus = "";
		this.identityAuditstatusE = "";
		this.identityInfo = "";
		this.isBankAuth = false;
	}

	public String getIdentityAuditstatus() {
		return identityAuditstatus;
	}

	public String getIdentityAuditstatusE() {
		return identityAuditstatusE;
	}

	public String getIdentityInfo() {
		return identityInfo;
	}

	/**
	 * isBankAuth() and setBankAuth form the bean property bankAuth. That matches the naming of the
	 * other flags, whose fields carry no is prefix.
	 */
	public boolean isBankAuth() {
		return isBankAuth;
	}

	public boolean isIdentityCard() {
		return identityCard;
	}

	public boolean isPayPwd() {
		return payPwd;
	}

	public boolean isTel() {
		return tel;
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

	public void setIdentityCard(boolean identityCard) {
		this.identityCard = identityCard;
	}

	public void setIdentityInfo(String identityInfo) {
		this.identityInfo = identityInfo;
	}

	public void setPayPwd(boolean payPwd) {
		this.payPwd = payPwd;
	}

	public void setTel(boolean tel) {
		this.tel = tel;
	}

}
