/*
 * Wraps one parsed server reply: a success flag plus an InterestGainAnotherModel payload, filled
 * in only through the setters.
 */
package com.zalmenia.model;

/**
 * 服务端返回的Map信息
 */
public class InterestGainMapModel {
	/**
	 * A new instance reads as failed with a null payload until both setters run.
	 */
	private InterestGainAnotherModel map = null;
	private boolean success = false;

	/**
	 * 获取map对象信息
	 * 
	 * @return
	 */
	public InterestGainAnotherModel getMap() {
		return map;
	}

	/**
	 * 判断是否解析成功
	 * 
	 * @return
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * 设置map对象信息
	 * 
	 * @param map
	 */
	public void setMap(InterestGainAnotherModel map) {
		this.map = map;
	}

	/**
	 * 设置是否解析成功,false：解析失败；true：解析成功
	 * 
	 * @param success
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

}
