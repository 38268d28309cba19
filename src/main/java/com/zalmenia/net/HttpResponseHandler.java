/*
 * Adapts AsyncHttpClient responses to HttpCallback, decoding bodies with the platform default
 * charset. Failures print the error and pass a null body on as empty text with the status code.
 * Successes log the body under the manager's current request count before handing it on.
 */
package com.zalmenia.net;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zalmenia.util.EventTracker;

import org.apache.http.Header;

class HttpResponseHandler extends AsyncHttpResponseHandler {
	final HttpClientManager client;
	private final HttpCallback callback;

	HttpResponseHandler(HttpClientManager client,HttpCallback callback) {
		this.client = client;
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		error.printStackTrace();
		if (responseBody == null) {
			responseBody = new byte[]{};
		}
		callback.onFailure(new String(responseBody), statusCode);

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		EventTracker.logEvent("exampleco:" + client.requestCount, new String(responseBody));
		callback.onSuccess(new String(responseBody));
	}
	
}
