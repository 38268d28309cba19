/*
 * Wraps one parsed server reply: a success flag and an IntegralScreenTwoModel payload, both filled
 * in only through the setters.
 */
package com.zalmenia.model;

/**
 * 解析服务端返回的Map信息
 */
public class IntegralScreenMapModel {
	/**
	 * Starts null and false, so an unfilled instance reads as a failed reply with no payload.
	 */
	private IntegralScreenTwoModel map = null;
	private boolean success = false;

	/**
	 * 获取map对象信息
	 * 
	 * @return
	 */
	public IntegralScreenTwoModel getMap() {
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
	public void setMap(IntegralScreenTwoModel map) {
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
