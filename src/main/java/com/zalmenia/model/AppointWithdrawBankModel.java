/*
 * Bean holding bank card details, amounts as long values with separate String counterparts, and
 * flags kept as strings. Its only logic is toString, which builds a one-line label from the bank
 * name, the last four characters of the card number and a suffix chosen by isFastPay.
 */
package com.zalmenia.model;

public class AppointWithdrawBankModel {
	/**
	 * Each long amount and its ...D String counterpart are set independently; changing one never
	 * updates the other.
	 */
	private long depositAmount;
	private long realPayAmount;
	private String depositAmountD;
	private String realPayAmountD;
	/**
	 * Most String fields start as "", so their getters return empty text until set; lastRealName,
	 * realBankCardNo, depositAmountD and realPayAmountD start null instead.
	 */
	private String bankCardNo = "";
	private String bankEnName = "";
	private String bankName = "";
	private String bankSubName = "";
	private String city = "";
	private String id = "";
	private String isDefault = "";
	private String province = "";
	private String realName = "";
	private String userId = "";
	private String lastRealName;
	private String isFastPay = "";
	private long needAmount;
	private String bankNameIcon = "";
	private String bankNameLog = "";
	private String realBankCardNo;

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

	public String getBankSubName() {
		return bankSubName;
	}

	public String getCity() {
		return city;
	}

	public long getDepositAmount() {
		return depositAmount;
	}

	public String getDepositAmountD() {
		return depositAmountD;
	}

	public String getId() {
		return id;
	}

	public String getIsDefault() {
		return isDefault;
	}

	public String getIsFastPay() {
		return isFastPay;
	}

	public String getLastRealName() {
		return lastRealName;
	}

	public long getNeedAmount() {
		return needAmount;
	}

	public String getProvince() {
		return province;
	}

	public String getRealBankCardNo() {
		return realBankCardNo;
	}

	public String getRealName() {
		return realName;
	}

	public long getRealPayAmount() {
		return realPayAmount;
	}

	public String getRealPayAmountD() {
		return realPayAmountD;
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

	public void setBankSubName(String bankSubName) {
		this.bankSubName = bankSubName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDepositAmount(long depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setDepositAmountD(String depositAmountD) {
		this.depositAmountD = depositAmountD;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}

	public void setIsFastPay(String isFastPay) {
		this.isFastPay = isFastPay;
	}

	public void setLastRealName(String lastRealName) {
		this.lastRealName = lastRealName;
	}

	public void setNeedAmount(long needAmount) {
		this.needAmount = needAmount;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setRealBankCardNo(String realBankCardNo) {
		this.realBankCardNo = realBankCardNo;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public void setRealPayAmount(long realPayAmount) {
		this.realPayAmount = realPayAmount;
	}

	public void setRealPayAmountD(String realPayAmountD) {
		this.realPayAmountD = realPayAmountD;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Fallback result: if any step below throws, the label is just bankName.
		String des = bankName;
		try {
			// The suffix is eight spaces unless isFastPay equals "1".
			String isFast = "        ";
			// If isFastPay was set to null, this equals call throws NullPointerException, and the
			// catch below leaves the plain bankName as the result.
			if (isFastPay.equals("1")) {
				isFast = " 快捷";
			}
			// Takes the last four characters of bankCardNo. For example, bankName "B", card
			// "1234567890" and isFastPay "1" give "B（尾号7890） 快捷". A card shorter than four
			// characters makes substring throw, so the fallback applies.
			des = bankName + "（尾号" + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()) + "）" + isFast;
		} catch (Exception e) {
			// Errors are only printed, so toString never propagates an exception from the
			// label-building steps.
			e.printStackTrace();
		}
		return des;
	}
}
