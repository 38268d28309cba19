/*
 * Groups four lists of prize number strings, one per coupon category, in a Serializable holder.
 * Each list starts empty and mutable, and each getter returns the live list, so callers can add to
 * it directly. A setter replaces the whole list, and it accepts null.
 */
package com.zalmenia.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponprizeNumModel implements Serializable{
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable while the fields stay
	 * compatible, instead of relying on a computed value.
	 */
	private static final long serialVersionUID = -8965204510404695769L;
	private List<String> czCodePrizeNum		= new ArrayList<String>();		// 充值券
	private List<String> pingtaiQuanPrizeNum	= new ArrayList<String>();		// 平台券
	private List<String> thirdQuanPrizeNum		= new ArrayList<String>();		// 第三方券
	private List<String> torotPrizeNum		= new ArrayList<String>();
	public List<String> getCzCodePrizeNum() {
		return czCodePrizeNum;
	}
	public List<String> getPingtaiQuanPrizeNum() {
		return pingtaiQuanPrizeNum;
	}
	public List<String> getThirdQuanPrizeNum() {
		return thirdQuanPrizeNum;
	}
	public List<String> getTorotPrizeNum() {
		return torotPrizeNum;
	}
	public void setCzCodePrizeNum(List<String> czCodePrizeNum) {
		this.czCodePrizeNum = czCodePrizeNum;
	}
	public void setPingtaiQuanPrizeNum(List<String> pingtaiQuanPrizeNum) {
		this.pingtaiQuanPrizeNum = pingtaiQuanPrizeNum;
	}
	public void setThirdQuanPrizeNum(List<String> thirdQuanPrizeNum) {
		this.thirdQuanPrizeNum = thirdQuanPrizeNum;
	}
	public void setTorotPrizeNum(List<String> torotPrizeNum) {
		this.torotPrizeNum = torotPrizeNum;
	}


}
