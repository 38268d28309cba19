/*
 * Carries only an error text, which stays null unless filled.
 */
package com.zalmenia.model;

public class MailModel {
	private String errorMsg;

	public String getErrorMsg() {
		return errorMsg;
	}
}
