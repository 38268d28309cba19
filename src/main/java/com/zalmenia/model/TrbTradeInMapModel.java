/*
 * Wraps a TrbTradeInPageInfoModel under map, which is null until filled.
 */
package com.zalmenia.model;

public class TrbTradeInMapModel {
	private TrbTradeInPageInfoModel map;

	public TrbTradeInPageInfoModel getMap() {
		return map;
	}
}
