/*
 * Wraps a FindFirstMapModel under map, which is null until filled.
 */
package com.zalmenia.model;

public class FindFirstModel {
	private FindFirstMapModel map;

	public FindFirstMapModel getMap() {
		return map;
	}
}
