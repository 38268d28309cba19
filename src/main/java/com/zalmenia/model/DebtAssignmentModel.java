/*
 * Holds one debt-transfer order as a flat set of properties covering the item, the order, amounts,
 * rates, dates and transfer state. Many values come in pairs, a raw field next to a Str field.
 * Setting one never updates the other, so whoever fills the object must keep both consistent.
 * Numeric fields start at zero and text fields at an empty string, and every accessor is a plain
 * getter or setter without validation.
 */
package com.zalmenia.model;

public class DebtAssignmentModel {
	/**
	 * Kept as a raw long with no formatted counterpart in this class, so display code must format
	 * it itself.
	 */
	private long	allTransferIncom			= 0;		// 累计转让收益
	/**
	 * createDate and createDateStr are set independently; a zero here is just the default and
	 * cannot be told apart from a real zero timestamp.
	 */
	private long	createDate					= 0;		// 创建时间
	private String	createDateStr				= "";	// 创建时间
	private String	endMonthDay					= "";	// 截止月/日
	/**
	 * Stored exactly as set; nothing here converts between seconds and days, so readers and
	 * writers must agree on the unit.
	 */
	private long	endDays						= 0;			// 转让结束剩余天数(秒)
	private long	expDate						= 0;			// 截止时间
	private String	expDateStr					= "";		// 期望到期时间
	private String	failReason					= "";		// 失败原因
	/**
	 * holdDays and holdDaysForCreditor are text, so a caller must parse them, and handle the empty
	 * default, before doing any arithmetic.
	 */
	private String	holdDays					= "";	// 出让方持有天数，已投天数
	private String	holdDaysForCreditor			= "";	// 债权人已持有天数
	/**
	 * integral holds the points as a long, while integralStr holds text that the existing comment
	 * calls computed. No computation happens in this class, so the two can disagree if only one is
	 * set.
	 */
	private long	integral					= 0;		// 活动积分
	private String	integralStr					= "";		// 计算所得的积分
	/**
	 * interest, realInvest, transferGetRate and yearRate are kept as strings, so any sum or
	 * comparison needs parsing by the caller. Compared as strings they order lexically; for
	 * example, "10" sorts before "9".
	 */
	private String	interest					= "";		// 基础收益
	private String	interestsStr				= "";		// 已得收益
	private String	itemId						= "";		// 项目编号
	private String	itemNum						= "";		// 项目编码
	/**
	 * orderId, orderStatus and orderType are opaque strings with no allowed values defined here.
	 * orderTypeStr is set separately and is not derived from orderType.
	 */
	private String	orderId						= "";		// 项目订单编码
	private String	orderStatus					= "";		// 项目订单状态
	private String	orderType					= "";		// 项目订单类型
	private String	orderTypeStr				= "";		// 投资项目
	private long	predictInterests			= 0;			// 项目预计收益
	private String	predictInterestsStr			= "";		// 项目预计收益
	private String	priceAmountStr				= "";		// 投资金额
	private String	realAmountStr				= "";		// 实际金额
	private String	realInvest					= "";		// 投资人金额
	/**
	 * redAmount is the long form and redAmountStr the text form of one figure. A zero is also the
	 * default, so it cannot tell an unset value from a real zero.
	 */
	private long	redAmount					= 0;			// 红包金额
	private String	redAmountStr				= "";		// 已使用红包
	/**
	 * repayPeriod is an int while repayUnit and repayPeriodUnitStr are text, so a full period such
	 * as 12 plus its unit needs these fields read together; nothing here combines them.
	 */
	private int		repayPeriod					= 0;		// 出借期限
	private String	repayPeriodUnitStr			= "";		// 期限周期
	private String	repayUnit					= "";		// 期限周期单位
	private long	startTime					= 0;			// 开始投资时间
	private String	surplusInterestStr			= "";		// 预期收益
	private String	title						= "";		// 项目名称
	/**
	 * transferDateStr and transferEndDateStr exist only as text, with no long timestamps here, so
	 * any time comparison needs parsing first.
	 */
	private String	transferDateStr				= "";		// 转让时间
	private String	transferEndDateStr			= "";		// 转让结束时间
	private String	transferGetRate				= "";		// 回购收益率
	private String	transferGetRateStr			= "";		// 回购收益率
	/**
	 * The existing comment limits this long amount to orders not yet transferred, but the class
	 * does not enforce that. Zero stands for both unset and absent.
	 */
	private long	priceAmount					= 0;			// 投资金额，当出让人或债权人未出让时有此字段
	private String	yearRate					= "";		// 年收益率
	private String	yearRateStr					= "";		// 年收益率
	/**
	 * Every accessor below is a plain field read or write. String setters accept null, which
	 * replaces the empty-string default.
	 */
	public long getAllTransferIncom() {
		return allTransferIncom;
	}
	public long getCreateDate() {
		return createDate;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public long getEndDays() {
		return endDays;
	}
	public String getEndMonthDay() {
		return endMonthDay;
	}

	public long getExpDate() {
		return expDate;
	}
	public String getExpDateStr() {
		return expDateStr;
	}
	public String getFailReason() {
		return failReason;
	}
	public String getHoldDays() {
		return holdDays;
	}
	public String getHoldDaysForCreditor() {
		return holdDaysForCreditor;
	}
	public long getIntegral() {
		return integral;
	}
	public String getIntegralStr() {
		return integralStr;
	}

	public String getInterest() {
		return interest;
	}
	public String getInterestsStr() {
		return interestsStr;
	}
	public String getItemId() {
		return itemId;
	}
	public String getItemNum() {
		return itemNum;
	}
	public String getOrderId() {
		return orderId;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getOrderTypeStr() {
		return orderTypeStr;
	}
	public long getPredictInterests() {
		return predictInterests;
	}
	public String getPredictInterestsStr() {
		return predictInterestsStr;
	}
	public long getPriceAmount() {
		return priceAmount;
	}
	public String getPriceAmountStr() {
		return priceAmountStr;
	}
	public String getRealAmountStr() {
		return realAmountStr;
	}
	public String getRealInvest() {
		return realInvest;
	}
	public long getRedAmount() {
		return redAmount;
	}
	public String getRedAmountStr() {
		return redAmountStr;
	}
	public int getRepayPeriod() {
		return repayPeriod;
	}
	public String getRepayPeriodUnitStr() {
		return repayPeriodUnitStr;
	}
	public String getRepayUnit() {
		return repayUnit;
	}
	public long getStartTime() {
		return startTime;
	}
	public String getSurplusInterestStr() {
		return surplusInterestStr;
	}

	public String getTitle() {
		return title;
	}

	public String getTransferDateStr() {
		return transferDateStr;
	}
	public String getTransferEndDateStr() {
		return transferEndDateStr;
	}
	public String getTransferGetRate() {
		return transferGetRate;
	}
	public String getTransferGetRateStr() {
		return transferGetRateStr;
	}
	public String getYearRate() {
		return yearRate;
	}
	public String getYearRateStr() {
		return yearRateStr;
	}
	public void setAllTransferIncom(long allTransferIncom) {
		this.allTransferIncom = allTransferIncom;
	}
	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	public void setEndDays(long endDays) {
		this.endDays = endDays;
	}
	public void setEndMonthDay(String endMonthDay) {
		this.endMonthDay = endMonthDay;
	}
	public void setExpDate(long expDate) {
		this.expDate = expDate;
	}
	public void setExpDateStr(String expDateStr) {
		this.expDateStr = expDateStr;
	}
	public void setFailReason(String failReason) {
		this.failReason = failReason;
	}
	public void setHoldDays(String holdDays) {
		this.holdDays = holdDays;
	}
	public void setHoldDaysForCreditor(String holdDaysForCreditor) {
		this.holdDaysForCreditor = holdDaysForCreditor;
	}
	public void setIntegral(long integral) {
		this.integral = integral;
	}
	public void setIntegralStr(String integralStr) {
		this.integralStr = integralStr;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	public void setInterestsStr(String interestsStr) {
		this.interestsStr = interestsStr;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setOrderTypeStr(String orderTypeStr) {
		this.orderTypeStr = orderTypeStr;
	}
	public void setPredictInterests(long predictInterests) {
		this.predictInterests = predictInterests;
	}
	public void setPredictInterestsStr(String predictInterestsStr) {
		this.predictInterestsStr = predictInterestsStr;
	}
	public void setPriceAmount(long priceAmount) {
		this.priceAmount = priceAmount;
	}
	public void setPriceAmountStr(String priceAmountStr) {
		this.priceAmountStr = priceAmountStr;
	}
	public void setRealAmountStr(String realAmountStr) {
		this.realAmountStr = realAmountStr;
	}
	public void setRealInvest(String realInvest) {
		this.realInvest = realInvest;
	}
	public void setRedAmount(long redAmount) {
		this.redAmount = redAmount;
	}
	public void setRedAmountStr(String redAmountStr) {
		this.redAmountStr = redAmountStr;
	}
	public void setRepayPeriod(int repayPeriod) {
		this.repayPeriod = repayPeriod;
	}
	public void setRepayPeriodUnitStr(String repayPeriodUnitStr) {
		this.repayPeriodUnitStr = repayPeriodUnitStr;
	}
	public void setRepayUnit(String repayUnit) {
		this.repayUnit = repayUnit;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setSurplusInterestStr(String surplusInterestStr) {
		this.surplusInterestStr = surplusInterestStr;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setTransferDateStr(String transferDateStr) {
		this.transferDateStr = transferDateStr;
	}
	public void setTransferEndDateStr(String transferEndDateStr) {
		this.transferEndDateStr = transferEndDateStr;
	}
	public void setTransferGetRate(String transferGetRate) {
		this.transferGetRate = transferGetRate;
	}
	public void setTransferGetRateStr(String transferGetRateStr) {
		this.transferGetRateStr = transferGetRateStr;
	}
	public void setYearRate(String yearRate) {
		this.yearRate = yearRate;
	}
	public void setYearRateStr(String yearRateStr) {
		this.yearRateStr = yearRateStr;
	}

}
