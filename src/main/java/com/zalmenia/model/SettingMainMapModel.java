/*
 * Holds a set of account setting values: three booleans that start false and four Strings that
 * start empty, each with a plain getter and setter; SettingMainModel wraps one instance.
 */
package com.zalmenia.model;

public class SettingMainMapModel {
	
	private String identityAuditstatus = "";
	/**
	 * Separate from identityAuditstatus; neither setter touches the other field.
	 */
	private String identityAuditstatusE = "";
	/**
	 * isIdentityCard, isPayPwd and isTel return false on a fresh instance until their setters pass
	 * true.
	 */
	private boolean identityCard = false;
	private String identityInfo = "";
	private boolean payPwd = false;
	private boolean tel = false;
	/**
	 * Kept as text starting empty, so a caller tests it by comparing strings, not as a boolean
	 * like payPwd or tel.
	 */
	private String isGesturesPassword = "";
	
	public String getIdentityAuditstatus() {
		return identityAuditstatus;
	}
	public String getIdentityAuditstatusE() {
		return identityAuditstatusE;
	}
	public boolean isIdentityCard() {
		return identityCard;
	}
	public String getIdentityInfo() {
		return identityInfo;
	}
	public boolean isPayPwd() {
		return payPwd;
	}
	public boolean isTel() {
		return tel;
	}
	public String getIsGesturesPassword() {
		return isGesturesPassword;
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
	public void setIsGesturesPassword(String isGesturesPassword) {
		this.isGesturesPassword = isGesturesPassword;
	}
	
}
