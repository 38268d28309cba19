/*
 * Immutable pair of a tier number and its JSON records. The array reference is returned as stored.
 */
package com.zalmenia.activity;

import org.json.JSONArray;

/**
 * 一个等级的秒杀中奖记录：等级和该等级的记录
 */
class SeckillItem {
	private final int tier;
	private final JSONArray items;

	SeckillItem(int tier, JSONArray items) {
		this.tier = tier;
		this.items = items;
	}

	int getTier() {
		return tier;
	}

	JSONArray getItems() {
		return items;
	}
}
