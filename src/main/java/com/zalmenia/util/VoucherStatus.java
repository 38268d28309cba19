/*
 * Lists voucher states, each pairing a string code, a lowercase key and a Chinese display label;
 * getKey exposes the key.
 */
package com.zalmenia.util;

public enum VoucherStatus {

	UNUSED("10002", "unused", "未使用"), USED("10003", "used", "已使用"), FAILURE(
			"10004", "failure", "已过期"), UNPROVIDE("10005", "unprovide", "未发放"), PROVIDED(
			"10006", "provided", "已发放");

	private String code;

	private String key;

	private String label;

	private VoucherStatus(String code, String key, String label) {
		this.code = code;
		this.key = key;
		this.label = label;
	}

	/**
	 * Example: USED.getKey() returns "used".
	 */
	public String getKey() {
		return key;
	}
}
