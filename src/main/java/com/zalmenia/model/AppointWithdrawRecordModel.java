/*
 * Plain bean for one record with nine String fields covering amount, dates, ids, bank and status,
 * plus matching getters and setters. Every field starts null, so each getter returns null until
 * its setter runs.
 */
package com.zalmenia.model;

public class AppointWithdrawRecordModel {
	private String amountStr;
	private String appointmentDateStr;
	/**
	 * appointmentDepositId is kept apart from id, and the class does not relate the two.
	 */
	private String appointmentDepositId;
	private String bankCardNoStr;
	private String bankName;
	private String createDateStr;
	private String id;
	/**
	 * status and statusName are stored separately and nothing here keeps them consistent, so
	 * callers that change one must also set the other.
	 */
	private String status;
	private String statusName;

	public String getAmountStr() {
		return amountStr;
	}

	public String getAppointmentDateStr() {
		return appointmentDateStr;
	}

	public String getAppointmentDepositId() {
		return appointmentDepositId;
	}

	public String getBankCardNoStr() {
		return bankCardNoStr;
	}

	public String getBankName() {
		return bankName;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}

	public void setAppointmentDateStr(String appointmentDateStr) {
		this.appointmentDateStr = appointmentDateStr;
	}

	public void setAppointmentDepositId(String appointmentDepositId) {
		this.appointmentDepositId = appointmentDepositId;
	}

	public void setBankCardNoStr(String bankCardNoStr) {
		this.bankCardNoStr = bankCardNoStr;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
