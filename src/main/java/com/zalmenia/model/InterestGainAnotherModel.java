/*
 * Carries the earnings details from a server reply together with the identity-card check flag;
 * both are filled in through the setters.
 */
package com.zalmenia.model;

/**
 * 从服务端解析收益信息到本地的model
 */
public class InterestGainAnotherModel {
	/**
	 * Stays null until setAnotherAccount is called, while the flag below defaults to false,
	 * meaning not yet verified.
	 */
	private InterestGainModel anotherAccount = null;// 收益相关内容
	private boolean isPassPaperAudit = false;// 身份证是否完成验证

	/**
	 * 获取收益相关内容
	 * 
	 * @return
	 */
	public InterestGainModel getAnotherAccount() {
		return anotherAccount;
	}

	/**
	 * 判断身份证是否完成验证,false：没有完成验证；true：完成验证
	 * 
	 * @return
	 */
	public boolean isPassPaperAudit() {
		return isPassPaperAudit;
	}

	/**
	 * 设置收益相关内容
	 * 
	 * @param anotherAccount
	 */
	public void setAnotherAccount(InterestGainModel anotherAccount) {
		this.anotherAccount = anotherAccount;
	}

	/**
	 * 设置身份证是否完成验证,false：没有完成验证；true：完成验证
	 * 
	 * @param isPassPaperAudit
	 */
	public void setIsPassPaperAudit(boolean isPassPaperAudit) {
		this.isPassPaperAudit = isPassPaperAudit;
	}
}
