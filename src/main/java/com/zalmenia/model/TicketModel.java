/*
 * Holds one ticket record as plain mutable fields, each with a getter and setter that store and
 * return the value unchanged. No method computes or checks anything. The constructor starts every
 * String at an empty string and every int at zero, so a fresh instance returns no null from its
 * getters until a setter is given null.
 */
package com.zalmenia.model;

/**
 * 理财券Model
 */
public class TicketModel {

	// 已使用张数
	private int usedCount;
	/**
	 * Nothing ties ticketCount to usedCount or unusedCount, so a caller that needs the three to
	 * agree must set all of them itself.
	 */
	private int ticketCount;
	// 使用到
	private String useToStr;
	private String createDateStr;
	private int unusedCount;
	private String batchId;
	private String sourceStr;
	private String orderId;
	private String tips;

	/**
	 * createDate and createDateStr are both Strings stored independently; setting one never
	 * changes the other.
	 */
	private String createDate;

	public TicketModel() {

		this.usedCount = 0;
		this.ticketCount = 0;
		this.useToStr = "";
		this.createDateStr = "";
		this.unusedCount = 0;
		this.batchId = "";
		this.sourceStr = "";
		this.orderId = "";
		this.tips = "";
		this.createDate = "";
	}

	public String getBatchId() {
		return batchId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSourceStr() {
		return sourceStr;
	}

	public int getTicketCount() {
		return ticketCount;
	}

	public String getTips() {
		return tips;
	}

	public int getUnusedCount() {
		return unusedCount;
	}

	public String getUseToStr() {
		return useToStr;
	}

	public int getUsedCount() {
		return usedCount;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setSourceStr(String sourceStr) {
		this.sourceStr = sourceStr;
	}

	public void setTicketCount(int ticketCount) {
		this.ticketCount = ticketCount;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public void setUnusedCount(int unusedCount) {
		this.unusedCount = unusedCount;
	}

	public void setUseToStr(String useToStr) {
		this.useToStr = useToStr;
	}

	public void setUsedCount(int usedCount) {
		this.usedCount = usedCount;
	}

}
