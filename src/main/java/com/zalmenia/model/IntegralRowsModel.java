/*
 * One points row: a commodity name, a time string and a whole-number points value that defaults to
 * 0.
 */
package com.zalmenia.model;

public class IntegralRowsModel {
	private String commodityName;
	private String time; // yyyy-MM-dd HH:mm:ss
	private int integral;

	public String getCommodityName() {
		return commodityName;
	}

	public String getTime() {
		return time;
	}

	public int getIntegral() {
		return integral;
	}
}
