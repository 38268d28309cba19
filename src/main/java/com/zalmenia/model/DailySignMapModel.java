/*
 * Wraps a daily sign-in result: a success flag, false by default, and a DailySignModel that stays
 * null until set.
 */
package com.zalmenia.model;

public class DailySignMapModel {
	private DailySignModel map		= null;	// 每日签到返回积分
	private boolean success	= false;	// 每日签到是否成功

	public DailySignModel getMap() {
		return map;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setMap(DailySignModel map) {
		this.map = map;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
