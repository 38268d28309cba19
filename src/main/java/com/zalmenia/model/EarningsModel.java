/*
 * A named money amount; both values are kept as strings exactly as given.
 */
package com.zalmenia.model;

public class EarningsModel {
	private String name;
	private String money;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}
