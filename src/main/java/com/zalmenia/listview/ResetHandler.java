/*
 * Fires after showResult's 500 ms delay. It stores state 3, which takes the layout out of state 2,
 * so the restarted pull-back slides fully to 0 and resets the header to state 0.
 */
package com.zalmenia.listview;

import android.os.Handler;
import android.os.Message;

class ResetHandler extends Handler {
	final PullToRefreshLayout layout;

	ResetHandler(PullToRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		this.layout.setState(3);
		this.layout.startRefreshTimer();
	}
}
