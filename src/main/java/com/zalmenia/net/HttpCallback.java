package com.zalmenia.net;

/**
 * http请求回调
 * */
public interface HttpCallback {

	/**
	 * 请求执行成功
	 */
	public void onSuccess(String res);
	
	/**
	 * 请求执行失败
	 */
	public void onFailure(String msg, int resultCode);
}
