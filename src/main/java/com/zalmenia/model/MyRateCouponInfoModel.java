/*
 * Describes one rate coupon held by a user: its rate and day count, validity window, source,
 * status, use rules and audit fields. Every field is a String with no initializer, so each starts
 * null and its getter returns null until the matching setter runs. Numbers, dates and codes are
 * all kept as text, so callers parse them themselves. The class is Serializable, and the fixed
 * serialVersionUID lets serialized forms be read back as long as the fields stay compatible.
 */
package com.zalmenia.model;

import java.io.Serializable;

public class MyRateCouponInfoModel implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -640115884968341227L;
	
	private String id ;
	private String addInterestDay ; // 加息天数
	private String addInterestRate ; // 加息利率
	private String count ; // 数量
	private String createDate ; // 产生时间
	private String enableBeginDate ; // 生效时间
	/**
	 * Set separately from enableBeginDate; no code here derives one from the other, so a caller
	 * must keep both in step.
	 */
	private String enableBeginDateStr ;
	private String enableEndDate ; // 过期时间
	/**
	 * Set separately from enableEndDate; a caller that changes one must also set the other.
	 */
	private String enableEndDateStr ;
	private String interestTicketId ; // 加息券id
	private String interestTicketRuleId ;
	private String isDeleted ; // 是否删除
	/**
	 * Held as a String, not a long; parse it before doing arithmetic.
	 */
	private String longTotalAmount ; // 总共发放数量
	private String operateId ;
	private String operateName ;
	private String orderId ; // 投过哪个订单可使用
	/**
	 * Source codes are text such as "0" or "1", so compare them with equals, not ==.
	 */
	private String source ; // 来源 0注册，1好友推荐
	private String sourceOrderId ; // 来源。从哪个订单产生来的
	/**
	 * Set independently of source; nothing here keeps the description in line with the code.
	 */
	private String sourceStr ; // 来源描述
	/**
	 * Status is text; compare it with equals, since == on strings checks identity, not content.
	 */
	private String status ; // 状态 0未领取 1已领取 2使用中 3已使用 4已过期
	/**
	 * Set independently of status; the two drift apart if only one setter is called.
	 */
	private String statusStr ; // 状态描述
	private String updateDate ;
	/**
	 * Held as text; parse it before comparing it with an investment amount.
	 */
	private String useMinInvestAmount ; // 使用需要的最小投资金额
	private String useRuleDescribe ;  // 使用规则
	private String userId ; // 用户id
	
	
	public String getAddInterestDay() {
		return addInterestDay;
	}
	public String getAddInterestRate() {
		return addInterestRate;
	}
	public String getCount() {
		return count;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getEnableBeginDate() {
		return enableBeginDate;
	}
	public String getEnableBeginDateStr() {
		return enableBeginDateStr;
	}
	public String getEnableEndDate() {
		return enableEndDate;
	}
	public String getEnableEndDateStr() {
		return enableEndDateStr;
	}
	public String getId() {
		return id;
	}
	public String getInterestTicketId() {
		return interestTicketId;
	}
	public String getInterestTicketRuleId() {
		return interestTicketRuleId;
	}
	public String getIsDeleted() {
		return isDeleted;
	}
	public String getLongTotalAmount() {
		return longTotalAmount;
	}
	public String getOperateId() {
		return operateId;
	}
	public String getOperateName() {
		return operateName;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getSource() {
		return source;
	}
	public String getSourceOrderId() {
		return sourceOrderId;
	}
	public String getSourceStr() {
		return sourceStr;
	}
	public String getStatus() {
		return status;
	}
	public String getStatusStr() {
		return statusStr;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	public String getUseMinInvestAmount() {
		return useMinInvestAmount;
	}
	public String getUseRuleDescribe() {
		return useRuleDescribe;
	}
	public String getUserId() {
		return userId;
	}
	public void setAddInterestDay(String addInterestDay) {
		this.addInterestDay = addInterestDay;
	}
	public void setAddInterestRate(String addInterestRate) {
		this.addInterestRate = addInterestRate;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public void setEnableBeginDate(String enableBeginDate) {
		this.enableBeginDate = enableBeginDate;
	}
	public void setEnableBeginDateStr(String enableBeginDateStr) {
		this.enableBeginDateStr = enableBeginDateStr;
	}
	public void setEnableEndDate(String enableEndDate) {
		this.enableEndDate = enableEndDate;
	}
	public void setEnableEndDateStr(String enableEndDateStr) {
		this.enableEndDateStr = enableEndDateStr;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInterestTicketId(String interestTicketId) {
		this.interestTicketId = interestTicketId;
	}
	public void setInterestTicketRuleId(String interestTicketRuleId) {
		this.interestTicketRuleId = interestTicketRuleId;
	}
	public void setIsDeleted(String isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setLongTotalAmount(String longTotalAmount) {
		this.longTotalAmount = longTotalAmount;
	}
	public void setOperateId(String operateId) {
		this.operateId = operateId;
	}
	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setSourceOrderId(String sourceOrderId) {
		this.sourceOrderId = sourceOrderId;
	}
	public void setSourceStr(String sourceStr) {
		this.sourceStr = sourceStr;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public void setUseMinInvestAmount(String useMinInvestAmount) {
		this.useMinInvestAmount = useMinInvestAmount;
	}
	public void setUseRuleDescribe(String useRuleDescribe) {
		this.useRuleDescribe = useRuleDescribe;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}	
}
