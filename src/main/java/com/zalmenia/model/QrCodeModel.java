/*
 * Wraps a QrCodeMapModel under map, which is null until filled.
 */
package com.zalmenia.model;

public class QrCodeModel {
	private QrCodeMapModel map;

	public QrCodeMapModel getMap() {
		return map;
	}
}
