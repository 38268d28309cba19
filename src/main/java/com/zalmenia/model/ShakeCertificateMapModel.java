/*
 * Wraps a ShakeCertificateModel under map, which is null until filled.
 */
package com.zalmenia.model;

public class ShakeCertificateMapModel {
	private ShakeCertificateModel map;

	public ShakeCertificateModel getMap() {
		return map;
	}
}
