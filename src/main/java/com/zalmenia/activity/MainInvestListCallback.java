/*
 * Records whether the user's investment list is empty. A success reply with at least one entry
 * clears the empty flag and broadcasts a page-number change, and an empty reply sets the flag.
 * Error replies and network failures leave the flag as it was.
 */
package com.zalmenia.activity;

import android.content.Intent;

import com.zalmenia.data.DecodeJsonManage;
import com.zalmenia.net.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class MainInvestListCallback implements HttpCallback {
	final MainActivity activity;

	MainInvestListCallback(MainActivity activity) {
	this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		if(DecodeJsonManage.isSuccess(result)) {
      List investList = DecodeJsonManage.getInvestMainList(result, new ArrayList());
		if(investList.size() > 0) {
		this.activity.userSession.setInvestListEmpty(false);
		   this.activity.broadcastManager.sendBroadcast(new Intent("com.zalmenia.RECEIVER_CHANGEPAGENUM"));
		} else {
		this.activity.userSession.setInvestListEmpty(true);
	     }
	   }

	}

	@Override
	public void onFailure(String result, int code) {
	}
}
