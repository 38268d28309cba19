/*
 * Holds one trade-in order record: identifiers, status, user, channel, amounts, rate and
 * timestamps, with a getter and setter per field. Several values appear twice, once as a number
 * (priceAmount, amount, createDate) and once as a String (priceAmountStr, amountStr,
 * createDateStr). No method links the two forms, so whatever fills the record must set both. The
 * constructor gives every reference field a non-null start value.
 */
package com.zalmenia.model;

public class TrbTradeInModel {

	/**
	 * createDate and updateDate are typed Number, so they accept any boxed numeric type. The
	 * constructor's literal 0 autoboxes to an Integer, so a caller reading an unset date gets
	 * Integer 0 and should convert through longValue() rather than cast to Long.
	 */
	private Number createDate;
	private String createDateStr;
	/**
	 * interestDate and statusModifyTime are primitive longs, unlike createDate and updateDate, so
	 * they can never be null.
	 */
	private long interestDate;
	private String id;
	private boolean isDeleted;
	private String itemId;
	private String operateId;
	private String operateName;
	private String orderChannel;
	private String orderId;
	private String orderStatus;
	private String orderStatusStr;
	private String orderType;
	/**
	 * priceAmount holds a long, while priceAmountStr holds separate text. Neither setter touches
	 * the other, so any number-to-text formatting happens outside this class.
	 */
	private long priceAmount;
	private String priceAmountStr;
	private String operateAmountStr;
	private String interestAmountStr;
	private long statusModifyTime;
	private Number updateDate;
	private String userId;
	private String userName;
	private String yearRate;
	/**
	 * Same split as priceAmount: the long amount and the text amountStr are set separately and can
	 * disagree.
	 */
	private long amount;
	private String amountStr;
	private String channel;
	private String inNum;

	/**
	 * Every String starts as "", both Number dates start as Integer 0 and isDeleted starts false.
	 * The primitive longs are set to 0 explicitly even though that is already their default.
	 */
	public TrbTradeInModel() {
		this.createDate = 0;
		this.createDateStr = "";
		this.interestDate = 0;
		this.id = "";
		this.isDeleted = false;
		this.itemId = "";
		this.operateId = "";
		this.operateName = "";
		this.orderChannel = "";
		this.orderId = "";
		this.orderStatus = "";
		this.orderStatusStr = "";
		this.orderType = "";
		this.priceAmount = 0;
		this.priceAmountStr = "";
		this.operateAmountStr = "";
		this.interestAmountStr = "";
		this.statusModifyTime = 0;
		this.updateDate = 0;
		this.userId = "";
		this.userName = "";
		this.yearRate = "";
		this.amount = 0;
		this.amountStr = "";
		this.channel = "";
		this. inNum= "";
	}

	public long getAmount() {
		return amount;
	}

	public String getAmountStr() {
		return amountStr;
	}

	public String getChannel() {
		return channel;
	}

	public Number getCreateDate() {
		return createDate;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public String getId() {
		return id;
	}

	public String getInNum() {
		return inNum;
	}

	public String getInterestAmountStr() {
		return interestAmountStr;
	}

	public long getInterestDate() {
		return interestDate;
	}

	public String getItemId() {
		return itemId;
	}
	public String getOperateAmountStr() {
		return operateAmountStr;
	}
	public String getOperateId() {
		return operateId;
	}

	public String getOperateName() {
		return operateName;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusStr() {
		return orderStatusStr;
	}

	public String getOrderType() {
		return orderType;
	}

	public long getPriceAmount() {
		return priceAmount;
	}

	public String getPriceAmountStr() {
		return priceAmountStr;
	}

	public long getStatusModifyTime() {
		return statusModifyTime;
	}

	public Number getUpdateDate() {
		return updateDate;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getYearRate() {
		return yearRate;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public void setAmountStr(String amountStr) {
		this.amountStr = amountStr;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * Stores the argument as is, so passing null replaces the 0 default and getCreateDate then
	 * returns null.
	 */
	public void setCreateDate(Number createDate) {
		this.createDate = createDate;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInNum(String inNum) {
		this.inNum = inNum;
	}

	public void setInterestAmountStr(String interestAmountStr) {
		this.interestAmountStr = interestAmountStr;
	}

	public void setInterestDate(long interestDate) {
		this.interestDate = interestDate;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setOperateAmountStr(String operateAmountStr) {
		this.operateAmountStr = operateAmountStr;
	}

	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStatusStr(String orderStatusStr) {
		this.orderStatusStr = orderStatusStr;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setPriceAmount(long priceAmount) {
		this.priceAmount = priceAmount;
	}

	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}

	public void setStatusModifyTime(long statusModifyTime) {
		this.statusModifyTime = statusModifyTime;
	}

	/**
	 * Like setCreateDate, this accepts null and any Number subtype without conversion.
	 */
	public void setUpdateDate(Number updateDate) {
		this.updateDate = updateDate;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}

}
