/*
 * Bean pairing a list of BankListModel cards with three identity strings, id, idNo and realName.
 */
package com.zalmenia.model;

import java.util.List;

public class BankListAnotherModel {
	/**
	 * bankList starts null while the String fields start as "", so callers must null-check it
	 * before iterating; getBankList returns the stored list, not a copy.
	 */
	private List<BankListModel> bankList = null;
	private String idNo = "";
	private String realName = "";
	private String id = "";

	public List<BankListModel> getBankList() {
		return bankList;
	}

	public String getId() {
		return id;
	}

	public String getIdNo() {
		return idNo;
	}

	public String getRealName() {
		return realName;
	}

	public void setBankList(List<BankListModel> bankList) {
		this.bankList = bankList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
