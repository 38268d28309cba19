/*
 * Passes the update data from a success reply to MainActivity.checkUpdate. Error replies and
 * network failures are dropped silently.
 */
package com.zalmenia.activity;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

class MainUpdateDataCallback implements HttpCallback {
	final MainActivity activity;

	MainUpdateDataCallback(MainActivity activity) {
	  this.activity = activity;
	 }

	@Override
	public void onSuccess(String result) {
	if(DecodeJsonManage.isSuccess(result)) {
	this.activity.checkUpdate(DecodeJsonManage.getUpdateData(result));
		}

	}

	@Override
	public void onFailure(String result, int code) {
	}
}
