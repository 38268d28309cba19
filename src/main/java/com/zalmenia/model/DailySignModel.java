/*
 * Carries the points returned by one daily sign-in, zero until set.
 */
package com.zalmenia.model;

public class DailySignModel {
	private int integral	= 0;	// 每日签到返回积分

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}
}
