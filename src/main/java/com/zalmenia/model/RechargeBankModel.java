/*
 * Describes a bank card bound for top-ups: card number, masked number, bank names and icons,
 * location, owner, dates and flags, all strings that start empty. Apart from accessors it only
 * builds a display label in toString from the bank name, the last four characters of the card
 * number and a fast-pay marker.
 */
package com.zalmenia.model;

/**
 * 充值银行卡
 * 
 */
public class RechargeBankModel {
	private String bankCardNo = "";
	private String bankEnName = "";
	private String bankName = "";
	private String bankNoEncry = "";// 银行卡卡号（部分隐藏）
	private String bankSubName = "";
	private String city = "";
	private String createDate = "";
	private String id = "";// 绑定的银行卡ID
	private String isDefault = "";// 是否默认
	private String isDeleted = "";
	private String province = "";
	private String realName = "";
	private String updateDate = "";
	private String userId = "";
	private String mobile = "";// 手机
	/**
	 * Only the exact string "1" turns on the fast-pay suffix in toString.
	 */
	private String isFastPay = "";// 是否是快捷支付 1:是
	private String bankNameIcon = "";
	private String bankNameLog = "";
	

	public String getBankCardNo() {
		return bankCardNo;
	}

	public String getBankEnName() {
		return bankEnName;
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

	public String getCreateDate() {
		return createDate;
	}

	public String getId() {
		return id;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public String getIsDeleted() {
		return isDeleted;
	}

	public String getIsFastPay() {
		return isFastPay;
	}

	public String getMobile() {
		return mobile;
	}

	public String getProvince() {
		return province;
	}

	public String getRealName() {
		return realName;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public String getUserId() {
		return userId;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public void setBankEnName(String bankEnName) {
		this.bankEnName = bankEnName;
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

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsFastPay(String isFastPay) {
		this.isFastPay = isFastPay;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		String label = "";
		// When the card is not fast-pay the label ends in eight spaces rather than a marker.
		String suffix = "        ";
		try {
			// Calling equals on the field throws NullPointerException if setIsFastPay stored null;
			// the catch then falls back to the bank name alone.
			if (isFastPay.equals("1")) {
				suffix = " 快捷";
			}
			// A card number shorter than four characters makes substring throw: length 3 gives
			// start index -1. A fresh instance, with an empty number, takes this path and returns
			// the empty bank name.
			int cardNoLength = bankCardNo.length();
			// For a 16-character number this takes characters 12 to 15. A null bankName does not
			// throw here; string concatenation writes it as "null".
			label = bankName + "（尾号" + bankCardNo.substring(cardNoLength - 4, cardNoLength) + "）" + suffix;
		} catch (Exception e) {
			label = bankName;
			e.printStackTrace();
		}
		return label;
	}
}
