/*
 * Lazily created singleton around one AsyncHttpClient that posts form requests. Each send bumps a
 * shared counter used as the log tag, installs a new persistent cookie store built from the
 * caller's context, and logs the URL and params. The response then goes through
 * HttpResponseHandler to the caller's HttpCallback.
 */
package com.zalmenia.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.zalmenia.util.EventTracker;

import org.apache.http.client.CookieStore;

/**
 * HTTP请求控制器
 * */
public class HttpClientManager {

	private AsyncHttpClient client = new AsyncHttpClient();
	private PersistentCookieStore cookieStore = null;
	private static HttpClientManager instance;

	private HttpClientManager() {
	};
	
	/**
	 * HttpResponseHandler reads this field when it logs a response, so that log carries the count
	 * current at response time.
	 */
	int requestCount = 0;
	public synchronized static HttpClientManager getInstance(){
		if (instance == null) {
			instance = new HttpClientManager();
		}
		return instance;
	}
	
	/**
	 * 建立请求参数
	 */
	public RequestParams buildParams(String url, String value){
		RequestParams params = new RequestParams();
		params.put("message", value);
		return params;
	}
	
	/**
	 * 发送post请求
	 */
	public void sendRequest(Context context, String url, RequestParams params, HttpCallback callback){
		sendRequest(context, url, params, null, callback);
	}
	
	/**
	 * 支持指定contentType
	 */
	public void sendRequest(Context context, String url, RequestParams params, String contentType, HttpCallback callback){
		// Keeps the tag within 1..65535: at 65535 it resets to 0, and the increment below makes it
		// 1.
		if (requestCount > 65534) {
			requestCount = 0;
		}
		requestCount++;
	    cookieStore = new PersistentCookieStore(context);  
		client.setCookieStore(cookieStore);
		EventTracker.logEvent("exampleco:" + requestCount, url + "?" + params.toString());
		client.post(context, url, null, params, contentType, new HttpResponseHandler(this,callback));
	}
	
	/**
	 * 取消所有请求
	 */
	public void cancelAll(){
		// The true argument also interrupts requests that are already running.
		client.cancelAllRequests(true);
	}
	
	/**
	 * 获取cookie集
	 */
	public CookieStore getCookieStore() {
		// Null until the first sendRequest.
		return cookieStore;
	}

}
