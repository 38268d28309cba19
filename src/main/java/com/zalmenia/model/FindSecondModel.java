/*
 * Carries only a message string, read through getMsg.
 */
package com.zalmenia.model;

public class FindSecondModel {
	private String msg;

	public String getMsg() {
		return msg;
	}
}
