package com.zalmenia.model;

/**
 * 提交到服务端的投资参数信息model
 * 
 */
public class InvestData {
	/**
	 * The accessors are isCanUseRedbag and setCanUseRedbag, so the bean property is canUseRedbag.
	 * The other two flags follow the same pattern: useInterestTicket and useInvestRedbag.
	 */
	private boolean isCanUseRedbag;// 是否可使用现金红包
	/**
	 * No defaults are set, so a fresh instance has amount 0, days 0 and all flags false. Nothing
	 * checks for negative or zero values.
	 */
	private long investAmount;// 投资金额
	private int investDays;// 投资的天数
	private boolean isUseInterestTicket;// 是否使用加息券
	private boolean isUseInvestRedbag;// 是否使用投资红包

	/**
	 * 获取投资金额
	 * 
	 * @return
	 */
	public long getInvestAmount() {
		return investAmount;
	}

	/**
	 * 获取投资的天数
	 * 
	 * @return
	 */
	public int getInvestDays() {
		return investDays;
	}

	/**
	 * 判断是否可使用现金红包
	 * 
	 * @return
	 */
	public boolean isCanUseRedbag() {
		return isCanUseRedbag;
	}

	/**
	 * 判断是否使用了加息券
	 * 
	 * @return
	 */
	public boolean isUseInterestTicket() {
		return isUseInterestTicket;
	}

	/**
	 * 判断是否使用投资红包，false：未使用投资红包 true：使用了投资红包
	 * 
	 * @return
	 */
	public boolean isUseInvestRedbag() {
		return isUseInvestRedbag;
	}

	/**
	 * 设置是否可使用现金红包
	 * 
	 * @param isCanUseRedbag
	 */
	public void setCanUseRedbag(boolean isCanUseRedbag) {
		this.isCanUseRedbag = isCanUseRedbag;
	}

	/**
	 * 设置投资金额
	 * 
	 * @param investAmount
	 */
	public void setInvestAmount(long investAmount) {
		this.investAmount = investAmount;
	}

	/**
	 * 设置投资的天数
	 * 
	 * @param investDays
	 */
	public void setInvestDays(int investDays) {
		this.investDays = investDays;
	}

	/**
	 * 设置是否使用了加息券
	 * 
	 * @param isUseInterestTicket
	 */
	public void setUseInterestTicket(boolean isUseInterestTicket) {
		this.isUseInterestTicket = isUseInterestTicket;
	}

	/**
	 * 设置是否使用投资红包
	 * 
	 * @param isUseInvestRedbag
	 */
	public void setUseInvestRedbag(boolean isUseInvestRedbag) {
		this.isUseInvestRedbag = isUseInvestRedbag;
	}
}
