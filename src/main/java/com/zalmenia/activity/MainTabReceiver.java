/*
 * Switches the main screen's tab on broadcast. RECEIVER_ISFORCHECKTAB picks one of four tab ids by
 * its type extra, which defaults to 1, and any other type leaves the tab unchanged.
 * RECEIVER_LOGOUT returns to the type-1 tab. The two actions are tested independently.
 */
package com.zalmenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class MainTabReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MainTabReceiver(MainActivity activity) {
	 this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	String action = intent.getAction();
	if(action.equals("com.zalmenia.RECEIVER_ISFORCHECKTAB")) {
		switch(intent.getIntExtra("type", 1)) {
		case 1:
		  this.activity.selectTab(2131231079);
		 break;
		case 2:
	 Bundle bundle = new Bundle();
		  bundle.putInt("investCheck", intent.getIntExtra("investCheck", 0));
		// Arguments are set only while the fragment is not added. An already added fragment keeps
		// its earlier arguments and does not see this investCheck value (default 0).
		if(!this.activity.productFragment.isAdded()) {
		   this.activity.productFragment.setArguments(bundle);
		   }

		 this.activity.selectTab(2131231080);
	 break;
		case 3:
		this.activity.selectTab(2131231081);
		 break;
		case 4:
		this.activity.selectTab(2131231082);
	   }
	}

	if(action.equals("com.zalmenia.RECEIVER_LOGOUT")) {
	 this.activity.selectTab(2131231079);
	}

	}
}
