package com.zalmenia.model;

/**
 * 从服务端解析收益相关内容到本地的model
 * 
 */
public class InterestGainModel {
	/**
	 * Every Str field holds text formatted elsewhere. Setters store it as given, and nothing here
	 * derives it from its long counterpart or checks it against that counterpart.
	 */
	private String interestStr = "";// 收益总额 经过Money处理后的
	/**
	 * interestStr and interestOnlyStr have no long counterpart in this class; only the formatted
	 * text is kept.
	 */
	private String interestOnlyStr = "";// 利息收益 经过Money处理后的，单位为分
	/**
	 * Numbers default to 0 and strings to "", so an unset amount reads as zero or empty, not null.
	 * A setter given null stores null, and the getter then returns null.
	 */
	private long redEnvelopeEarnings = 0;// 现金红包收益
	private String redEnvelopeEarningsStr = "";// 实际的现金红包收益 经过Money处理后的
	private long salesEarnings = 0;// 佣金
	private String salesEarningsStr = "";// 实际的佣金 经过Money处理后的
	private long saleIntegral = 0;// 微积分
	private String saleIntegralStr = "";// 显示的微积分 经过Money处理后的

	/**
	 * 获取利息收益
	 * 
	 * @return
	 */
	public String getInterestOnlyStr() {
		return interestOnlyStr;
	}

	/**
	 * 获取收益总额
	 * 
	 * @return
	 */
	public String getInterestStr() {
		return interestStr;
	}

	/**
	 * 获取现金红包收益
	 * 
	 * @return
	 */
	public long getRedEnvelopeEarnings() {
		return redEnvelopeEarnings;
	}

	/**
	 * 获取实际的现金红包收益
	 * 
	 * @return
	 */
	public String getRedEnvelopeEarningsStr() {
		return redEnvelopeEarningsStr;
	}

	/**
	 * 获取微积分
	 * 
	 * @return
	 */
	public long getSaleIntegral() {
		return saleIntegral;
	}

	/**
	 * 获取显示的微积分
	 * 
	 * @return
	 */
	public String getSaleIntegralStr() {
		return saleIntegralStr;
	}

	/**
	 * 获取佣金
	 * 
	 * @return
	 */
	public long getSalesEarnings() {
		return salesEarnings;
	}

	/**
	 * 获取实际的佣金
	 * 
	 * @return
	 */
	public String getSalesEarningsStr() {
		return salesEarningsStr;
	}

	/**
	 * 设置利息收益
	 * 
	 * @param interestOnlyStr
	 */
	public void setInterestOnlyStr(String interestOnlyStr) {
		this.interestOnlyStr = interestOnlyStr;
	}

	/**
	 * 设置收益总额
	 * 
	 * @param interestStr
	 */
	public void setInterestStr(String interestStr) {
		this.interestStr = interestStr;
	}

	/**
	 * 设置现金红包收益
	 * 
	 * @param redEnvelopeEarnings
	 */
	public void setRedEnvelopeEarnings(long redEnvelopeEarnings) {
		this.redEnvelopeEarnings = redEnvelopeEarnings;
	}

	/**
	 * 设置实际的现金红包收益
	 * 
	 * @param redEnvelopeEarningsStr
	 */
	public void setRedEnvelopeEarningsStr(String redEnvelopeEarningsStr) {
		this.redEnvelopeEarningsStr = redEnvelopeEarningsStr;
	}

	/**
	 * 设置微积分
	 * 
	 * @param saleIntegral
	 */
	public void setSaleIntegral(long saleIntegral) {
		this.saleIntegral = saleIntegral;
	}

	/**
	 * 设置显示的微积分
	 * 
	 * @param saleIntegralStr
	 */
	public void setSaleIntegralStr(String saleIntegralStr) {
		this.saleIntegralStr = saleIntegralStr;
	}

	/**
	 * 设置佣金
	 * 
	 * @param salesEarnings
	 */
	public void setSalesEarnings(long salesEarnings) {
		this.salesEarnings = salesEarnings;
	}

	/**
	 * 设置实际的佣金
	 * 
	 * @param salesEarningsStr
	 */
	public void setSalesEarningsStr(String salesEarningsStr) {
		this.salesEarningsStr = salesEarningsStr;
	}
}
