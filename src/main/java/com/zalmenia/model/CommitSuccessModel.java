/*
 * Holds the result of a committed order as a serializable bean with a list of CommodityModel
 * entries. It carries order and item identifiers, the amount, dates, interest and rate, all as
 * text, plus an int flag with its own title (isSendRed, sendRedTitle). Fields start as "" or 0 and
 * the list starts empty, so a fresh instance has no null members.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitSuccessModel implements Serializable {
	/**
	 * This fixed value lets serialized instances still deserialize after compatible field changes;
	 * changing it makes previously serialized data unreadable.
	 */
	private static final long serialVersionUID = -3470142476900801811L;
	/**
	 * The whole object serializes only if each element does, and CommodityModel implements
	 * Serializable.
	 */
	private List<CommodityModel> commodity = new ArrayList<CommodityModel>();
	private String expDate = ""; // 此项目到期日
	private String interest = ""; // 收益，利息
	private String investBeginDate = "";// 起息日
	private String itemId = "";// 项目id
	private String investMoney = "";// 购买金额
	private String orderTime = "";
	private String orderId = "";// 订单id

	/**
	 * isSendRed is an int flag that is 0 by default; sendRedTitle is stored separately and is not
	 * checked against it.
	 */
	private int isSendRed = 0;
	private String sendRedTitle = "";

	private String yearRate = "";

	public List<CommodityModel> getCommodity() {
		return commodity;
	}

	public String getExpDate() {
		return expDate;
	}

	public String getInterest() {
		return interest;
	}

	public String getInvestBeginDate() {
		return investBeginDate;
	}

	public String getInvestMoney() {
		return investMoney;
	}

	public int getIsSendRed() {
		return isSendRed;
	}

	public String getItemId() {
		return itemId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getSendRedTitle() {
		return sendRedTitle;
	}

	public String getYearRate() {
		return yearRate;
	}

	/**
	 * Stores the caller's list reference, so passing null makes getCommodity return null instead
	 * of the empty default list.
	 */
	public void setCommodity(List<CommodityModel> commodity) {
		this.commodity = commodity;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public void setInvestBeginDate(String investBeginDate) {
		this.investBeginDate = investBeginDate;
	}

	public void setInvestMoney(String investMoney) {
		this.investMoney = investMoney;
	}

	public void setIsSendRed(int isSendRed) {
		this.isSendRed = isSendRed;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setSendRedTitle(String sendRedTitle) {
		this.sendRedTitle = sendRedTitle;
	}

	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}

}
