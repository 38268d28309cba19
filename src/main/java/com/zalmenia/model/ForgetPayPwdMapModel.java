/*
 * Holds one token string, which can be read but not set here.
 */
package com.zalmenia.model;

public class ForgetPayPwdMapModel {
	private String token;

	public String getToken() {
		return token;
	}
}
