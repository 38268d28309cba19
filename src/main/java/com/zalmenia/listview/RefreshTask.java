/*
 * TimerTask that, on every Timer tick, posts an empty Message to the Handler it was built with,
 * which moves the work from the timer's background thread to that Handler's thread.
 */
package com.zalmenia.listview;

import android.os.Handler;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
	final RefreshTimer owner;
	private Handler handler;

	public RefreshTask(RefreshTimer owner,Handler handler) {
		super();
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void run() {
		// obtainMessage() returns a Message already targeted at this handler, so sendToTarget()
		// queues it there; all of its fields keep their defaults, so the receiver cannot tell one
		// tick from another.
		handler.obtainMessage().sendToTarget();
	}
}
