package com.zalmenia.model;

import java.io.Serializable;

/**
 * 投资初始化购买信息model
 * 
 */
public class InvestBuyModel implements Serializable {
	/**
	 * A fixed UID lets instances serialized before a field change still load. Change it only when
	 * older serialized forms should be rejected.
	 */
	private static final long serialVersionUID = -7827709368984947575L;
	private String buyerId = "";// 投资者：id
	private String buyerNick = "";// 投资者：呢称
	/**
	 * This is a count held as text. Callers must parse it, and the default "" is not a number.
	 */
	private String integral = "";// 投资者：购买的份数
	private String tel = "";// 投资者：手机号

	/**
	 * 获取投资者id
	 * 
	 * @return
	 */
	public String getBuyerId() {
		return buyerId;
	}

	/**
	 * 获取投资者呢称
	 * 
	 * @return
	 */
	public String getBuyerNick() {
		return buyerNick;
	}

	/**
	 * 获取投资者的购买份数
	 * 
	 * @return
	 */
	public String getIntegral() {
		return integral;
	}

	/**
	 * 获取投资者的手机号
	 * 
	 * @return
	 */
	public String getTel() {
		return tel;
	}

	/**
	 * 设置投资者id
	 * 
	 * @param buyerId
	 */
	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	/**
	 * 设置投资者的呢称
	 * 
	 * @param buyerNick
	 */
	public void setBuyerNick(String buyerNick) {
		this.buyerNick = buyerNick;
	}

	/**
	 * 设置投资者的购买份数
	 * 
	 * @param integral
	 */
	public void setIntegral(String integral) {
		this.integral = integral;
	}

	/**
	 * 设置投资者的手机号
	 * 
	 * @param tel
	 */
	public void setTel(String tel) {
		this.tel = tel;
	}
}
