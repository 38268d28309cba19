/*
 * Bean describing one bank card with ten String fields: bankCardNo and bankNoEncry, bank name,
 * sub-name, icon and logo strings, province, city, owner name and id. It has no logic beyond
 * accessors.
 */
package com.zalmenia.model;

public class BankListModel {
	/**
	 * Every field starts as "", so getters never return null unless a setter is passed null.
	 */
	private String bankCardNo = "";
	/**
	 * bankNoEncry is stored independently of bankCardNo, and setting one does not change the
	 * other.
	 */
	private String bankNoEncry = "";
	private String bankName = "";
	private String province = "";
	private String city = "";
	private String bankSubName = "";
	private String realName = ""; // 所属人姓名
	private String bankNameIcon = "";
	private String bankNameLog = "";
	private String id = "";

	public String getBankCardNo() {
		return bankCardNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNameIcon() {
		return bankNameIcon;
	}

	public String getBankNameLog() {
		return bankNameLog;
	}

	public String getBankNoEncry() {
		return bankNoEncry;
	}

	public String getBankSubName() {
		return bankSubName;
	}

	public String getCity() {
		return city;
	}

	public String getId() {
		return id;
	}

	public String getProvince() {
		return province;
	}

	public String getRealName() {
		return realName;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNameIcon(String bankNameIcon) {
		this.bankNameIcon = bankNameIcon;
	}

	public void setBankNameLog(String bankNameLog) {
		this.bankNameLog = bankNameLog;
	}

	public void setBankNoEncry(String bankNoEncry) {
		this.bankNoEncry = bankNoEncry;
	}

	public void setBankSubName(String bankSubName) {
		this.bankSubName = bankSubName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
