/*
 * Describes one redeemable item with numeric counts and string names. Numeric fields start at 0
 * and string fields at empty, so an unset item reads as zeros and "" rather than null.
 */
package com.zalmenia.model;

public class GoodsModel {
	private int cash = 0;
	private int consume = 0;
	private int count = 0;
	private String id = "";
	private int isSelfCommodity = 0;
	private String prizeName = "";
	private String prizeTypeName = "";
	private String prizeTypeNum = "";
	/**
	 * A plain int with no bounds check; a negative value is stored as given.
	 */
	private int limitNum = 0;
	/**
	 * Starts as 0 boxed to an Integer, but setUserIntegral may store any Number subclass, so
	 * readers should use intValue or doubleValue rather than casting to Integer.
	 */
	private Number userIntegral = 0;

	public int getCash() {
		return cash;
	}

	public int getConsume() {
		return consume;
	}

	public int getCount() {
		return count;
	}

	public String getId() {
		return id;
	}

	public int getIsSelfCommodity() {
		return isSelfCommodity;
	}
	
	public int getLimitNum() {
		return limitNum;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getPrizeTypeName() {
		return prizeTypeName;
	}

	public String getPrizeTypeNum() {
		return prizeTypeNum;
	}

	public Number getUserIntegral() {
		return userIntegral;
	}

	public void setCash(int cash) {
		this.cash = cash;
	}

	public void setConsume(int consume) {
		this.consume = consume;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsSelfCommodity(int isSelfCommodity) {
		this.isSelfCommodity = isSelfCommodity;
	}
	
	public void setLimitNum(int limitNum) {
		this.limitNum = limitNum;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setPrizeTypeName(String prizeTypeName) {
		this.prizeTypeName = prizeTypeName;
	}

	public void setPrizeTypeNum(String prizeTypeNum) {
		this.prizeTypeNum = prizeTypeNum;
	}

	public void setUserIntegral(Number userIntegral) {
		this.userIntegral = userIntegral;
	}
}
